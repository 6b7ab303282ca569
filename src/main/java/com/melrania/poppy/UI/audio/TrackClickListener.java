/*
 * Set on a row's info area by AudioListAdapter; a tap passes that row's folder to the adapter's
 * AudioManager through selectTrack.
 */
package com.melrania.poppy.UI.audio;

import android.view.View;
import com.melrania.poppy.model.VideoFolder;

final class TrackClickListener implements View.OnClickListener {
    private AudioListAdapter adapter = null;
    private VideoFolder      track = null;
    
    TrackClickListener(AudioListAdapter theAdapter, VideoFolder theTrack) {
        adapter = theAdapter;
        track = theTrack;
    }
    
    public void onClick(View v) {
        adapter.manager.selectTrack(track);
    }
}
