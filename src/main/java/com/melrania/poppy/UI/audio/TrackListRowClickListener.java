/*
 * Forwards a tap on a TrackListAdapter row's container to its checkbox, so TrackListCheckListener
 * updates the selection as it does for a direct tap.
 */
package com.melrania.poppy.UI.audio;

import android.view.View;

final class TrackListRowClickListener implements View.OnClickListener {
    private TrackListAdapter    adapter = null;
    private TrackListRowHolder  holder = null;
    
    TrackListRowClickListener(TrackListAdapter theAdapter, TrackListRowHolder theHolder) {
        adapter = theAdapter;
        holder = theHolder;
    }

    @Override
    public void onClick(View v) {
        holder.checkBox.performClick();
    }
}
