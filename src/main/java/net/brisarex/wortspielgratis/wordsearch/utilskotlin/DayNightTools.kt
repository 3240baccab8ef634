/*
 * Same night-mode check as the util package: uiMode is masked to its night bits, and only the YES
 * value returns true.
 */
package net.brisarex.wortspielgratis.wordsearch.utilskotlin

import android.content.Context
import android.content.res.Configuration

class DayNightTools(private val context: Context) {

    fun NightModeActive(): Boolean? {
        val nightMode = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        when (nightMode) {
            Configuration.UI_MODE_NIGHT_NO -> return false // NIGHT NO
            Configuration.UI_MODE_NIGHT_YES -> return true // NIGHT YES
            Configuration.UI_MODE_NIGHT_UNDEFINED -> return false // UI_MODE_NIGHT_UNDEFINED
        }

        // Unlisted values fall through to false; null is never returned.
        return false
    }
}
