/*
 * Reads and writes one private preferences file through BaseApplication.mContext. The typed put or
 * get is chosen from the runtime class of the value or the default. Any other type, including
 * Double and null, falls through to the String branch, so null is stored as the text "null".
 * Writes use apply: later reads see them at once, and the disk write happens in the background.
 */
package com.evvezo.massage.client.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.evvezo.massage.client.BaseApplication;
import com.evvezo.massage.client.constants.Constant;

/**
 * The app's preferences (Constant.SP_NAME); a value is read and written with the type of the
 * default or of the value given.
 */
public class SharedPreferencesUtil {

    private static SharedPreferences sp() {
        return BaseApplication.mContext.getSharedPreferences(Constant.SP_NAME, Context.MODE_PRIVATE);
    }

    public static void saveData(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }

    public static Object getData(String key, Object defValue) {
        SharedPreferences sp = sp();
        if (defValue instanceof Integer) {
            return sp.getInt(key, (Integer) defValue);
        } else if (defValue instanceof Long) {
            return sp.getLong(key, (Long) defValue);
        } else if (defValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defValue);
        } else if (defValue instanceof Float) {
            return sp.getFloat(key, (Float) defValue);
        }
        // A key must be read with a default of the type it was saved with. Reading a key saved as
        // an int with a String default makes getString throw ClassCastException.
        return sp.getString(key, String.valueOf(defValue));
    }
}
