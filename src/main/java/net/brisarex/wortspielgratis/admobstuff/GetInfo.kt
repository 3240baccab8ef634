/*
 * Looks up the advertising ID once in an IO coroutine and stores it in Prefs.adIdValue, the same
 * field GetAdInfo reads. getAdId does not wait for the lookup: it returns its local variable as it
 * stands once launch returns, so callers get the fetched ID only by reading Prefs later.
 */
package net.brisarex.wortspielgratis.admobstuff

import android.content.Context
import android.util.Log
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.brisarex.wortspielgratis.wordsearch.utilskotlin.Prefs

object GetInfo {
    fun getAdId(context: Context): String? {
        var adIdValue: String? = ""
        var adInfo: AdvertisingIdClient.Info? = null
        val prefs = Prefs(context)
        CoroutineScope(Dispatchers.IO).launch {
            // The outer catch takes anything the inner three miss, such as the exception thrown by
            // the !! on a missing ID.
            try {
                try {
                    adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
                    adIdValue = adInfo!!.id!!
                    Log.e("WordSearch", "Your getiad id is $adIdValue")
                    prefs.adIdValue = adIdValue
                    if (adInfo!!.isLimitAdTrackingEnabled) {
                        Log.e("WordSearch", "Limit Ad Tracking is enabled")
                    } else {
                        Log.e("WordSearch", "Limit Ad Tracking is not enabled")
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                } catch (e: GooglePlayServicesNotAvailableException) {
                    e.printStackTrace()
                } catch (e: GooglePlayServicesRepairableException) {
                    e.printStackTrace()
                }
            } catch (e: Exception) {
                // error handling
                e.printStackTrace()
            }
        }
        Log.e("WordSearch", "Returning ad id is $adIdValue")
        // adIdValue is captured by the coroutine, which may assign it after this return; that
        // later assignment never reaches the caller.
        return adIdValue
    }
}
