package com.melrania.poppy;

/**
 * Menu resource id. AppList inflates app_list_menu in onCreateOptionsMenu.
 */
public final class R$menu {
    public static final int app_list_menu = 2131099648;
}
