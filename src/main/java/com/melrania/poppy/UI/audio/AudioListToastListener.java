/*
 * Receives a status code through the callback a and shows a long toast on the audio screen. The
 * codes 0, 1 and 2 each map to one update status string, and any other code shows nothing.
 */
package com.melrania.poppy.UI.audio;

import android.widget.Toast;

import com.melrania.poppy.R;

final class AudioListToastListener implements com.mobclick.android.a_2 {

    private AudioList owner;

    AudioListToastListener(AudioList owner) {
        this.owner = owner;
    }

    // Shows a toast for the status code passed to the callback
    @Override
    public final void a(int status) {
        if (status == 0) {
            Toast.makeText(owner, R.string.update_status_no, Toast.LENGTH_LONG).show();
        }
        else if (status == 1) {
            Toast.makeText(owner, R.string.update_status_yes, Toast.LENGTH_LONG).show();
        }
        else if (status == 2) {
            Toast.makeText(owner, R.string.update_status_ignore, Toast.LENGTH_LONG).show();
        }
    }
}
