/*
 * Opens each premium screen under Robolectric with products seeded in BillingTestControl. It
 * checks the price texts, the purchase each button launches and the Prefs flags that get written.
 * Every purchase is tried twice: the first launch does not go through, so it must toast the
 * purchase problem and set no flag. After nextPurchaseGoesThrough, the second launch must be
 * bought and acknowledged. buyCycle holds that sequence for the subscription screens that refresh
 * their state in onResume. Prefs are cleared and the control is reset before each test, so no flag
 * or owned purchase carries over.
 */
package net.brisarex.wortspielgratis.premiumversion

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.preference.PreferenceManager
import com.android.billingclient.api.BillingClient.ProductType
import com.android.billingclient.api.BillingTestControl
import net.brisarex.wortspielgratis.R
import net.brisarex.wortspielgratis.wordsearch.utilskotlin.Prefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PremiumScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = Prefs(app)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun s(id: Int) = app.getString(id)
    /**
     * Returns the text of the most recent toast, for comparing with the expected message.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()

    /**
     * setup() brings the screen to resumed, and the idle delivers the billing connection's
     * callbacks, so prices and flags are in place when this returns.
     */
    private fun <A : Activity> open(cls: Class<A>, intent: Intent? = null): ActivityController<A> {
        val c = if (intent == null) Robolectric.buildActivity(cls) else Robolectric.buildActivity(cls, intent)
        c.setup()
        idle()
        return c
    }

    /**
     * Idles after the click so the purchase result and any toast are posted before the caller
     * asserts.
     */
    private fun click(a: Activity, id: Int) {
        a.findViewById<TextView>(id)!!.performClick()
        idle()
    }

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id)!!.text.toString()

    @Before
    fun setUp() {
        BillingTestControl.reset()
        PreferenceManager.getDefaultSharedPreferences(app).edit().clear().commit()
    }

    /**
     * Each subscription gets two offers. The screens must label and launch the first offer's price
     * and token, never the 0,00 € second one.
     */
    private fun giveSubscriptions() {
        for ((id, token, price) in listOf(
            Triple(R.string.product_id_subscribe_monthly, "tok-m", "1,99 €"),
            Triple(R.string.product_id_subscribe_threemonth, "tok-3", "4,99 €"),
            Triple(R.string.product_id_subscribe_yearly, "tok-y", "14,99 €")
        )) {
            BillingTestControl.addProduct(BillingTestControl.subscriptionProduct(s(id),
                BillingTestControl.subscriptionOffer(token, price),
                BillingTestControl.subscriptionOffer("$token-2", "0,00 €")))
        }
    }

    /**
     * On a screen with onResume: the button launches [product] (with [offer]); cancelled, the
     * helper's [problem] is toasted; gone through, the purchase is acknowledged and, once the
     * screen resumes, the button only says already bought.
     */
    private fun <A : Activity> buyCycle(c: ActivityController<A>, button: Int, product: Int, offer: String?) {
        click(c.get(), button)
        assertEquals(s(product), BillingTestControl.getLastLaunchedProductId())
        // The offer is null for the screen built on SkuDetails, whose launch carries no offer
        // token.
        assertEquals(offer, BillingTestControl.getLastLaunchedOfferToken())
        assertEquals(s(R.string.sub_purchase_problem), toast())
        assertFalse(prefs.subscriptionPurchase)

        BillingTestControl.nextPurchaseGoesThrough()
        click(c.get(), button)
        assertTrue(prefs.subscriptionPurchase)
        assertTrue(BillingTestControl.getOwnedPurchases(ProductType.SUBS).single().isAcknowledged)

        // Pausing and resuming runs onResume, which works out isPurchased from the owned
        // subscriptions.
        c.pause().resume()
        idle()
        assertTrue(prefs.isPurchased)
        // Counts toasts before the click, so the next checks prove that exactly one toast was
        // shown and that no second purchase was made.
        val shown = ShadowToast.shownToastCount()
        click(c.get(), button)
        assertEquals(s(R.string.premium_already_bought), toast())
        assertEquals(shown + 1, ShadowToast.shownToastCount())
        assertEquals(1, BillingTestControl.getOwnedPurchases(ProductType.SUBS).size)
    }

    @Test
    fun premiumAltOneTimeShowsPriceAndBuysTheProduct() {
        BillingTestControl.addProduct(BillingTestControl.inAppProduct(s(R.string.product_id_purchase), "2,99 €"))
        val a = open(PremiumActivityAlt::class.java).get()
        // The price sits between single spaces, between the two resource texts.
        assertEquals(s(R.string.title_the_price_is) + " 2,99 € " + s(R.string.title_the_price_is_info_two), text(a, R.id.priceinfo))

        click(a, R.id.premiumbutton)
        assertEquals(s(R.string.product_id_purchase), BillingTestControl.getLastLaunchedProductId())
        assertEquals(s(R.string.sub_purchase_problem), toast())

        BillingTestControl.nextPurchaseGoesThrough()
        click(a, R.id.premiumbutton)
        assertTrue(prefs.oneTimePurchase)
        assertTrue(BillingTestControl.getOwnedPurchases(ProductType.INAPP).single().isAcknowledged)

        // Opening the one-time screen again keeps the premium of a one-time buyer.
        prefs.isPurchased = true
        open(PremiumActivityAlt::class.java)
        assertTrue(prefs.isPurchased)
    }

    @Test
    fun premiumAltSubsModeBuysTheSubscriptionThenSaysAlreadyBought() {
        BillingTestControl.addSkuDetails(BillingTestControl.skuDetails(
            s(R.string.product_id_subscribe), ProductType.SUBS, "9,99 €"))
        // The subsactive extra puts the screen into subscription mode.
        val intent = Intent(app, PremiumActivityAlt::class.java).putExtra("subsactive", true)
        // Subscription mode works out isPurchased from the owned subscriptions when it connects.
        prefs.isPurchased = true
        val a = open(PremiumActivityAlt::class.java, intent).get()
        // No subscription is owned yet, so the seeded true is cleared.
        assertFalse(prefs.isPurchased)

        click(a, R.id.premiumbutton)
        assertEquals(s(R.string.product_id_subscribe), BillingTestControl.getLastLaunchedProductId())
        assertEquals(s(R.string.sub_purchase_problem), toast())
        assertFalse(prefs.isPurchased)

        BillingTestControl.nextPurchaseGoesThrough()
        click(a, R.id.premiumbutton)
        assertTrue(prefs.isPurchased)
        val shown = ShadowToast.shownToastCount()
        click(a, R.id.premiumbutton)
        // This mode's already-bought toast is compared as literal English text rather than the
        // premium_already_bought resource.
        assertEquals("You have already bought the premium version !", toast())
        assertEquals(shown + 1, ShadowToast.shownToastCount())
        assertEquals(1, BillingTestControl.getOwnedPurchases(ProductType.SUBS).size)

        // Reopening subscription mode while the subscription is owned sets isPurchased again from
        // the purchase list.
        prefs.isPurchased = false
        open(PremiumActivityAlt::class.java, intent)
        assertTrue(prefs.isPurchased)
    }

    @Test
    fun subscriptionScreenShowsPriceAndBuys() {
        BillingTestControl.addSkuDetails(BillingTestControl.skuDetails(
            s(R.string.product_id_subscribe), ProductType.SUBS, "9,99 €"))
        val c = open(SubscriptionActivity::class.java)
        // Here two spaces follow the price, and the yearly subscription note is appended straight
        // after the second info text.
        assertEquals(s(R.string.title_the_price_is) + " 9,99 €  " + s(R.string.title_the_price_is_info_two) +
            s(R.string.info_subscription_yearly), text(c.get(), R.id.priceinfo))
        buyCycle(c, R.id.premiumbutton, R.string.product_id_subscribe, null)
    }

    @Test
    fun subscriptionMultiLabelsItsButtonsAndBuys() {
        giveSubscriptions()
        val c = open(SubscriptionActivityMulti::class.java)
        // Each button label is the plan name followed by the first offer's price.
        assertEquals("Monthly subscription 1,99 €", text(c.get(), R.id.premiumbuttonmonthly))
        assertEquals("Three-month subscription 4,99 €", text(c.get(), R.id.premiumbuttonthreemonths))
        assertEquals("Yearly subscription 14,99 €", text(c.get(), R.id.premiumbuttonyearly))
        buyCycle(c, R.id.premiumbuttonthreemonths, R.string.product_id_subscribe_threemonth, "tok-3")
    }

    @Test
    fun subscriptionMultiAltShowsItsThreePricesAndBuys() {
        giveSubscriptions()
        val c = open(SubscriptionActivityMultiAlt::class.java)
        // Each price is shown padded with one space on both sides.
        assertEquals(" 1,99 € ", text(c.get(), R.id.pricemonthly))
        assertEquals(" 4,99 € ", text(c.get(), R.id.pricethreemonth))
        assertEquals(" 14,99 € ", text(c.get(), R.id.priceyearly))
        buyCycle(c, R.id.premiumbuttonyearly, R.string.product_id_subscribe_yearly, "tok-y")
    }
}
