/*
 * Saves and reads one boolean under the key "personalized" in the app's default shared
 * preferences.
 */
package net.brisarex.wortspielgratis.wordsearch.util

import android.content.Context
import androidx.preference.PreferenceManager

object ConsentPrefCheck {
    fun setConsent(consent: Boolean, c: Context) {
        // store in shared preferences
        val prefs = PreferenceManager.getDefaultSharedPreferences(c)
        val editor = prefs.edit()

        editor.putBoolean("personalized", consent)
        // apply updates the in-memory value at once and writes to disk in the background.
        editor.apply()
    }

    fun getConsent(c: Context): Boolean {
        val prefs = PreferenceManager.getDefaultSharedPreferences(c)
        // Returns false until a value has been saved.
        return prefs.getBoolean("personalized",false)
    }
}
