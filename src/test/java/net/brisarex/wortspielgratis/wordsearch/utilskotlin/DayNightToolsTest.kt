/*
 * Checks both DayNightTools classes, this package's and the util one imported as
 * UtilDayNightTools. Each is given contexts whose configuration carries yes, no or undefined night
 * bits, and only yes may count as night mode.
 */
package net.brisarex.wortspielgratis.wordsearch.utilskotlin

import android.content.ContextWrapper
import android.content.res.Configuration
import android.content.res.Resources
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import net.brisarex.wortspielgratis.wordsearch.util.DayNightTools as UtilDayNightTools

@RunWith(RobolectricTestRunner::class)
class DayNightToolsTest {
    @Test
    fun nightOnlyWhenTheConfigurationSaysNight() {
        val app = RuntimeEnvironment.getApplication()
        // Each pair is a night value and the result expected for it.
        for ((night, expected) in listOf(
            Configuration.UI_MODE_NIGHT_YES to true,
            Configuration.UI_MODE_NIGHT_NO to false,
            Configuration.UI_MODE_NIGHT_UNDEFINED to false
        )) {
            // A context whose configuration keeps the night bits as given (the framework would
            // replace an undefined value with "not night").
            val config = Configuration(app.resources.configuration)
            // The night value is combined with the normal UI type, so only the night bits differ
            // between rounds.
            config.uiMode = Configuration.UI_MODE_TYPE_NORMAL or night
            @Suppress("DEPRECATION")
            val resources = object : Resources(app.assets, app.resources.displayMetrics, config) {
                override fun getConfiguration() = config
            }
            // Wraps the application and swaps in only the custom resources, so both tools read
            // this configuration.
            val context = object : ContextWrapper(app) {
                override fun getResources() = resources
            }
            assertEquals(expected, DayNightTools(context).NightModeActive())
            assertEquals(expected, UtilDayNightTools(context).NightModeActive())
        }
    }
}
