/*
 * Checks Application's static accessors and ConsentPrefCheck against the default
 * SharedPreferences: consent starts false and reads back once set, the personalised-consent flag
 * follows whichever store setSp installs, and the address list and static resources are the ones
 * the app supplies.
 */
package net.brisarex.wortspielgratis

import android.location.Address
import androidx.preference.PreferenceManager
import java.util.Locale
import net.brisarex.wortspielgratis.wordsearch.util.ConsentPrefCheck
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ApplicationTest {
    @Test
    fun consentAndStaticAccessorsUseTheStoredValues() {
        val app = RuntimeEnvironment.getApplication()
        val defaults = PreferenceManager.getDefaultSharedPreferences(app)
        assertFalse(ConsentPrefCheck.getConsent(app))
        ConsentPrefCheck.setConsent(true, app)
        assertTrue(ConsentPrefCheck.getConsent(app))

        // getSp must be the very default instance, so writes through Application land where other
        // readers look.
        assertSame(defaults, Application.getSp())
        assertEquals(false, Application.consentStatusPersonilized)
        Application.consentStatusPersonilized = true
        assertTrue(defaults.getBoolean(Application.CONSENT_STATUS, false))
        val other = app.getSharedPreferences("other", 0)
        // After switching to a store without the entry the flag reads false again, so it is read
        // from the current store each time.
        Application.setSp(other)
        assertEquals(false, Application.consentStatusPersonilized)

        val address = listOf(Address(Locale.GERMANY))
        Application.setAddress(address)
        // assertSame shows the list given is the one returned, not a copy.
        assertSame(address, Application.getAddress())
        assertEquals(app.getString(R.string.app_name), Application.resourcesStatic.getString(R.string.app_name))
    }
}
