package net.brisarex.wortspielgratis.wordsearch.utilskotlin

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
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
import net.brisarex.wortspielgratis.R

@RunWith(RobolectricTestRunner::class)
class NetworkTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val connectivity = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val network = ShadowNetwork.newInstance(7)

    init {
        shadowOf(connectivity).setDefaultNetworkActive(false)
        shadowOf(connectivity).clearAllNetworks()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun capabilities(vararg capability: Int): NetworkCapabilities {
        val caps = ShadowNetworkCapabilities.newInstance()
        capability.forEach { shadowOf(caps).addCapability(it) }
        return caps
    }

    private fun callbacks() = shadowOf(connectivity).networkCallbacks.toList()

    private fun dialogShowing() = ShadowDialog.getLatestDialog()?.isShowing == true

    @Test
    fun noInternetDialogShowsUntilAValidatedNetworkComes() {
        val watcher = Network(activity, activity.applicationContext)
        watcher.startObservingNetwork()
        idle()
        assertTrue(dialogShowing())
        assertEquals(activity.getString(R.string.no_internet_message),
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        callbacks().forEach { it.onCapabilitiesChanged(network, capabilities(NetworkCapabilities.NET_CAPABILITY_INTERNET)) }
        idle()
        assertTrue(dialogShowing())
        callbacks().forEach { it.onCapabilitiesChanged(network, capabilities(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED)) }
        idle()
        assertFalse(dialogShowing())
        callbacks().forEach { it.onLost(network) }
        idle()
        assertTrue(dialogShowing())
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
        assertEquals(listOf(false, true, false, true, false), values)
        observer.removeObserver(collect)
        assertTrue(callbacks().isEmpty())

        observer.showNoInternetDialog()
        idle()
        assertTrue(dialogShowing())
        observer.dismissDialog()
        idle()
        assertFalse(dialogShowing())
    }
}
