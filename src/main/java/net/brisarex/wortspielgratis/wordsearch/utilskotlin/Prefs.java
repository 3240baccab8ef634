/*
 * Wraps the default SharedPreferences with typed getters and setters for the three purchase flags,
 * the stored advertising id and the start-up night mode. Every getter reads the shared store
 * afresh, so a value set through one Prefs instance is seen by any other made for the same app.
 */
package net.brisarex.wortspielgratis.wordsearch.utilskotlin;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

/**
 * The app's stored flags, kept in the default SharedPreferences so that they last between runs.
 * Nothing is purchased until a purchase sets it.
 */
public class Prefs {
    /**
     * These strings are the names the entries are stored under; renaming one leaves values saved
     * under the old name unread.
     */
    public static final String IS_PURCHASED = "isPurchased";
    public static final String ONE_TIME_PURCHASE = "oneTimePurchase";
    public static final String SUBSCRIPTION_PURCHASE = "subscriptionPurchase";
    public static final String AD_ID_VALUE = "adIdValue";
    public static final String NIGHT_DAY_MODE = "nightDayMode";

    private final SharedPreferences preferences;

    public Prefs(Context context) {
        // The store is fetched once here and shared by all accessors; the object keeps no copy of
        // any value.
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public boolean isPurchased() {
        // False until setPurchased(true) runs; the three purchase flags are separate entries, so
        // setting one never changes the others.
        return preferences.getBoolean(IS_PURCHASED, false);
    }

    public void setPurchased(boolean purchased) {
        // apply updates the in-memory value at once and writes to disk in the background, so
        // isPurchased right after already sees the new value.
        preferences.edit().putBoolean(IS_PURCHASED, purchased).apply();
    }

    public boolean getOneTimePurchase() {
        return preferences.getBoolean(ONE_TIME_PURCHASE, false);
    }

    public void setOneTimePurchase(boolean oneTimePurchase) {
        preferences.edit().putBoolean(ONE_TIME_PURCHASE, oneTimePurchase).apply();
    }

    public boolean getSubscriptionPurchase() {
        return preferences.getBoolean(SUBSCRIPTION_PURCHASE, false);
    }

    public void setSubscriptionPurchase(boolean subscriptionPurchase) {
        preferences.edit().putBoolean(SUBSCRIPTION_PURCHASE, subscriptionPurchase).apply();
    }

    /**
     * The advertising id last looked up; empty until a lookup stores one.
     */
    public String getAdIdValue() {
        return preferences.getString(AD_ID_VALUE, "");
    }

    public void setAdIdValue(String adIdValue) {
        // Storing null acts like removing the key, after which getAdIdValue gives its empty
        // default again.
        preferences.edit().putString(AD_ID_VALUE, adIdValue).apply();
    }

    /**
     * True when the app is to start in night mode; false (day) when never stored.
     */
    public boolean getNightDayMode() {
        return preferences.getBoolean(NIGHT_DAY_MODE, false);
    }
}
