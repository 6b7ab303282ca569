package com.melrania.poppy;

/**
 * View and menu item ids, referenced only by name. The numbers must match the packaged resources.
 */
public final class R$id {
    public static final int ScrollView = 2131165246;
    public static final int app = 2131165239;
    public static final int appIcon = 2131165240;
    public static final int app_size = 2131165208;
    public static final int audio_size = 2131165205;
    public static final int batchOpCheckbox = 2131165198;
    public static final int batchOpTips = 2131165197;
    public static final int btn_filter = 2131165219;
    public static final int btn_move_to_sd = 2131165209;
    /**
     * AppList wires btn_uninstall, btn_update and btn_move_to_sd to the batch actions. btn_update
     * is bound to CancelSelectedClickListener, so pressing it clears the selection.
     */
    public static final int btn_poppy = 2131165185;
    public static final int btn_uninstall = 2131165195;
    public static final int btn_update = 2131165193;
    public static final int buttomSplit = 2131165188;
    public static final int chk_box = 2131165217;
    public static final int chk_box_area = 2131165216;
    public static final int description = 2131165244;
    public static final int ebook_size = 2131165207;
    /**
     * feedback and quit are compared against MenuItem ids in AppList.onOptionsItemSelected.
     */
    public static final int feedback = 2131165255;
    public static final int feedback_age_spinner = 2131165252;
    public static final int feedback_content = 2131165251;
    public static final int feedback_gender_spinner = 2131165253;
    public static final int feedback_submit = 2131165254;
    public static final int feedback_title = 2131165250;
    public static final int feedback_umeng_title = 2131165249;
    public static final int filter_default = 2131165223;
    public static final int icon = 2131165210;
    public static final int imageView1 = 2131165194;
    public static final int imageView2 = 2131165196;
    public static final int imageView3 = 2131165237;
    public static final int imageView4 = 2131165238;
    public static final int image_size = 2131165204;
    public static final int layout_bottom = 2131165187;
    public static final int layout_context_menu = 2131165192;
    public static final int layout_filter = 2131165220;
    public static final int layout_title = 2131165184;
    public static final int linearLayout1 = 2131165201;
    public static final int linearLayout2 = 2131165203;
    public static final int notification = 2131165242;
    /**
     * DialogConfirmListener reads openAppCheck from the open-app dialog, and AppItemClickListener
     * fills openAppTips. Either lookup returning null is tolerated.
     */
    public static final int openAppCheck = 2131165200;
    public static final int openAppTips = 2131165199;
    public static final int progress_bar = 2131165245;
    public static final int progress_text = 2131165241;
    public static final int quit = 2131165256;
    public static final int radio0 = 2131165190;
    public static final int radio1 = 2131165191;
    public static final int radioGroup1 = 2131165189;
    public static final int radioGroup2 = 2131165227;
    public static final int radioGroup4 = 2131165233;
    public static final int rdo_app_location_all = 2131165228;
    public static final int rdo_app_location_phone = 2131165230;
    public static final int rdo_app_location_sd = 2131165229;
    public static final int rdo_sort_name = 2131165234;
    public static final int rdo_sort_size = 2131165236;
    public static final int rdo_sort_time = 2131165235;
    public static final int relativeLayout1 = 2131165221;
    public static final int rootId = 2131165247;
    public static final int summary_text = 2131165202;
    public static final int tableLayout1 = 2131165224;
    public static final int tableRow1 = 2131165225;
    public static final int tableRow3 = 2131165231;
    public static final int tag_icon = 2131165215;
    public static final int textView1 = 2131165222;
    public static final int textView2 = 2131165226;
    public static final int textView4 = 2131165232;
    public static final int title = 2131165243;
    public static final int title_button = 2131165186;
    public static final int txt_addition = 2131165214;
    public static final int txt_app_count = 2131165218;
    public static final int txt_area = 2131165211;
    public static final int txt_info = 2131165213;
    public static final int txt_title = 2131165212;
    public static final int umengBannerTop = 2131165248;
    public static final int video_size = 2131165206;
}
