package com.melrania.poppy;

/**
 * String resource ids, referenced only by name. The numbers must match the packaged resources.
 */
public final class R$string {
    public static final int add_shortcut = 2130968605;
    public static final int app_name = 2130968577;
    public static final int app_total = 2130968636;
    public static final int at_day = 2130968629;
    public static final int at_same_year = 2130968628;
    public static final int audio_list_album = 2130968638;
    public static final int audio_list_all = 2130968637;
    public static final int audio_list_artist = 2130968639;
    public static final int audio_list_genre = 2130968640;
    public static final int audio_total_album = 2130968631;
    public static final int audio_total_artist = 2130968632;
    public static final int audio_total_genre = 2130968633;
    public static final int audio_total_song = 2130968630;
    public static final int bottom_manage = 2130968580;
    public static final int bottom_tasklist = 2130968579;
    public static final int btn_move_to_sd = 2130968601;
    public static final int btn_open = 2130968578;
    public static final int btn_remove = 2130968599;
    public static final int btn_uninstall = 2130968598;
    public static final int btn_update = 2130968600;
    public static final int can_move_to_sd = 2130968623;
    public static final int feedback = 2130968609;
    public static final int feedbackFailed = 2130968612;
    public static final int feedbackNonetwork = 2130968613;
    public static final int feedbackSuccess = 2130968611;
    public static final int filter_default = 2130968584;
    public static final int filter_location = 2130968585;
    public static final int filter_location_all = 2130968588;
    public static final int filter_location_phone = 2130968590;
    public static final int filter_location_sdcard = 2130968589;
    public static final int filter_not_selected = 2130968604;
    public static final int filter_select = 2130968602;
    public static final int filter_selected = 2130968603;
    public static final int filter_sort = 2130968587;
    public static final int filter_sort_name = 2130968596;
    public static final int filter_sort_open_time = 2130968594;
    public static final int filter_sort_size = 2130968595;
    public static final int filter_title = 2130968583;
    public static final int filter_type = 2130968586;
    public static final int filter_type_all = 2130968591;
    public static final int filter_type_manual = 2130968593;
    public static final int filter_type_system = 2130968592;
    public static final int hello = 2130968576;
    public static final int image_total = 2130968634;
    public static final int last_open_time = 2130968624;
    /**
     * launcher_app supplies AppList's title button text.
     */
    public static final int launcher_app = 2130968643;
    public static final int launcher_audio = 2130968641;
    public static final int launcher_image = 2130968644;
    public static final int launcher_video = 2130968642;
    public static final int loadingApps = 2130968614;
    public static final int loading_all = 2130968615;
    public static final int location_phone = 2130968581;
    public static final int location_sdcard = 2130968582;
    public static final int minutes_ago = 2130968626;
    public static final int more_than_a_year = 2130968627;
    public static final int no = 2130968608;
    public static final int openapp_cancel = 2130968622;
    public static final int openapp_checkbox = 2130968620;
    public static final int openapp_confirm = 2130968621;
    /**
     * openapp_tips is followed directly by the quoted app name, so the string should read
     * naturally with a name appended.
     */
    public static final int openapp_tips = 2130968619;
    public static final int openapp_title = 2130968618;
    public static final int quit = 2130968610;
    public static final int quit_tips = 2130968616;
    public static final int quit_title = 2130968617;
    public static final int right_now = 2130968625;
    public static final int shortcut_title = 2130968606;
    public static final int str_ok = 2130968597;
    public static final int video_total = 2130968635;
    public static final int yes = 2130968607;
}
