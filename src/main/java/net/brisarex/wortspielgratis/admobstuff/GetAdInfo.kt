/*
 * Reads the device advertising ID on a background coroutine and saves it to Prefs, so that later
 * reads of adId can return an ID stored by an earlier call. The getter does not wait for the
 * lookup. It reads prefs.adIdValue right away, so a first call returns whatever Prefs held before
 * any lookup finished. Apart from the saved ID, the results and the limit-ad-tracking flag are
 * only logged.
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
import kotlinx.coroutines.withContext
import net.brisarex.wortspielgratis.wordsearch.utilskotlin.Prefs

class GetAdInfo(var mContext: Context) {
    private var prefs: Prefs = Prefs(mContext)

    // Starts an asynchronous lookup; the returned value is whatever is stored in prefs at call time
    val adId: String?
        get() {
            var adIdValue: String? = ""
            var adInfo: AdvertisingIdClient.Info? = null
            // Each read of adId starts its own lookup in a fresh IO scope, so parallel lookups
            // each write prefs.adIdValue and the last to finish wins.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    // getAdvertisingIdInfo blocks, which is why it runs on the IO dispatcher and
                    // not on the calling thread.
                    adInfo = AdvertisingIdClient.getAdvertisingIdInfo(mContext)
                    adIdValue = adInfo!!.id!!
                    Log.e("WordSearch", "Your getiad id is $adIdValue")
                    // Only a successful lookup writes prefs; after any caught exception the value
                    // stored by an earlier run stays.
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
                // The switch to the main thread is only for logging; adInfo is still null here
                // when the lookup threw, and the !! below then lands in the generic catch.
                withContext(Dispatchers.Main) {
                    // ...here on the main thread
                    Log.e("WordSearch", "Your obtained adxxx id is $adIdValue")
                    try {
                        if (adInfo != null) {
                            Log.e("WordSearch", "Your ad id idinfo is $adIdValue")
                        } else {
                            Log.e("WordSearch", "Idinfo is null ")
                        }
                        if (adInfo!!.isLimitAdTrackingEnabled) {
                            Log.e("WordSearch", "Limit Ad Tracking is enabled")
                        } else {
                            Log.e("WordSearch", "Limit Ad Tracking is not enabled")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            Log.e("WordSearch", "Returning ad id is now " + prefs.adIdValue)
            return prefs.adIdValue
        }
}
