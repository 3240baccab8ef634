/*
 * Gives resources that follow the language tag stored under LANGUAGE, so strings can differ from
 * the device language; without a stored tag the context's own resources are used unchanged.
 */
package net.brisarex.wortspielgratis.wordsearch.game

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import androidx.preference.PreferenceManager
import java.util.Locale

object ContextUtil {
    /** Default SharedPreferences key of the language the user chose, as a tag such as "de". */
    const val LANGUAGE = "language"

    /**
     * The resources in the language the user chose; the context's own resources when none was
     * chosen.
     */
    @JvmStatic
    fun getCustomResources(context: Context): Resources {
        val language = PreferenceManager.getDefaultSharedPreferences(context).getString(LANGUAGE, null)
        // An absent key and an empty string both fall back, so only a non-empty tag builds a new
        // configuration.
        if (language.isNullOrEmpty()) {
            return context.resources
        }
        // The copy is changed, not the context's own configuration; only its locale differs, so a
        // tag such as "de" changes the strings while every other setting stays as it was.
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(Locale.forLanguageTag(language))
        return context.createConfigurationContext(configuration).resources
    }
}
