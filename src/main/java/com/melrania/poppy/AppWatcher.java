/*
 * Receiver that answers every broadcast it is given with a debug log line and a long toast; the
 * intent's action and extras are never read.
 */
package com.melrania.poppy;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

public class AppWatcher extends BroadcastReceiver{

	@Override
	public void onReceive(Context context, Intent intent) {
		Log.d("MediaWatcher", "Message Received");
		Toast.makeText(context, "Message Received", Toast.LENGTH_LONG).show();
	}
}
