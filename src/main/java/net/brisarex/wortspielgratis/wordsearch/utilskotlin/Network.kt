/*
 * Watches connectivity and shows a non-cancelable "no internet" dialog while no validated internet
 * network is active, then hides it when one returns. startObservingNetwork must run first: it sets
 * the lateinit ConnectivityManager and callback that stopObservingNetwork and isNetworkAvailable
 * rely on. The system callback events and the initial check all route into showNoInternetDialog
 * and dismissDialog. Those two hop to the main thread through the owner's lifecycleScope and share
 * the single alertDialog reference. The dialog is built only when the owner is a live
 * AppCompatActivity.
 */
package net.brisarex.wortspielgratis.wordsearch.utilskotlin

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.provider.Settings
import android.util.Log
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.brisarex.wortspielgratis.R

class Network(
    private val lifecycleOwner: LifecycleOwner,
    private val applicationContext: Context
) {
    /**
     * Assigned in startObservingNetwork; any use before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var connectivityManager: ConnectivityManager
    private lateinit var networkCallback: ConnectivityManager.NetworkCallback
    /**
     * The dialog now shown, or null; read and written only on the main thread, in coroutines or
     * click listeners.
     */
    private var alertDialog: AlertDialog? = null
    private val alertDialogThemeRes: Int = R.style.AlertDialogThemeMaterialDark

    fun startObservingNetwork() {
        connectivityManager = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        networkCallback = createNetworkCallback()
        // Only networks with the INTERNET capability reach the callback; validation is checked
        // separately.
        val builder = NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        val request = builder.build()
        connectivityManager.registerNetworkCallback(request, networkCallback)

        // Initial check. If no internet at start, show dialog.
        lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // No callback arrives when no matching network exists at registration, so the starting
            // state is checked once here.
            if (!isNetworkAvailable()) {
                showNoInternetDialog()
            }
        }
    }

    fun stopObservingNetwork() {
        // Needs a prior startObservingNetwork, since both lateinit fields are unset otherwise.
        connectivityManager.unregisterNetworkCallback(networkCallback)
        dismissDialog()
    }

    private fun createNetworkCallback(): ConnectivityManager.NetworkCallback {
        return object : ConnectivityManager.NetworkCallback() {
            /**
             * Dismisses as soon as any INTERNET network appears, before its validation is known.
             */
            override fun onAvailable(network: android.net.Network) {
                Log.d(FileDirectories.MAINTAG, "Network onAvailable: Attempting to dismiss dialog.")
                dismissDialog()
            }

            override fun onLost(network: android.net.Network) {
                Log.d(FileDirectories.MAINTAG, "Network onLost: Attempting to show dialog.")
                // Losing one network doesn't mean none is left, so the active network is rechecked
                // before showing.
                if (!isNetworkAvailable()) {
                    showNoInternetDialog()
                }
            }

            override fun onCapabilitiesChanged(network: android.net.Network, networkCapabilities: NetworkCapabilities) {
                val hasInternet = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                val hasValidated = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                Log.d(FileDirectories.MAINTAG, "Network onCapabilitiesChanged: Internet=$hasInternet, Validated=$hasValidated")
                // Example: INTERNET true but VALIDATED false skips the dismissal and falls to the
                // recheck of the active network.
                if (hasInternet && hasValidated) {
                    dismissDialog()
                } else if (!isNetworkAvailable()) {
                    showNoInternetDialog()
                }
            }
        }
    }

    /**
     * True only if an active network exists and reports both INTERNET and VALIDATED; a null
     * network or null capabilities gives false.
     */
    private fun isNetworkAvailable(): Boolean {
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }

    /**
     * Once the owner is destroyed, its lifecycleScope is cancelled, so a call made after that
     * shows nothing.
     */
    fun showNoInternetDialog() {
        // Ensure the dialog is shown on the main thread.
        lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // Checked here on the main thread, so a second queued call sees the first one's dialog.
            if (alertDialog?.isShowing == true) {
                Log.d(FileDirectories.MAINTAG, "Dialog already showing, skipping.")
                return@launch
            }
            // Check if the lifecycleOwner can support a MaterialAlertDialogBuilder (i.e., it's an Activity)
            if (lifecycleOwner is AppCompatActivity && lifecycleOwner.isFinishing.not() && lifecycleOwner.isDestroyed.not()) {
                // The dialog needs the Activity for its window; the strings come from the
                // application context.
                val materialAlertDialogBuilder = MaterialAlertDialogBuilder(
                    lifecycleOwner,
                    alertDialogThemeRes
                )

                materialAlertDialogBuilder.setTitle(applicationContext.resources.getString(R.string.no_internet_connection))
                materialAlertDialogBuilder.setMessage(applicationContext.resources.getString(R.string.no_internet_message))
                materialAlertDialogBuilder.setPositiveButton(
                    applicationContext.getString(R.string.network_settings),
                    DialogInterface.OnClickListener { dialog: DialogInterface, _: Int ->
                        try {
                            val intent = Intent(Settings.ACTION_WIRELESS_SETTINGS)
                            // FLAG_ACTIVITY_NEW_TASK is needed because the start comes from the
                            // application context, not an Activity.
                            applicationContext.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                        } catch (e: Exception) {
                            // If the wireless settings screen can't be started, the general
                            // settings screen opens instead.
                            applicationContext.startActivity(
                                Intent(Settings.ACTION_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            )
                        }
                        dialog.dismiss()
                        alertDialog = null // Clear reference on dismissal
                    }
                )
                materialAlertDialogBuilder.setNegativeButton(
                    applicationContext.resources.getString(R.string.rta_dialog_cancel),
                    DialogInterface.OnClickListener { dialog: DialogInterface, _: Int ->
                        dialog.dismiss()
                        alertDialog = null // Clear reference on dismissal
                    }
                )
                // Back presses and outside taps can't close it, so only the two buttons or
                // dismissDialog remove it.
                materialAlertDialogBuilder.setCancelable(false)
                // Kept so later calls can see that the dialog is showing and dismiss it.
                alertDialog = materialAlertDialogBuilder.create()
                alertDialog?.show()
                Log.d(FileDirectories.MAINTAG, "No internet dialog shown.")
            } else {
                // Owners that aren't activities, or activities that are finishing, get no dialog,
                // only this log entry.
                Log.w(FileDirectories.MAINTAG, "Cannot show dialog, Activity context is invalid or finishing.")
            }
        }
    }

    fun dismissDialog() {
        // Also dismiss on the main thread
        lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // Both methods queue on the same main-thread scope, so a dismiss queued before a show
            // finds nothing and does nothing.
            if (alertDialog?.isShowing == true) {
                Log.d(FileDirectories.MAINTAG, "Attempting to dismiss AlertDialog from UI thread.")
                alertDialog?.dismiss()
                alertDialog = null // Clear reference on dismissal
                Log.d(FileDirectories.MAINTAG, "AlertDialog dismissed and reference cleared.")
            } else {
                Log.d(FileDirectories.MAINTAG, "AlertDialog is null or not showing, no need to dismiss.")
            }
        }
    }
}
