package com.melrania.poppy;

/**
 * Layout resource ids. main is AppList's content view, and dialog_confirm_open_app is the body of
 * the open-app confirmation dialog.
 */
public final class R$layout {
    public static final int audio_list = 2130903040;
    public static final int cascade_demo = 2130903041;
    public static final int dialog_confirm_batch_operation = 2130903042;
    public static final int dialog_confirm_open_app = 2130903043;
    public static final int image_list = 2130903044;
    public static final int launcher = 2130903045;
    public static final int launcher_list_item = 2130903046;
    public static final int list_item = 2130903047;
    public static final int main = 2130903048;
    public static final int no_chk_list_item = 2130903049;
    public static final int umeng_download_notification = 2130903050;
    public static final int umeng_feedback = 2130903051;
    public static final int video_list = 2130903052;
}
