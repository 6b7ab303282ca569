package com.melrania.poppy.UI.audio;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Child views of a checkable_row item, found once at inflation and kept in the row's tag.
 */
final class TrackListRowHolder {
    LinearLayout container;      // container
    CheckBox checkBox;           // the checkbox selector
    ImageView thumbnail;         // list item thumbnail
    LinearLayout infoContainer;  // track info container
    TextView  titleView;
    TextView  durationView;      // duration
    TextView  subtitleView;
}
