package com.melrania.poppy;

/**
 * Array resource ids. Code refers to these only by name, and the numbers must match the packaged
 * resources.
 */
public final class R$array {
    public static final int app_ops = 2131034112;
}
