/*
 * Tells whether the current resource configuration of the given context is in night mode.
 */
package net.brisarex.wortspielgratis.wordsearch.util

import android.content.Context
import android.content.res.Configuration

class DayNightTools(private val context: Context) {

    fun NightModeActive(): Boolean? {
        // Masking keeps only the night bits of uiMode and drops the screen-type bits stored in the
        // same int.
        val nightMode =
            context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        when (nightMode) {
            Configuration.UI_MODE_NIGHT_NO ->             // NIGHT NO
                return false

            Configuration.UI_MODE_NIGHT_YES ->             // NIGHT YES
                return true

            Configuration.UI_MODE_NIGHT_UNDEFINED ->             /*UI_MODE_NIGHT_UNDEFINED*/
                return false

        }

        // Any other value also gives false, so the nullable result is never null.
        return false
    }
}
