/*
 * Implements a three-argument function object that draws one of two Compose bodies, with the kind
 * value fixed at construction choosing the branch on every call. Both branches read the second
 * argument as the Composer and the third as a change-flag number, and the else branch also reads
 * the first as a ColumnScope. Each branch can skip its whole body when the flags and the composer
 * allow it. Otherwise it caches click lambdas in the composer's remembered slots, so they keep
 * their identity across recompositions.
 */
package app.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import app.ui4.StringResourceCalls
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import app.bridge.admin.WifiAccessPointList
import app.ui4.ButtonCalls
import app.bridge.admin.BridgeSelectWifiScreenKt
import com.bravenex.ralsarix.dto.AccessPoint

/**
 * Renders one of two bodies picked by kind: 0 hands points to WifiAccessPointList, any other value draws a
 * titled list of access points with a closing button.
 */
class WifiScanScreenContent(
    private val points: List<AccessPoint>,
    private val onDismiss: () -> Unit,
    private val onPick: (AccessPoint) -> Unit,
    private val kind: Int,
) : (Any?, Any?, Any?) -> Unit {

    /**
     * The casts throw ClassCastException if the caller passes other types; arg1 is read only in
     * the else branch.
     */
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?) {
        when (kind) {
            0 -> {
                val arg2b = arg2 as Composer
                val arg3i = (arg3 as Number).toInt()
                // The body is skipped only when (arg3 and 0x11) is exactly 0x10 and arg2b.skipping is
                // true.
                if ((arg3i and 0x11) == 0x10 && arg2b.skipping) {
                    arg2b.skipToGroupEnd()
                } else {
                    arg2b.startReplaceGroup(-1633490746)
                    // Using or rather than || makes both changed() calls run every time, so both
                    // values are compared and recorded on each pass.
                    val changed = arg2b.changed(onDismiss) or arg2b.changed(onPick)
                    var lambdas = arg2b.rememberedValue()
                    // The stored lambda is rebuilt only when onDismiss or onPick changed or
                    // nothing is stored yet (rememberedValue() returns Composer.Empty); otherwise it is reused.
                    if (changed || lambdas === Composer.Empty) {
                        // Picking a point first dismisses and then forwards the point, so
                        // onDismiss always runs before onPick.
                        lambdas = { picked: AccessPoint -> onDismiss(); onPick(picked) }
                        arg2b.updateRememberedValue(lambdas)
                    }
                    // The group is closed before the list is drawn; the list gets the remembered
                    // lambda as its pick handler and onDismiss directly as well.
                    arg2b.endReplaceGroup()
                    (@Composable { WifiAccessPointList(points, lambdas as (AccessPoint) -> Unit, onDismiss) } as (Composer, Int) -> Unit)(arg2b, 0)
                }
            }
            else -> {
                val arg1c = arg1 as ColumnScope
                val arg2b = arg2 as Composer
                val arg3i = (arg3 as Number).toInt()
                // Adds the receiver's change state when the caller did not provide it
                val dirty = if ((arg3i and 6) == 0) arg3i or (if (arg2b.changed(arg1c)) 4 else 2) else arg3i
                // Worked case: arg3 is 0x10 and the receiver is unchanged, so dirty becomes 0x12,
                // which passes this test; if the receiver changed, dirty is 0x14, masking gives
                // 0x10, and the body is drawn.
                if ((dirty and 0x13) == 0x12 && arg2b.skipping) {
                    arg2b.skipToGroupEnd()
                } else {
                    ButtonCalls.BodyText(
                        StringResourceCalls.stringResource(2131822166, arg2b),
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        null,
                        null,
                        null,
                        arg2b,
                        0,
                        0,
                        0x1fffe
                    )
                    ButtonCalls.VerticalSpacer(arg1c, 24.0f, arg2b, 0)
                    arg2b.startReplaceGroup(-1601147809)
                    // An empty points list draws no items and leaves only the text, the spacers
                    // and the button.
                    for (point in points) {
                        val ssid = point.ssid
                        val strength = point.strength
                        val passwordProtected = point.isPasswordProtected
                        // Each iteration opens its own replace group, so every item has its own
                        // remembered slot, matched by its position in the loop.
                        arg2b.startReplaceGroup(-1633490746)
                        // The lambda is rebuilt when onPick or the point at this position differs
                        // from the recorded one, for example after the list is reordered.
                        val changed = arg2b.changed(onPick) or arg2b.changed(point)
                        var itemLambda = arg2b.rememberedValue()
                        if (changed || itemLambda === Composer.Empty) {
                            itemLambda = { onPick(point) }
                            arg2b.updateRememberedValue(itemLambda)
                        }
                        arg2b.endReplaceGroup()
                        // Each item gets the point's ssid, strength and password flag as separate
                        // values, and the remembered lambda as its click handler.
                        BridgeSelectWifiScreenKt.AccessPointItem(
                            ssid,
                            strength,
                            passwordProtected,
                            itemLambda as () -> Unit,
                            arg2b,
                            0
                        )
                    }
                    // Closes the group opened with startReplaceGroup(-1601147809) before the loop.
                    arg2b.endReplaceGroup()
                    // These spacers come after the loop, so the button is always placed below
                    // every item.
                    ButtonCalls.VerticalSpacer(arg1c, 0.0f, arg2b, 1)
                    ButtonCalls.WeightSpacer(arg1c, 0.0f, arg2b, 1)
                    // The button text comes from a string resource, and a click runs onDismiss
                    // alone, without onPick.
                    ButtonCalls.PrimaryButton(
                        StringResourceCalls.stringResource(2131820762, arg2b),
                        null,
                        false,
                        null,
                        0L,
                        0L,
                        0L,
                        0L,
                        onDismiss,
                        arg2b,
                        0,
                        254
                    )
                }
            }
        }
    }
}
