/*
 * Shows the subscription screen with a back bar, the current status and, while unpaid, one row per
 * plan. The paid flag is read once from BillingService.isPaid() and after that changes only when a
 * Subscribe tap returns, so a purchase completed elsewhere is not seen until this screen leaves
 * and re-enters composition. A Subscribe tap passes the plan's id to BillingService.purchase. Its
 * result becomes paid, and true hides every plan row.
 */
package com.velrovan.hebrewenglishbible.view.subscription

import com.velrovan.hebrewenglishbible.data.objects
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import billing.BillingService
import com.velrovan.hebrewenglishbible.MainActivity
import com.velrovan.hebrewenglishbible.data.readAsset
import com.velrovan.hebrewenglishbible.view.AppTopBar
import org.json.JSONObject

/** The plans of assets/products.json; the user shows as subscribed only when billing says paid. */
@Composable
fun subscription(mainActivity: MainActivity) {
    var paid by remember { mutableStateOf(BillingService.isPaid()) }
    // Parsed once. A malformed file or a missing plans array makes org.json throw here, and the
    // screen fails.
    val plans = remember { JSONObject(readAsset(mainActivity, "products.json")).getJSONArray("plans").objects() }
    Column {
        AppTopBar("Subscription", { mainActivity.navController.popBackStack() })
        Text(if (paid) "You are subscribed" else "You are not subscribed", Modifier.padding(16.dp), fontWeight = FontWeight.Bold)
        if (!paid) plans.forEach { p ->
            Row(Modifier.fillMaxWidth().padding(16.dp, 8.dp), verticalAlignment = Alignment.CenterVertically) {
                // getString throws on a missing key, so every plan entry needs name, price and id.
                Text("${p.getString("name")}: ${p.getString("price")}", Modifier.weight(1f))
                Button({ paid = BillingService.purchase(mainActivity, p.getString("id")) }) { Text("Subscribe") }
            }
        }
    }
}
