/*
 * Looks up one boolean flag in the app's default SharedPreferences on each call and keeps no state
 * of its own, so nothing is cached between calls.
 */
package net.brisarex.wortspielgratis.wordsearch.data

import android.content.Context
import androidx.preference.PreferenceManager

/**
 * Stored settings, read from the default SharedPreferences.
 */
object Settings {
    /**
     * Returns defaultValue when the key has never been stored.
     */
    @JvmStatic
    fun getBooleanValue(context: Context, key: String, defaultValue: Boolean): Boolean {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defaultValue)
    }
}
