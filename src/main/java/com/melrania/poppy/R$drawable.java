package com.melrania.poppy;

/**
 * Drawable resource ids, referenced only by name. The numbers must match the packaged resources,
 * so change the resources, not these values. AppList switches the btn_filter background among the
 * title_bar_dropdown_* entries to show whether the filter panel is open or filtering.
 */
public final class R$drawable {
    public static final int bg_capacity = 2130837504;
    public static final int book = 2130837505;
    public static final int bottom_bar_checked = 2130837506;
    public static final int bottom_bar_split = 2130837507;
    public static final int bottom_bar_unchecked = 2130837508;
    public static final int bottom_selector = 2130837509;
    public static final int btn_check = 2130837510;
    public static final int btn_check_off = 2130837511;
    public static final int btn_check_on = 2130837512;
    public static final int btn_filter = 2130837513;
    public static final int button1 = 2130837514;
    public static final int chkbox_unchecked = 2130837515;
    public static final int default_albumart = 2130837516;
    public static final int filter_panel_split = 2130837517;
    public static final int filter_selected = 2130837518;
    public static final int filter_selector = 2130837519;
    public static final int filter_shadow = 2130837520;
    public static final int filter_title_background = 2130837521;
    public static final int filter_unselected = 2130837522;
    public static final int icon = 2130837523;
    public static final int launcher_app = 2130837524;
    public static final int launcher_app_size = 2130837525;
    public static final int launcher_audio = 2130837526;
    public static final int launcher_audio_size = 2130837527;
    public static final int launcher_ebook_size = 2130837528;
    public static final int launcher_image = 2130837529;
    public static final int launcher_image_size = 2130837530;
    public static final int launcher_video = 2130837531;
    public static final int launcher_video_size = 2130837532;
    public static final int tag_app = 2130837533;
    public static final int tag_audio = 2130837534;
    public static final int tag_ebook = 2130837535;
    public static final int tag_image = 2130837536;
    public static final int tag_video = 2130837537;
    public static final int title_bar = 2130837538;
    public static final int title_bar_dropdown_filtered = 2130837539;
    public static final int title_bar_dropdown_normal = 2130837540;
    public static final int title_bar_dropdown_selected = 2130837541;
    public static final int title_bar_icon = 2130837542;
}
