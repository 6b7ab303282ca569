package com.melrania.poppy;

/**
 * No attribute resources are declared, so this class has no members.
 */
public final class R$attr {
}
