/*
 * A thin wrapper that reads and writes strings and booleans in one private SharedPreferences file.
 * Writes use apply(), so later reads in the same process see them at once, while the disk write
 * happens in the background.
 */
package com.v2s.v2s_dynamic.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings and session, kept in one SharedPreferences file. An unset string reads as "".
 */
public class PrefsHelper {

    private final SharedPreferences prefs;

    private PrefsHelper(Context context) {
        prefs = context.getSharedPreferences("v2s_prefs", Context.MODE_PRIVATE);
    }

    public static PrefsHelper getInstance(Context context) {
        // Each call makes a new helper, but every helper opens the same named file; using the
        // application context keeps no Activity alive.
        return new PrefsHelper(context.getApplicationContext());
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key) {
        // A flag that was never set reads as false.
        return prefs.getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
