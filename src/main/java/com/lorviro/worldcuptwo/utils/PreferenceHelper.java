/*
 * Reads and writes string and integer settings by key in one shared store. Screens read their
 * stored addresses, such as "l_n_u" or "fixt", through readString, and the tests write addresses
 * through writeString.
 */
package com.lorviro.worldcuptwo.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Static reads and writes on the app's default SharedPreferences.
 */
public class PreferenceHelper {

    private static SharedPreferences getPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static String readString(Context context, String key, String defValue) {
        // Returns defValue when the key has never been written.
        return getPreferences(context).getString(key, defValue);
    }

    public static void writeString(Context context, String key, String value) {
        // apply() updates memory at once and writes to disk in the background, so a readString
        // right after sees the new value.
        getPreferences(context).edit().putString(key, value).apply();
    }

    public static int readInteger(Context context, String key, int defValue) {
        // getInt throws ClassCastException when the key holds another type, such as a value
        // written with writeString.
        return getPreferences(context).getInt(key, defValue);
    }

    public static void writeInteger(Context context, String key, int value) {
        getPreferences(context).edit().putInt(key, value).apply();
    }
}
