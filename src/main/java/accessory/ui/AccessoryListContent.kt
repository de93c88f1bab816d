/*
 * Builds the body of a column for the lock's accessory and bridge picker: a headline naming the
 * lock, an accessories section, a bridges section, then one primary button. The function returns a
 * composable lambda with a ColumnScope receiver instead of emitting UI itself, so the caller
 * chooses the column it runs in. Each row's click passes the tapped item to its callback, and the
 * button calls onNavigate.
 */
package accessory.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.dto.AvailableBridgeDetails
import com.bravenex.ralsarix.screen.settings.device.accessory.AvailableAccessoryDetails
import com.bravenex.xlockprotocol.dto.XLProduct
import components.PrimaryButton
import components.SettingsText
import components.SmallSpacer
import androidx.compose.material3.Text
import components.VerticalGap
import components.VerticalSpacer
import components.WeightSpacer
import items.ProductItem
import items.productOf
import products.productNameRes

/**
 * Screen content listing the available accessories and bridges for the lock,
 * followed by the navigation button.
 */
fun AccessoryListContent(
    lockState: LockState,
    compact: Boolean,
    accessories: List<AvailableAccessoryDetails>,
    bridges: List<AvailableBridgeDetails>,
    onNavigate: () -> Unit,
    onAccessoryClick: (AvailableAccessoryDetails) -> Unit,
    onBridgeClick: (AvailableBridgeDetails) -> Unit,
): @Composable ColumnScope.() -> Unit = {
    val lockName = stringResource(productNameRes(lockState.lockDto.xlProduct))

    Text(
        text = if (compact) {
            // Both headline variants take the lock's product name as their only format argument,
            // so compact only switches the string resource.
            stringResource(R.string.screen_bridge_details_headline_compact, lockName)
        } else {
            stringResource(R.string.screen_bridge_details_headline, lockName)
        },
    )

    if (accessories.isNotEmpty()) {
        // A section and its heading appear only when the list is non-empty, so an empty accessory
        // list leaves no gap or title behind.
        VerticalGap(48)
        SettingsText(text = stringResource(R.string.screen_bridge_details_accessories))
        SmallSpacer()

        accessories.forEach { accessory ->
            ProductItem(
                product = productOf(accessory.productType),
                label = accessory.productName.uppercase(),
                secondaryLabel = when (accessory.linkedLockNames.isNotEmpty()) {
                    true -> {
                        // joinToString's default separator is used here, so linked locks Front and
                        // Back give the format argument "Front, Back".
                        val joined = accessory.linkedLockNames.joinToString { name -> name }

                        stringResource(R.string.screen_bridge_details_linked_to, joined)
                    }

                    false -> null
                },
                onClick = { onAccessoryClick(accessory) },
            )
        }
    }
    if (bridges.isNotEmpty()) {
        VerticalGap(48)
        SettingsText(text = stringResource(R.string.screen_bridge_details_bridges))
        SmallSpacer()

        // Every bridge row uses the fixed XLProduct.Cfw4100 product whatever the bridge is, and
        // its first format argument is the linked lock count as text.
        bridges.forEach { bridge ->
            ProductItem(
                product = XLProduct.Cfw4100,
                label = bridge.name.uppercase(),
                secondaryLabel = stringResource(
                    R.string.screen_bridge_details_linked_locks,
                    bridge.linkedLockCount.toString(),
                    "5",
                ),
                onClick = { onBridgeClick(bridge) },
            )
        }
    }

    WeightSpacer()
    VerticalSpacer()
    PrimaryButton(
        text = stringResource(
            when (compact) {
                // Compact mode shows the shorter next label, and the click action is onNavigate in
                // both cases.
                true -> R.string.next
                false -> R.string.screen_bridge_details_navigation_button
            },
        ),
        onClick = onNavigate,
    )
}
