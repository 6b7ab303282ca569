/*
 * Handles taps on an AudioListAdapter row's checkbox: it copies the box's new state onto the bound
 * folder and reports the change to the adapter's activity.
 */
package com.melrania.poppy.UI.audio;

import android.view.View;
import android.widget.CheckBox;
import com.melrania.poppy.model.VideoFolder;

final class AudioCheckListener implements View.OnClickListener {
    // reference to the adapter, video folder and position
    private AudioListAdapter adapter = null;
    private VideoFolder      track = null;
    private int              position = 0;
    
    // constructor
    AudioCheckListener(AudioListAdapter adapter, VideoFolder theTrack, int thePosition) {
        this.adapter = adapter;
        this.track = theTrack;
        this.position = thePosition;
    }
    
    @Override
    public void onClick(View v) {
        // checkbox state
        CheckBox box = (CheckBox) v;
        // The box has already toggled when this runs, including when CheckRowClickListener
        // forwards a row tap through performClick.
        if (box.isChecked()) {
            track.setChecked(true);
            adapter.activity.selectionAdded();
        }
        else {
            track.setChecked(false);
            adapter.activity.selectionRemoved();
        }
        
    }
}
