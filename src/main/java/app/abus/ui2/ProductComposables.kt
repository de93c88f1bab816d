/*
 * Compose functions for the handsfree setup screen. HandsfreeScreen reads the back-press owner and
 * whether the app is still under battery optimization, remembers a back action, and passes both to
 * HandsfreeContent. HandsfreeContent frames ProductHeaderContent inside surfaceFrame, and that
 * content uses ProductAnimation and, when the footer flag is set, BatteryOptimizationHint. Each
 * function opens a restart group and skips when its inputs are unchanged and the composer allows
 * it. It then hands the restart scope a ProductRestart holding its arguments.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.abus.ui2

import android.content.Context
import android.os.PowerManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import app.abus.ui.ScreenCalls
import app.compose.ComposableLambdaCalls as ComposableLambdas
import app.res.ComposerStrings
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.navigation.Screen.Dialogs.Handsfree
import com.bravenex.xlockprotocol.dto.XLProduct

object ProductComposables {

    /** [BatteryOptimizationHint] in the form the check-email screen (app/ui/screens' ScreenContentLambda2) calls it. */
    fun WarningContent(composer: Composer, i: Int) = BatteryOptimizationHint(i, composer)

    /**
     * When i is 0 and composer.skipping is true, nothing is rendered on this pass.
     */
    fun BatteryOptimizationHint(i: Int, composer: Composer) {
        composer.startRestartGroup(2142686647)
        if (i == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            HintCard.show(
                ComposerStrings.stringResource(R.string.ic_desc_scanner, composer),
                ComposerStrings.stringResource(R.string.lbl_manual_scan, composer),
                false,
                HandsfreeSingletons.hintIcon,
                composer, 3072, 4
            )
        }
        // composer.endRestartGroup() may return null; the restart value is attached only when it is present.
        val endRestartGroup = composer.endRestartGroup()
        if (endRestartGroup != null) {
            // The scope is given a ProductRestart holding the same i.
            endRestartGroup.updateScope(ProductRestart(i, 12))
        }
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun HandsfreeScreen(handsfree: Handsfree, composer: Composer, i: Int) {
        composer.startRestartGroup(1786037468)
        // Bit 4 marks handsfree as changed and 2 as unchanged. For example, i = 0 with no change
        // gives 2, which masks to 2 and skips; a change gives 4, which masks to 0 and composes.
        if ((((if (composer.changed(handsfree)) 4 else 2) or i) and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The owner may be null and is passed as it is into the remembered click action.
            val onAction = (@androidx.compose.runtime.Composable { androidx.activity.compose.LocalOnBackPressedDispatcherOwner.current } as (Composer, Int) -> androidx.activity.OnBackPressedDispatcherOwner?)(composer, 0)
            val context = composer.consume(LocalContext) as Context
            // Remembered once: true while the app is still subject to battery optimizations
            composer.startReplaceGroup(1849434622)
            var remembered = composer.rememberedValue()
            val empty = Composer.Empty
            if (remembered == empty) {
                // A null PowerManager yields false, so the footer is hidden. The value is computed
                // once per slot and is not re-checked while this stays in composition.
                val powerManager = context.getSystemService(PowerManager::class.java)
                remembered = powerManager != null && !powerManager.isIgnoringBatteryOptimizations(context.packageName)
                composer.updateRememberedValue(remembered)
            }
            val hasDozeModeCondition = remembered as Boolean
            composer.endReplaceGroup()

            composer.startReplaceGroup(5004770)
            val actionChanged = composer.changedInstance(onAction)
            var onClick = composer.rememberedValue()
            // The click action is rebuilt only when the back-press owner instance changes or
            // nothing is stored yet.
            if (actionChanged || onClick == empty) {
                onClick = OwnerBackAction(onAction, 5)
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceGroup()
            HandsfreeContent(
                handsfree.xlProduct,
                hasDozeModeCondition,
                onClick as () -> Unit,
                composer,
                48
            )
        }
        val endRestartGroup = composer.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(ProductRestart(handsfree, i, 7))
        }
    }

    fun HandsfreeContent(product: XLProduct, showFooter: Boolean, onClick: () -> Unit, composer: Composer, i: Int) {
        composer.startRestartGroup(-1326167855)
        val i2 = if ((i and 6) == 0) (if (composer.changed(product)) 4 else 2) or i else i
        // Each parameter's change bits are computed only when the caller left them clear: product
        // uses 4/2 and onClick uses 256/128. showFooter's bits come from i as given.
        val dirty = if ((i and 384) == 0) i2 or (if (composer.changedInstance(onClick)) 256 else 128) else i2
        // Mask 147 is 128 + 16 + 2 + 1. With i = 48 and nothing changed, dirty is 48 | 2 | 128 =
        // 178, which masks to 146, so the body is skipped when the composer allows it.
        if ((dirty and 147) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The header content is wrapped by composableLambda under its own key and built from
            // the current product, showFooter and onClick.
            app.ui4.surfaceFrame(
                null,
                HandsfreeSingletons.screenHeader,
                0f, 0f, false, false, false, null,
                ComposableLambdas.composableLambda(-937222975, ProductHeaderContent(product, showFooter, onClick), composer),
                composer, 100663344, 253
            )
        }
        val endRestartGroup = composer.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(ProductRestart(product, showFooter, onClick, i, 2))
        }
    }

    @JvmStatic
    fun ProductAnimation(xlProduct: XLProduct, composer: Composer, i: Int) {
        composer.startRestartGroup(769834306)
        if ((((if (composer.changed(xlProduct)) 4 else 2) or i) and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Products not listed here fall back to the smartx7939 animation.
            val assetId = when (xlProduct) {
                XLProduct.SmartX770A -> R.raw.smartx770a
                XLProduct.SmartX8078 -> R.raw.smartx8078
                XLProduct.SmartX7940 -> R.raw.smartx7940
                XLProduct.SmartX6000A -> R.raw.smartx6000a
                XLProduct.SmartX6500A -> R.raw.smartx6500a
                XLProduct.LanlaVel -> R.raw.lanlavel
                XLProduct.Everox -> R.raw.everox
                XLProduct.SmartX6000AFP -> R.raw.smartx6000afp
                else -> R.raw.smartx7939
            }
            // The composition value may be null until loading finishes. The animation spans the
            // full width at 260 dp height.
            val lottieComposition = ScreenCalls.rememberLottieComposition(LottieCompositionSpec.RawRes(assetId), composer).value as LottieComposition?
            ScreenCalls.LottieAnimation(
                lottieComposition,
                Modifier.fillMaxWidth(1f).height(260f.dp),
                true,
                null, Int.MAX_VALUE, null,
                composer,
                1573296, 0, 4194232
            )
        }
        val endRestartGroup = composer.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(ProductRestart(xlProduct, i, 8))
        }
    }

}
