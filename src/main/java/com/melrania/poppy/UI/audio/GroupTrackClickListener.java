/*
 * On click, hands its fixed folder to selectTrack on the TrackAdapter's audioManager field.
 */
package com.melrania.poppy.UI.audio;

import android.view.View;
import com.melrania.poppy.model.VideoFolder;

final class GroupTrackClickListener implements View.OnClickListener {
    private TrackAdapter adapter = null;
    private VideoFolder  track = null;
    
    GroupTrackClickListener(TrackAdapter theAdapter, VideoFolder theTrack) {
        adapter = theAdapter;
        track = theTrack;
    }
    
    public void onClick(View v) {
        adapter.audioManager.selectTrack(track);
    }
}
