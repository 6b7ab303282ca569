/*
 * Turns a tap anywhere on a TrackAdapter row into a checkbox click, so GroupCheckListener handles
 * it.
 */
package com.melrania.poppy.UI.audio;

import android.view.View;

final class GroupRowClickListener implements View.OnClickListener {
    private TrackAdapter adapter = null;
    private CheckableRowHolder holder = null;
    
    GroupRowClickListener(TrackAdapter theAdapter, CheckableRowHolder theHolder) {
        adapter = theAdapter;
        holder = theHolder;
    }

    @Override
    public void onClick(View v) {
        // performClick toggles the box before its listener runs.
        holder.checkBox.performClick();
    }
}
