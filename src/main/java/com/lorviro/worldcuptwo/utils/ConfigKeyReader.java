package com.lorviro.worldcuptwo.utils;

import android.content.Context;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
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
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            in.close();
            JSONObject settings = new JSONObject(out.toString("UTF-8"));
            return settings.optString(value, value);
        } catch (Exception e) {
            return value;
        }
    }

    public String decode(Context context, String value) {
        return decryptValue(context, value);
    }
}
