/*
 * Checks Network, which shows a no-internet dialog, and NetworkStatusObserver, a LiveData of
 * online state, by calling the callbacks they register with ConnectivityManager directly. Both
 * count a network as online only when its capabilities hold INTERNET and VALIDATED. A loss takes
 * them offline unless the active network is itself validated. Unregistering is checked by the
 * callback list emptying when observation stops.
 */
package net.brisarex.wortspielgratis.wordsearch.utilskotlin

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import net.brisarex.wortspielgratis.R

@RunWith(RobolectricTestRunner::class)
class NetworkTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val connectivity = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * This network is not listed by the manager; only the callbacks hear of it.
     */
    private val network = ShadowNetwork.newInstance(7)

    /**
     * Each test starts with no networks and no active default, so both watchers begin offline.
     */
    init {
        shadowOf(connectivity).setDefaultNetworkActive(false)
        shadowOf(connectivity).clearAllNetworks()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Builds capabilities holding only the ones listed.
     */
    private fun capabilities(vararg capability: Int): NetworkCapabilities {
        val caps = ShadowNetworkCapabilities.newInstance()
        capability.forEach { shadowOf(caps).addCapability(it) }
        return caps
    }

    /**
     * Copies the registered callbacks, so a callback that unregisters while being called leaves
     * the iteration unaffected.
     */
    private fun callbacks() = shadowOf(connectivity).networkCallbacks.toList()

    /**
     * Also false when no dialog has been created yet.
     */
    private fun dialogShowing() = ShadowDialog.getLatestDialog()?.isShowing == true

    @Test
    fun noInternetDialogShowsUntilAValidatedNetworkComes() {
        val watcher = Network(activity, activity.applicationContext)
        watcher.startObservingNetwork()
        idle()
        assertTrue(dialogShowing())
        assertEquals(activity.getString(R.string.no_internet_message),
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        // INTERNET without VALIDATED leaves the dialog up.
        callbacks().forEach { it.onCapabilitiesChanged(network, capabilities(NetworkCapabilities.NET_CAPABILITY_INTERNET)) }
        idle()
        assertTrue(dialogShowing())
        callbacks().forEach { it.onCapabilitiesChanged(network, capabilities(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED)) }
        idle()
        assertFalse(dialogShowing())
        callbacks().forEach { it.onLost(network) }
        idle()
        assertTrue(dialogShowing())
        // Stopping dismisses the dialog and unregisters the callback.
        watcher.stopObservingNetwork()
        idle()
        assertFalse(dialogShowing())
        assertTrue(callbacks().isEmpty())
    }

    @Test
    fun statusObserverPostsValidatedInternetOnly() {
        val observer = NetworkStatusObserver(activity, activity)
        val values = mutableListOf<Boolean>()
        val collect = androidx.lifecycle.Observer<Boolean> { values += it }
        // Observing activates the LiveData, which registers its callback and posts the starting
        // offline value.
        observer.observeForever(collect)
        idle()
        val validated = capabilities(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        for (change in listOf<(ConnectivityManager.NetworkCallback) -> Unit>(
            { it.onCapabilitiesChanged(network, validated) },
            { it.onCapabilitiesChanged(network, capabilities(NetworkCapabilities.NET_CAPABILITY_INTERNET)) },
            { it.onCapabilitiesChanged(network, validated) },
            { it.onLost(network) }
        )) {
            callbacks().forEach(change)
            idle()
        }
        // The list holds the starting false, then one value per change: validated true,
        // internet-only false, validated true, lost false.
        assertEquals(listOf(false, true, false, true, false), values)
        observer.removeObserver(collect)
        // Removing the last observer unregisters the callback.
        assertTrue(callbacks().isEmpty())

        // The dialog helpers work without any observer attached.
        observer.showNoInternetDialog()
        idle()
        assertTrue(dialogShowing())
        observer.dismissDialog()
        idle()
        assertFalse(dialogShowing())
    }

    @Test
    fun anotherNetworkLostOrUnvalidatedKeepsAValidatedActiveNetworkOnline() {
        // Sets up a connected mobile network as the active one, with validated internet, and marks
        // the default network active.
        val mobile = ShadowNetwork.newInstance(ConnectivityManager.TYPE_MOBILE)
        val info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED)
        shadowOf(connectivity).addNetwork(mobile, info)
        shadowOf(connectivity).setActiveNetworkInfo(info)
        shadowOf(connectivity).setNetworkCapabilities(mobile, capabilities(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED))
        shadowOf(connectivity).setDefaultNetworkActive(true)
        val watcher = Network(activity, activity.applicationContext)
        watcher.startObservingNetwork()
        val observer = NetworkStatusObserver(activity, activity)
        val values = mutableListOf<Boolean>()
        observer.observeForever { values += it }
        idle()
        // An unvalidated change and then a loss, both on the other network rather than the active
        // one, must neither show the dialog nor post false.
        callbacks().forEach { it.onCapabilitiesChanged(network, capabilities(NetworkCapabilities.NET_CAPABILITY_INTERNET)) }
        idle()
        callbacks().forEach { it.onLost(network) }
        idle()
        assertFalse(dialogShowing())
        // The list holds the starting true plus one true for each event.
        assertEquals(listOf(true, true, true), values)
    }
}
