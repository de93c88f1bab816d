/*
 * Renders one lock as a clickable card with a product icon, the lock's name and a status row. The
 * status text is written into `statusText` by `timeStamp`, which a `LaunchedEffect` restarts
 * whenever the sync time, connection, bridge control or bridge signal strength changes. The icon
 * tint, the status colour and the small status badge are all chosen from the same flags in the
 * same order: alarm, then a direct connection, then bridge control with a known signal, then the
 * rest. The status row is composed only while that text is not blank.
 */
package app.account.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import app.database.TextUtils2
import app.ralsarix.ui.AppTextStyles
import ui.theme.ColorDefaults
import app.ui3.ProductComposables
import app.ui4.AbusElevatedCard
import app.ui4.ColumnSpacer
import app.ui4.LabeledText
import com.bravenex.xlock.dto.LockState
import com.bravenex.xlockprotocol.dto.XLProduct

@Composable
internal fun DeviceCard(
    data: LockItemData,
    onAbusDeviceClicked: (LockItemData) -> (Unit),
){
    // `remember` keeps this state across recompositions. It starts empty, so the status row stays
    // hidden until `timeStamp` writes a non-blank text.
    val statusText = remember { mutableStateOf("") }
    val juggler = stringResource(2131821270)
    // This string is lowercased before it is passed to `timeStamp` as `beforeOrAfter`.
    val pm_musicStopped = stringResource(2131821312).lowercase()
    val since = stringResource(2131821272)
    val padding = stringResource(2131821314)
    // The effect is cancelled and started again whenever any of these four keys changes. Changes
    // to other fields, such as the name or `lockState`, do not restart it.
    LaunchedEffect(
        data.lastAppSyncAt,
        data.isConnected,
        data.canBeControlledByBridge,
        data.bleSignalStrengthToBridge
    ) {
        timeStamp(
            text = statusText,
            usingForegroundServicePermission = data,
            newEventMessage = juggler,
            padding = padding,
            since = since,
            beforeOrAfter = pm_musicStopped
        )
    }
    // Each branch below assigns both values exactly once. `isAlarm` is tested first, so an alarmed
    // lock shows the error colour even while it is connected.
    val statusColor: Color
    val iconTint: Color
    if (data.isAlarm) {
        statusColor = MaterialTheme.colorScheme.error
        iconTint = MaterialTheme.colorScheme.error
    } else if (data.isConnected) {
        statusColor = MaterialTheme.colorScheme.primary
        iconTint = MaterialTheme.colorScheme.primary
    } else if (data.canBeControlledByBridge) {
        // A lock the bridge can control but with a null signal strength is styled like an
        // unreachable lock: a gray icon and `ColorDefaults.primaryColor`. Only a non-null strength
        // gives the primary colour.
        if (data.bleSignalStrengthToBridge == null) {
            statusColor = ColorDefaults.primaryColor(colors = MaterialTheme.colorScheme)
            iconTint = Color.Gray
        } else {
            statusColor = MaterialTheme.colorScheme.primary
            iconTint = MaterialTheme.colorScheme.primary
        }
    } else {
        statusColor = ColorDefaults.primaryColor(colors = MaterialTheme.colorScheme)
        iconTint = Color.Gray
    }

    // An alarm skips every state-specific icon below. `Fca4100` gets its own alarm image, and
    // every other product shares a second one.
    val icon = if (data.isAlarm) {
        // alarm: alarm lock icon without a status badge
        if (ProductComposables.toProduct(productNumber = data.serial) == XLProduct.Fca4100) 2131231075 else 2131231073
    } else {
        // The product is derived from the serial and compared against each supported product in
        // turn. Several products change their image only when `lockState` is `Open`.
        val product = ProductComposables.toProduct(productNumber = data.serial)
            if (product == XLProduct.SmartX770A) {
                // Image lock SmartX770A
                if (data.lockState == LockState.Open) {
                    2131231063
                } else {
                    2131231062
                }
            } else if (product == XLProduct.SmartX7940) {
                // Image lock SmartX7940
                when (data.lockState) {
                    LockState.Open -> {
                        2131231065
                    }

                    // Only the SmartX7940 has a separate image for `Undefined`. Any other state
                    // that is not `Open` falls to the `else` branch.
                    LockState.Undefined -> {
                        2131231066
                    }

                    else -> {
                        2131231064
                    }
                }
            } else if (product == XLProduct.SmartX8078) {
                // Image lock SmartX8078
                if (data.lockState == LockState.Open) {
                    2131231068
                } else {
                    2131231067
                }
            } else if (product == XLProduct.SmartX6500A || product == XLProduct.SmartX6000A || product ==
                XLProduct.SmartX6000AFP) {
                if (data.lockState == LockState.Open) {
                    2131231061
                } else {
                    2131231060
                }
            } else if (product == XLProduct.RalsaRix) {

                // `Detached` is matched by type with `is`, so any `Detached` value takes this
                // branch before `Open` is checked.
                when (data.lockState) {
                    is LockState.Detached -> {
                        2131231190
                    }
                    LockState.Open -> {
                        2131231272
                    }
                    else -> {
                        2131231271
                    }
                }
            } else if (product == XLProduct.Cfa4100) {
                2131231191
            } else if (product == XLProduct.Cfa3100) {
                2131231160
            } else if (product == XLProduct.LanlaVel) {
                if (data.lockState == LockState.Open) {
                    2131231175
                } else if (data.lockState == LockState.Unlocked) {
                    2131231174
                } else {
                    2131231174
                }
            } else if (product is XLProduct.Accessory || product == XLProduct.Unknown) {
                // This exception escapes composition. A lock whose serial maps to an accessory or
                // to `Unknown` must therefore never reach `DeviceCard`.
                throw IllegalStateException("Device $product is not yet supported")
            } else if (product == XLProduct.Fca4100) {
                // The `Fca4100` image depends on `isTilted` rather than `lockState`.
                if (data.isTilted) {
                    2131231151
                } else {
                    2131231150
                }
            } else if (product == XLProduct.Cylinder) {
                2131231136
            } else if (product == XLProduct.Cfw4100 || product == XLProduct.Cfw3100) {
                2131231288
            } else if (product == XLProduct.Everox) {
                if (data.lockState == LockState.Open) {
                    2131231146
                } else {
                    2131231145
                }
            } else {
                // Any product not listed in this chain also throws.
                throw NoWhenBranchMatchedException()
            }
    }

    // small connection status icon shown next to the status text
    val smallIcon = if (data.isAlarm) {
        // An alarmed lock shows no badge, so its status row holds only the text.
        null
    } else {
        if (data.isConnected) {
            2131231092
        } else if (data.canBeControlledByBridge && data.bleSignalStrengthToBridge != null) {
            2131231096
        } else {
            2131231129
        }
    }

    // A tap hands the whole `LockItemData` back to the caller.
    AbusElevatedCard(
        onClick = { onAbusDeviceClicked(data) },
        asBox = {
            Row(
                modifier = Modifier.heightIn(min = 100.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                ColumnSpacer()

                Icon(
                    painter = painterResource(icon),
                    contentDescription = null,
                    modifier = Modifier.width(41.dp),
                    tint = iconTint
                )
                ColumnSpacer()

                // `weight(1f)` lets the text column take the width left between the spacers, which
                // keeps the trailing icon at the card's end.
                Column(modifier = Modifier.weight(1f)) {
                    LabeledText(
                        text = TextUtils2.displayName(data.name),
                        color = MaterialTheme.colorScheme.onBackground,
                        fontSize = 16.sp,
                        minFontSize = 12.sp,
                        maxLines = 2,
                        style = AppTextStyles.cardTitle(MaterialTheme.typography)
                    )
                    // Reading `statusText.value` here subscribes this composition to the state, so
                    // each write from the effect recomposes the row.
                    if (statusText.value.isNotBlank()) {
                        Row(
                            modifier = Modifier.fillMaxWidth(1f),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // `smallIcon` is null only for alarmed locks.
                            if (smallIcon != null) {
                                Icon(
                                    painter = painterResource(smallIcon),
                                    contentDescription = null,
                                    modifier = Modifier.size(16.dp),
                                    tint = statusColor
                                )
                                ColumnSpacer(5.dp)
                            }
                            Text(
                                text = statusText.value,
                                modifier = Modifier.weight(1f),
                                color = statusColor,
                                style = MaterialTheme.typography.bodyMedium
                            )
                        }
                    }
                }
                ColumnSpacer()

                // The trailing icon uses a fixed resource and a fixed tint, independent of the
                // lock's state.
                Icon(
                    painter = painterResource(2131231079),
                    contentDescription = null,
                    tint = Color(4292085800)
                )
                ColumnSpacer()
            }
        }
    )
}
