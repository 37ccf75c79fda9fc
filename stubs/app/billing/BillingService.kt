/*
 * Stand-in for the store's billing service, which can't be had here. It answers unpaid: a purchase
 * is never made, so it leaves the user unpaid. Only a test's own call to setPaidForTest sets paid.
 */
package billing

import android.app.Activity

object BillingService {
    private var paid = false

    fun isPaid(): Boolean = paid

    /** Asks to buy the plan; answers whether the user is now paid (here: never by buying). */
    fun purchase(activity: Activity, planId: String): Boolean = paid

    fun setPaidForTest(value: Boolean) { paid = value }
}
