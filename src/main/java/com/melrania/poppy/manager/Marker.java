/*
 * Declares an empty interface with no members.
 */
package com.melrania.poppy.manager;

public interface Marker {
}
