/*
 * Caches the seven views of a checkable row; GroupRowClickListener reads its checkBox to forward
 * row taps.
 */
package com.melrania.poppy.UI.audio;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

final class CheckableRowHolder {
    ImageView     thumbnail;      // list item thumbnail
    LinearLayout  container;      // container
    /**
     * Target of performClick when a row is tapped.
     */
    CheckBox      checkBox;
    LinearLayout  infoContainer;  // track info container
    TextView      titleView;
    TextView      durationView;   // duration
    TextView      subtitleView;
}
