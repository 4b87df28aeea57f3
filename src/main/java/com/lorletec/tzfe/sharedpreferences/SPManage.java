/*
 * Keeps game settings and the high score as ints in the app's default SharedPreferences, with one
 * key constant per value. Each setter takes a fresh editor, puts one int and calls commit, which
 * writes before returning. Each getter reads with a fixed fallback for a key that was never
 * written: 4 game lines, target 2048, high record 0, number labels, and 80 for the 2 percentage.
 */
package com.lorletec.tzfe.sharedpreferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.lorletec.tzfe.data.DataUtil;

public class SPManage {

    private SPManage() {
    }

    public static final String GAME_LINES = "gameLines";
    public static final String TARGET_SCORE = "targetScore";

    public static final String HIGH_RECORD = "highRecord";

    public static final String MODE_TYPE = "modeType";

    public static final String SHOW_2_PERCENTAGE = "show2Percentage";

    private static SharedPreferences getDefaultSharedPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Returns a new editor on each call, so every setter's put and commit stay on the same editor.
     */
    private static SharedPreferences.Editor getEditorDefaultSharedPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).edit();
    }

    public static void setGameLines(Context context, int size) {
        SharedPreferences.Editor editor = getEditorDefaultSharedPreferences(context);
        editor.putInt(SPManage.GAME_LINES, size);
        // commit writes synchronously, so a getter called right after this returns the new value.
        editor.commit();
    }

    public static int getGameLines(Context context) {
        SharedPreferences sp = getDefaultSharedPreferences(context);
        // Falls back to 4 when no value has been saved yet.
        return sp.getInt(SPManage.GAME_LINES, 4);
    }

    public static void setTargetScore(Context context, int size) {
        SharedPreferences.Editor editor = getEditorDefaultSharedPreferences(context);
        editor.putInt(SPManage.TARGET_SCORE, size);
        editor.commit();
    }

    public static int getTargetScore(Context context) {
        SharedPreferences sp = getDefaultSharedPreferences(context);
        return sp.getInt(SPManage.TARGET_SCORE, 2048);
    }

    public static void setHighRecord(Context context, int highRecord) {
        SharedPreferences.Editor editor = getEditorDefaultSharedPreferences(context);
        editor.putInt(SPManage.HIGH_RECORD, highRecord);
        editor.commit();
    }

    public static int getHighRecord(Context context) {
        SharedPreferences sp = getDefaultSharedPreferences(context);
        return sp.getInt(SPManage.HIGH_RECORD, 0);
    }

    /**
     * getModeTypeMap defaults to DataUtil.TYPE_NUMBER, so the stored int is read as a DataUtil
     * display type; no range check is made here.
     */
    public static void setModeTypeMap(Context context, int type) {
        SharedPreferences.Editor editor = getEditorDefaultSharedPreferences(context);
        editor.putInt(SPManage.MODE_TYPE, type);
        editor.commit();
    }

    public static int getModeTypeMap(Context context) {
        SharedPreferences sp = getDefaultSharedPreferences(context);
        // Defaults to number labels.
        return sp.getInt(SPManage.MODE_TYPE, DataUtil.TYPE_NUMBER);
    }

    public static void setShow2Percentage(Context context, int value) {
        SharedPreferences.Editor editor = getEditorDefaultSharedPreferences(context);
        editor.putInt(SPManage.SHOW_2_PERCENTAGE, value);
        editor.commit();
    }

    /**
     * Returns 80 when unset; whatever int was passed to setShow2Percentage is returned as is, with
     * no range check.
     */
    public static int getShow2Percentage(Context context) {
        SharedPreferences sp = getDefaultSharedPreferences(context);
        return sp.getInt(SPManage.SHOW_2_PERCENTAGE, 80);
    }
}
