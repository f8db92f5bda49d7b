package com.lorviro.worldcuptwo.utils;

import android.content.Context;

import org.apache.commons.io.IOUtils;
import org.json.JSONObject;

import java.io.InputStream;

/**
 * Looks a value up in the settings file shipped in assets (config_keys.json) and returns this
 * install's setting for it. A value with no entry comes back as it is. Nothing is decoded.
 */
public class ConfigKeyReader {

    public static final String SETTINGS_FILE = "config_keys.json";

    public String decryptValue(Context context, String value) {
        try {
            InputStream in = context.getAssets().open(SETTINGS_FILE);
            JSONObject settings = new JSONObject(IOUtils.toString(in, "UTF-8"));
            in.close();
            return settings.optString(value, value);
        } catch (Exception e) {
            return value;
        }
    }

    public String decode(Context context, String value) {
        return decryptValue(context, value);
    }
}
