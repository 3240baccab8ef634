/*
 * Sets up process-wide state when the app starts: stores the default shared preferences and the
 * application context in companion fields, builds the preference and consent helpers, initializes
 * the ads, Play Games and Firebase SDKs, and applies the saved theme. The companion getters read
 * fields that onCreate fills, so they are usable only after onCreate has run.
 */
package net.brisarex.wortspielgratis

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.location.Address

import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDexApplication
import androidx.preference.PreferenceManager

import com.google.android.gms.ads.MobileAds
import com.google.android.gms.games.PlayGamesSdk
import com.google.firebase.FirebaseApp

import net.brisarex.wortspielgratis.admobstuff.AppOpenManager
import net.brisarex.wortspielgratis.constentstuff.ConsentFunctionsKotlin
import net.brisarex.wortspielgratis.wordsearch.utilskotlin.Prefs

class Application : MultiDexApplication() {


    companion object {
        val TAG: String = "Application"
        const val CONSENT_STATUS = "consent_status"
        private var context: Context? = null
        private val instance: Application? = null
        /**
         * Reads the stored application context, so it works only after onCreate has assigned it.
         */
        val resourcesStatic: Resources
            get() {
                val context = Application.context!!
                return context.resources
            }
        private var sp: SharedPreferences? = null
        private var address: List<Address>? = null

        fun getAddress() = address
        fun setAddress(address: List<Address>?) {
            this.address = address

        }

        fun getSp() = sp
        fun setSp(sp: SharedPreferences?) {
            Companion.sp = sp
        }
        /**
         * Backed by the consent_status boolean in the shared preferences, which reads false when
         * the key is absent. Both getter and setter need sp already set, and the setter needs a
         * non-null value.
         */
        @JvmStatic
        var consentStatusPersonilized: Boolean?
            get() {
                return sp!!.getBoolean(CONSENT_STATUS, false)
            }
            set(consent) {
                val main = sp!!.edit()

                main.putBoolean(CONSENT_STATUS, consent!!).apply()
            }
    }
    private var appOpenManager: AppOpenManager? = null
    private var fcm_id: String? = null
    private lateinit var prefs: Prefs
    private var mActivity: Activity? = null
    private var consentfunctionsKotlin: ConsentFunctionsKotlin? = null



    override fun onCreate() {
        super.onCreate()
        // Assigned first, so the consent flag works for anything that runs after it.
        sp = PreferenceManager.getDefaultSharedPreferences(this)
        context = applicationContext
        prefs = Prefs(this)
        consentfunctionsKotlin= ConsentFunctionsKotlin(context!!)
        MobileAds.initialize(this) {  }
        PlayGamesSdk.initialize(this)

        // A true nightDayMode forces dark mode and false forces light mode, so following the
        // system setting is never chosen.
        if (prefs.nightDayMode) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        }else{
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
         FirebaseApp.initializeApp(this)
    }



}
