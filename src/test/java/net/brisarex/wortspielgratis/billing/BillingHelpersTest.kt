/*
 * Runs every billing helper through one table of cases against BillingTestControl, which holds the
 * owned purchases and products the billing client reports. start() seeds the three Prefs flags and
 * the owned purchases, then constructs the helper, whose connection queries purchases. It idles
 * the main looper so the asynchronous results land before any assertion. The shared tests check
 * that only an owned, purchased product with the helper's own id sets its flag, and that an
 * unacknowledged one gets acknowledged. The last test follows a consumable from launch to
 * consumption.
 */
package net.brisarex.wortspielgratis.billing

import android.app.Activity
import android.os.Looper
import androidx.preference.PreferenceManager
import com.android.billingclient.api.BillingClient.ProductType
import com.android.billingclient.api.BillingTestControl
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase.PurchaseState
import com.android.billingclient.api.SkuDetails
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
import org.robolectric.Shadows.shadowOf

/** The helpers' activity; ConsumablePurchaseHelper reports to its context as a ConsumeInfo. */
class HostActivity : Activity(), ConsumeInfo {
    /**
     * Records each result the consumable helper reports, in call order.
     */
    val successes = mutableListOf<Boolean>()
    override fun getSuccess(isSuccess: Boolean) { successes += isSuccess }
    override fun theProductsList(skulist: List<ProductDetails>) {}
    override fun ThePurchaseInfo(sku: String, price: String) {}
    override fun theSKUList(skulist: List<SkuDetails>) {}
}

@RunWith(RobolectricTestRunner::class)
class BillingHelpersTest {
    private val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
    private val prefs = Prefs(host)
    /**
     * Discards price callbacks, because these tests look only at purchase state.
     */
    private val noPrices = object : PriceInfo {
        override fun theProductsList(skulist: List<ProductDetails>) {}
        override fun ThePurchaseInfo(sku: String, price: String?) {}
        override fun theSKUList(skulist: List<SkuDetails>) {}
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun s(id: Int) = host.getString(id)

    /** A helper, the product type and id it reads, the Prefs flag it keeps, its queryPurchases. */
    private class Case(val name: String, val type: String, val id: String, val flag: (Prefs) -> Boolean,
                       val make: () -> () -> Unit)

    /**
     * Holds factories only. Each make call builds a fresh helper, and the function it returns
     * reruns that helper's purchase query.
     */
    private val cases by lazy {
        val one = s(R.string.product_id_purchase)
        val sub = s(R.string.product_id_subscribe)
        val once = { p: Prefs -> p.oneTimePurchase }
        val subs = { p: Prefs -> p.subscriptionPurchase }
        listOf(
            Case("OneTime", ProductType.INAPP, one, once) {
                BillingHelperOneTime(host, host, one, false, noPrices)::queryPurchases },
            Case("OneTimeAlt", ProductType.INAPP, one, once) {
                BillingHelperOneTimeAlt(host, host, one, false, noPrices)::queryPurchases },
            Case("Subscription", ProductType.SUBS, sub, { it.isPurchased }) {
                BillingHelperSubscription(host, host, sub)::queryPurchases },
            Case("SubsPref", ProductType.SUBS, sub, subs) {
                BillingHelperSubscriptionSubsPref(host, host, sub, noPrices)::queryPurchases },
            Case("MultiSKUSAlt", ProductType.SUBS, s(R.string.product_id_subscribe_threemonth), subs) {
                BillingHelperSubscriptionSubsPrefMultiSKUSAlt(host, host, noPrices)::queryPurchases },
            Case("MultiSKUS", ProductType.SUBS, s(R.string.product_id_subscribe_yearly), subs) {
                // This case returns an empty function, so rerunning the query does nothing and its
                // checks rest on what the constructor's own query did.
                BillingHelperSubscriptionSubsPrefMultiSKUS(host, host, noPrices); {} },
            Case("Consumable", ProductType.INAPP, "coins", once) {
                ConsumablePurchaseHelper(host, host, listOf("coins"), false)::queryPurchases }
        )
    }

    @Before
    fun setUp() {
        // This is the per-test reset. start() resets again because each test loops over all cases
        // in one run.
        BillingTestControl.reset()
        PreferenceManager.getDefaultSharedPreferences(host).edit().clear().commit()
    }

    private fun start(c: Case, flagBefore: Boolean, vararg owned: Triple<String, Int, Boolean>): () -> Unit {
        BillingTestControl.reset()
        // Every flag is seeded with flagBefore, so a stale true can be seen being cleared and a
        // false can be seen being set.
        PreferenceManager.getDefaultSharedPreferences(host).edit().clear()
            .putBoolean("oneTimePurchase", flagBefore).putBoolean("subscriptionPurchase", flagBefore)
            .putBoolean("isPurchased", flagBefore).commit()
        // Each owned Triple is a product id, its purchase state and whether it is acknowledged.
        // The token is derived from the id.
        for ((id, state, acked) in owned) {
            BillingTestControl.addOwnedPurchase(c.type, BillingTestControl.purchase(id, "t-$id", state, acked))
        }
        val query = c.make()
        idle()
        return query
    }

    @Test
    fun eachHelperReadsAnOwnedPurchaseIntoPrefs() {
        for (c in cases) {
            start(c, false, Triple(c.id, PurchaseState.PURCHASED, true))
            assertTrue(c.name, c.flag(prefs))
        }
    }

    @Test
    fun onlyAnOwnedPurchasedProductOfTheHelperCounts() {
        for (c in cases) {
            // A stale flag is cleared when the account owns another product or only a pending one.
            start(c, true, Triple("other_product", PurchaseState.PURCHASED, true),
                Triple(c.id, PurchaseState.PENDING, false))
            assertFalse(c.name, c.flag(prefs))
            // Index 1 is the helper's own pending purchase, which must not be acknowledged.
            assertFalse(c.name, BillingTestControl.getOwnedPurchases(c.type)[1].isAcknowledged)
        }
    }

    @Test
    fun anUnacknowledgedPurchaseGetsAcknowledgedAndCounts() {
        for (c in cases) {
            // Invokes the returned query once more after construction, then idles so the
            // acknowledgement callback runs. single() also proves that no duplicate purchase was
            // added.
            start(c, false, Triple(c.id, PurchaseState.PURCHASED, false))()
            idle()
            assertTrue(c.name, BillingTestControl.getOwnedPurchases(c.type).single().isAcknowledged)
            assertTrue(c.name, c.flag(prefs))
        }
    }

    @Test
    fun consumablePurchaseIsConsumedAndReported() {
        BillingTestControl.addProduct(BillingTestControl.inAppProduct("coins", "0,99 €"))
        // Makes the next launched purchase flow succeed.
        BillingTestControl.nextPurchaseGoesThrough()
        val helper = ConsumablePurchaseHelper(host, host, listOf("coins"), true)
        idle()
        helper.purchaseProduct("coins")
        idle()
        assertEquals("coins", BillingTestControl.getLastLaunchedProductId())
        // A consumable purchase sets no one-time flag, reports a single success to the host and,
        // once consumed, is no longer owned.
        assertFalse(prefs.oneTimePurchase)
        assertEquals(listOf(true), host.successes)
        assertTrue(BillingTestControl.getOwnedPurchases(ProductType.INAPP).isEmpty())
    }
}
