/*
 * Static wrapper over one SharedPreferences file named after the package. init opens the file in
 * private mode, and overloaded read and write helpers then handle String, boolean and int values.
 */
package com.soldaria.textrepeater;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPref {
    public static final String Default_style = "DEFAULT_STYLE";
    public static final String Default_normal = "DEFAULT_NORMAL";
    public static final String change = "Normal_change";
    public static final String star = "star";
    public static final String start_brack = "start_brack";
    public static final String end_brack = "end_brack";

    private static SharedPreferences mSharedPref;


    private SharedPref() {
    }

    /**
     * Must be called before any read or write, since those dereference this field. Only the first
     * call opens the file; later calls reuse it.
     */
    public static void init(Context context) {
        if (mSharedPref == null)
            mSharedPref = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static String read(String key, String defaultValue) {
        return mSharedPref.getString(key, defaultValue);
    }

    /**
     * apply updates the in-memory values at once and writes to disk in the background, so a read
     * straight after returns the new value.
     */
    public static void write(String key, String value) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putString(key, value);
        editor.apply();
    }


    public static boolean read(String key, boolean defaultValue) {
        return mSharedPref.getBoolean(key, defaultValue);
    }

    public static void write(String key, boolean value) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }


    //int data type
    public static Integer read(String key, int defaultValue) {
        return mSharedPref.getInt(key, defaultValue);
    }

    /**
     * The Integer is unboxed for putInt, so passing null throws NullPointerException.
     */
    public static void write(String key, Integer value) {
        SharedPreferences.Editor editor = mSharedPref.edit();
        editor.putInt(key, value);
        editor.apply();
    }
}
