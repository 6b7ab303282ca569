package com.melrania.poppy.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsManager {

    private static PrefsManager instance = null;

    private Context context;

    private SharedPreferences prefs;

    /**
     * @param context Android context
     */
    private PrefsManager(Context context) {
        this.context = context;
        if (this.context != null) {
            this.prefs = this.context.getSharedPreferences("com.melrania.poppy", Context.MODE_PRIVATE);
        }
    }

    /**
     * @param context Android context
     * @return prefs manager object
     */
    public static PrefsManager getInstance(Context context) {
        // Only the first call's context is used, so a null there leaves prefs null for good: every
        // flag reads false and setFlag does nothing.
        if (instance == null) {
            instance = new PrefsManager(context);
        }
        return instance;
    }

    /**
     * Get boolean state value of a flag
     *
     * @param flagKey flag key
     * @return value of flag
     */
    public final boolean getFlag(String flagKey) {
        return prefs != null && prefs.getBoolean(flagKey, false);
    }

    /**
     * Set flag as passed
     *
     * @param flagKey flag key
     */
    public final void setFlag(String flagKey) {
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(flagKey, true);
            // commit writes synchronously, so the flag is stored before returning; this class
            // never sets a flag back to false.
            editor.commit();
        }
    }

}
