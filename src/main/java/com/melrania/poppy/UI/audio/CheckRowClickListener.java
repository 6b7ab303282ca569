/*
 * Forwards a tap on an AudioListAdapter row's container to its checkbox, so AudioCheckListener
 * updates the selection exactly as it does for a direct tap.
 */
package com.melrania.poppy.UI.audio;

import android.view.View;

final class CheckRowClickListener implements View.OnClickListener {
    private AudioListAdapter    adapter = null;
    private AudioListRowHolder  holder = null;
    
    CheckRowClickListener(AudioListAdapter theAdapter, AudioListRowHolder theHolder) {
        adapter = theAdapter;
        holder = theHolder;
    }

    @Override
    public void onClick(View v) {
        holder.checkBox.performClick();
    }
}
