/*
 * Publishes whether the device has a usable internet connection as a Boolean LiveData. While it
 * has active observers, it registers a callback for networks with internet capability, and each
 * callback posts a fresh value. A connection counts as usable only when it has both INTERNET and
 * VALIDATED. Separately, it shows and dismisses a no-connection dialog on the main thread through
 * the lifecycle owner's coroutine scope, keeping the shown dialog in alertDialog so it can be
 * closed later.
 */
package net.brisarex.wortspielgratis.wordsearch.utilskotlin

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.util.Log
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * thelifecycle must also be a Context, because the dialog builder casts it to one to host the
 * dialog.
 */
class NetworkStatusObserver(private val context: Context, thelifecycle: LifecycleOwner) :
    LiveData<Boolean>() {

    private lateinit var connectivityManager: ConnectivityManager
    /**
     * Both lateinit fields are set in onActive. LiveData calls onInactive only after onActive, so
     * unregistering never meets an unset field.
     */
    private lateinit var networkCallback: ConnectivityManager.NetworkCallback

    @SuppressLint("RestrictedApi")
    override fun onActive() {
        super.onActive()

        connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A new callback is created on each activation, so the one unregistered in onInactive is
        // the one registered here.
        networkCallback = createNetworkCallback()

        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()

        connectivityManager.registerNetworkCallback(networkRequest, networkCallback)

        // Seeds the value from the current active network, so observers get an answer before any
        // callback fires.
        postValue(isNetworkAvailable())
    }

    override fun onInactive() {
        super.onInactive()
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    private fun createNetworkCallback(): ConnectivityManager.NetworkCallback {
        return object : ConnectivityManager.NetworkCallback() {

            override fun onAvailable(network: Network) {
                Log.d("NetworkStatusObserver", "Network onAvailable: Checking capabilities...")
                // Callbacks arrive off the main thread, which is why postValue is used rather than
                // setValue.
                postValue(isNetworkAvailable())
            }

            /**
             * The lost network need not be the active one, so the active network is re-checked
             * instead of posting false. For example, losing Wi-Fi while mobile data is active
             * still posts true.
             */
            override fun onLost(network: Network) {
                Log.d("NetworkStatusObserver", "Network onLost: Checking the active network...")
                postValue(isNetworkAvailable())
            }

            override fun onCapabilitiesChanged(
                network: Network,
                networkCapabilities: NetworkCapabilities
            ) {
                // These capabilities belong to the network that changed, which may differ from the
                // active network.
                val hasInternetCapability =
                    networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                val isValidated =
                    networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)

                Log.d("NetworkStatusObserver", "Network onCapabilitiesChanged: Internet=$hasInternetCapability, Validated=$isValidated")
                // Validation is required as well as INTERNET; a network that claims internet but
                // has not been validated leaves the answer to the active network.
                postValue((hasInternetCapability && isValidated) || isNetworkAvailable())
            }
        }
    }

    private fun isNetworkAvailable(): Boolean {
        // Returns false when there is no active network or it has no capabilities.
        val activeNetwork = connectivityManager.activeNetwork ?: return false
        val networkCapabilities =
            connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false

        return networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }

    private lateinit var lifecycleOwner: LifecycleOwner

    init {
        lifecycleOwner = thelifecycle
    }

    fun showNoInternetDialog() {
        // Running on Dispatchers.Main lets this be called from any thread. The coroutine is
        // cancelled when the owner's lifecycle is destroyed.
        lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            val dialogBuilder: MaterialAlertDialogBuilder = MaterialAlertDialogBuilder(
                lifecycleOwner as Context,
                net.brisarex.wortspielgratis.R.style.AlertDialogThemeMaterialDark
            )

            dialogBuilder.setTitle("No Internet Connection")
            dialogBuilder.setMessage("It seems you're not connected to the internet. Please check your network settings to enable Wi-Fi or mobile data.")
            dialogBuilder.setPositiveButton(
                "Network settings",
                DialogInterface.OnClickListener { dialog, _ ->
                    try {
                        val wifiSettingsIntent = Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS)
                        context.startActivity(wifiSettingsIntent)

                    } catch (e: Exception) {

                        // Used only if opening the wireless settings screen throws, so the user
                        // still reaches general settings.
                        val settingsIntent = Intent(android.provider.Settings.ACTION_SETTINGS)
                        context.startActivity(settingsIntent)
                    }
                    dialog.dismiss()

                })

            dialogBuilder.setNegativeButton("Cancel",object : DialogInterface.OnClickListener {

                override fun onClick(dialog: DialogInterface, which: Int) {

                    dialog.dismiss()
                }

            })

            // Back presses and outside touches cannot close the dialog; only its two buttons can.
            dialogBuilder.setCancelable(false)
            // A second call replaces the stored reference, so only the latest dialog can be
            // dismissed through dismissDialog.
            alertDialog = dialogBuilder.create()
            alertDialog?.show()
        }
    }

    var alertDialog: AlertDialog? = null

    // Dismiss the MaterialAlertDialog using CoroutineScope
    fun dismissDialog() {
        lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            alertDialog?.let {
                // The reference is cleared only when the dialog is still showing. A dialog closed
                // by its buttons stays referenced until the next show.
                if (it.isShowing) {
                    it.dismiss()
                    alertDialog = null
                    Log.e("WordSearch", "Alertdialog dismissed successfully.")
                }
            }
        }
    }
}
