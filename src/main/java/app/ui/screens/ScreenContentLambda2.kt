/*
 * Draws the body of a check-email screen into a column, choosing one of two layouts by variant.
 * Variant 0 loops an alert animation and shows a title carrying the email and a body text. It adds
 * a battery-optimization warning when the app is not exempt, and a button only when
 * showSecondaryButton is set. Any other variant shows a static image, a title with the email and
 * an annotated body. It may also show an icon line, and its button always appears. Both layouts
 * skip their content when Compose reports nothing changed, and both buttons call onAction.
 */
package app.ui.screens

import com.bravenex.ralsarix.R
import android.content.Context
import android.os.PowerManager
import androidx.compose.foundation.layout.ColumnScope
import app.ui4.PaddingCalls
import app.lock.compose.SizeCalls
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.image.IconView
import app.lottie.LottieSpec
import app.abus.ui2.ProductComposables
import app.res.ComposerPainters as PainterResources
import app.text.AnnotatedStrings
import app.lock.ui.FloatStateProvider
import app.ui.screens2.AccessoryOperationResult
import app.ui.screens2.LottieCompositionLoader
import app.ui.screens2.LottieView
import app.res.ComposerStrings as StringResources
import app.ui4.AnnotatedBodyText
import app.ui4.BodyText
import app.ui4.ColumnWeightSpacer
import app.ui4.IconText
import app.ui4.PrimaryButton
import app.ui4.RowSpacer
import app.ui4.SmallSpacer
import app.ui4.TitleText
import ui.layout.CenterAlignment
import ui.theme.Dimensions
import ui.theme.ThemeLocals

/**
 * The four fields are the only values the content reads. invoke receives the column scope as p0,
 * the composer as p1 and the caller's changed bits as p2.
 */
internal class ScreenContentLambda2(
    val email: String,
    val showSecondaryButton: Boolean,
    val onAction: () -> Unit,
    val variant: Int,
) : (ColumnScope, Composer, Int) -> Unit {
    /**
     * The opt-in is needed for p1.consume, which Compose marks as internal API.
     */
    @OptIn(InternalComposeApi::class)
    override fun invoke(p0: ColumnScope, p1: Composer, p2: Int) {
        // Only 0 selects the animated layout. Every other value, negatives included, selects the
        // static image layout.
        when (variant) {
            0 -> {
                // the content is skipped when the scope is unchanged and the composer allows skipping
                val changed = if ((p2 and 6) == 0) p2 or (if (p1.changed(p0)) 4 else 2) else p2
                // Example: p2 = 16 with an unchanged scope gives changed = 18, and 18 and 0x13 is
                // 18, so the body is skipped while skipping is on. Had p0 changed, changed would
                // be 20, which gives 16, so the body runs. When p2 already has a bit of 6 set,
                // p1.changed(p0) is not called at all.
                if ((changed and 0x13) == 18 && p1.skipping) {
                    p1.skipToGroupEnd()
                } else {
                    // The composition result is read twice in this pass, once for the animator and
                    // once for the view.
                    val compositionResult = LottieCompositionLoader.load(
                        spec = LottieSpec(
                            compResId = R.raw.anim_alert_phone,
                        ),
                        composer = p1,
                    )
                    // The animation repeats for Int.MAX_VALUE iterations with no clip range, and
                    // isPlaying is fixed to true, so it never stops on its own.
                    val progressState = AccessoryOperationResult.animate(
                        composition = compositionResult.value,
                        isPlaying = true,
                        clipSpec = null,
                        iterations = Int.MAX_VALUE,
                        outIndex = p1,
                        outSize = 956,
                    )
                    val composition = compositionResult.value
                    // the progress provider is remembered until the animation state changes
                    p1.startReplaceGroup(5004770)
                    // The provider is rebuilt when progressState differs from the previous pass,
                    // or on the first pass while the slot still holds Composer.Empty. Otherwise
                    // the remembered provider is reused.
                    val progressChanged = p1.changed(progressState)
                    var progressProvider = p1.rememberedValue()
                    if (progressChanged || progressProvider == Composer.Empty) {
                        // Wrapping the state in FloatStateProvider lets LottieView receive
                        // progress as a function rather than as a value.
                        progressProvider = FloatStateProvider(
                            state = progressState,
                            variant = 2,
                        )
                        p1.updateRememberedValue(progressProvider)
                    }
                    // The cast holds because, inside this group, the slot only ever receives the
                    // FloatStateProvider built above.
                    @Suppress("UNCHECKED_CAST")
                    val progress = progressProvider as () -> Float
                    // Each startReplaceGroup must be closed by its matching end. Both paths
                    // through the if above reach this line.
                    p1.endReplaceGroup()
                    // The animation fills the width and is scaled with
                    // CenterAlignment.animationScale.
                    LottieView(
                        composition = composition,
                        modifier = SizeCalls.fillMaxWidth(Modifier, 1.0f),
                        progress = progress,
                        alignment = CenterAlignment.animationScale,
                        outIndex = p1,
                        outSize = 384,
                        outMask = 48,
                        outChunkMask = 129016,
                    )
                    // Spacers with height 0.0f and mask0 1 appear between blocks. Only the warning
                    // spacer and the else branch's 32 spacer pass an explicit height with mask0 0.
                    p0.RowSpacer(
                        height = 0.0f,
                        composer = p1,
                        mask0 = 1,
                    )
                    // The email is handed to TitleText as param, alongside the title resource.
                    TitleText(
                        text = StringResources.get(
                            resId = R.string.txt_check_email_title,
                            composer = p1,
                        ),
                        description = null,
                        param = email,
                        modifier = null,
                        style = null,
                        color = null,
                        align = 0,
                        composer = p1,
                        i = 0,
                        mask0 = 122,
                    )
                    p0.RowSpacer(
                        height = 0.0f,
                        composer = p1,
                        mask0 = 1,
                    )
                    BodyText(
                        value = StringResources.get(
                            resId = R.string.txt_need_to_allow_messaging_app,
                            composer = p1,
                        ),
                        modifier = null,
                        size = 0L,
                        inactiveSize = 0L,
                        inactiveColor = null,
                        currentColor = 0L,
                        colorProvider = null,
                        progressModifier = 0L,
                        progress = 0,
                        horizontal = false,
                        animSpec = 0,
                        animSpec2 = null,
                        request = null,
                        positionMarker = null,
                        outIndex = p1,
                        outSize = 0,
                        outSize1 = 0,
                        outMask = 131070,
                    )
                    // The context from LocalContext supplies both the PowerManager service and the
                    // package name checked below.
                    val localize2 = p1.consume(LocalContext) as Context
                    // the battery optimization state is read once and remembered
                    p1.startReplaceGroup(1849434622)
                    // On the first pass the slot is Composer.Empty, so the check runs once. Later
                    // passes reuse the stored Boolean while this group stays in the composition,
                    // even if the system setting changes meanwhile.
                    var remembered = p1.rememberedValue()
                    if (remembered == Composer.Empty) {
                        val localize3 = localize2.getSystemService(PowerManager::class.java)
                        // A warning is wanted only when PowerManager is available and the app is
                        // not ignoring battery optimizations. A null PowerManager yields false, so
                        // no warning.
                        remembered = localize3 != null && !localize3.isIgnoringBatteryOptimizations(
                            localize2.packageName,
                        )
                        // Once a Boolean is stored, the slot no longer equals Composer.Empty, so
                        // later passes do not query PowerManager again.
                        p1.updateRememberedValue(remembered)
                    }
                    // The cast is sound because, inside this group, the slot only ever receives
                    // the Boolean computed above.
                    val cond = remembered as Boolean
                    p1.endReplaceGroup()
                    // The warning has its own replace group, so showing or hiding it does not
                    // shift the slots of the content that follows.
                    p1.startReplaceGroup(1739210450)
                    if (cond) {
                        // A 24.0f spacer separates the warning from the body text above it.
                        p0.RowSpacer(
                            height = 24.0f,
                            composer = p1,
                            mask0 = 0,
                        )
                        ProductComposables.WarningContent(
                            composer = p1,
                            i = 0,
                        )
                    }
                    p1.endReplaceGroup()
                    // When showSecondaryButton is false, this layout ends after the warning and no
                    // control calls onAction.
                    if (showSecondaryButton) {
                        p0.RowSpacer(
                            height = 0.0f,
                            composer = p1,
                            mask0 = 1,
                        )
                        p0.ColumnWeightSpacer(
                            weight = 0.0f,
                            composer = p1,
                            mask0 = 1,
                        )
                        // The label comes from the back-to-overview string resource, and a click
                        // calls onAction.
                        PrimaryButton(
                            labelText = StringResources.get(
                                resId = R.string.txt_back_to_overview,
                                composer = p1,
                            ),
                            modifier = null,
                            enabled = false,
                            insets = null,
                            colorInactiveBackground = 0L,
                            colorInactiveLabel = 0L,
                            colorInactiveIcon = 0L,
                            colorInactiveStroke = 0L,
                            onClick = onAction,
                            outIndex = p1,
                            outSize = 0,
                            outMask = 254,
                        )
                    }
                }
            }
            else -> {
                // This is the same skip test as in variant 0. For example, p2 = 16 with an
                // unchanged scope gives 18, so nothing is drawn while skipping is on.
                val changed = if ((p2 and 6) == 0) p2 or (if (p1.changed(p0)) 4 else 2) else p2
                if ((changed and 0x13) == 18 && p1.skipping) {
                    p1.skipToGroupEnd()
                } else {
                    // The empty Modifier is the base from which the image, body and icon line each
                    // build their own chain.
                    val modifier = Modifier
                    // The image fills the width, with 264.0f passed as heightIn's first bound.
                    val imageModifier = SizeCalls.heightIn(SizeCalls.fillMaxWidth(modifier, 1.0f), 264.0f, 0.0f, 2)
                    val imageScale = CenterAlignment.imageScale
                    // The painter is loaded from the same drawable id that IconView.draw receives,
                    // and the image is scaled with CenterAlignment.imageScale.
                    val painter = PainterResources.load(2131231301, 0, p1)
                    IconView.draw(2131231301, imageModifier, painter, null, imageScale, p1, 432, 6, 64496)
                    p0.RowSpacer(
                        height = 0.0f,
                        composer = p1,
                        mask0 = 1,
                    )
                    // The title resource differs from variant 0's, but the email is again passed
                    // as the title's param.
                    val title = StringResources.get(
                        resId = 2131821376,
                        composer = p1,
                    )
                    // Only the bits under 0xe are kept, which hold the scope's change state, and
                    // both SmallSpacer calls receive them. For example, changed = 18 gives 2.
                    val spacerChanged = changed and 0xe
                    TitleText(
                        text = title,
                        description = null,
                        param = email,
                        modifier = null,
                        style = null,
                        color = null,
                        align = 0,
                        composer = p1,
                        i = 0,
                        mask0 = 122,
                    )
                    p0.SmallSpacer(
                        composer = p1,
                        changed = spacerChanged,
                    )
                    // The body is an annotated string that fills the width.
                    AnnotatedBodyText(
                        AnnotatedStrings.load(2131821377, p1),
                        SizeCalls.fillMaxWidth(modifier, 1.0f),
                        0L, 0L, 0L, null, 0L, 0, false, 0, null, null, null,
                        p1, 48, 131068,
                    )
                    // The optional icon line has its own replace group, so toggling
                    // showSecondaryButton does not disturb the slots of the spacer and button that
                    // follow.
                    p1.startReplaceGroup(1362291542)
                    if (showSecondaryButton) {
                        p0.SmallSpacer(
                            composer = p1,
                            changed = spacerChanged,
                        )
                        // The icon line is padded by screenPadding, read from the theme's
                        // ThemeLocals.dimensions.
                        IconText(
                            AnnotatedStrings.load(2131821395, p1),
                            PaddingCalls.padding(modifier, (p1.consume(ThemeLocals.dimensions) as Dimensions).screenPadding, 0.0f, 2),
                            null, 2131231162, null, null,
                            p1, 0, 116,
                        )
                    }
                    p1.endReplaceGroup()
                    // Unlike variant 0, this layout draws the button whatever showSecondaryButton
                    // is, after a 32.0f spacer.
                    p0.RowSpacer(
                        height = 32.0f,
                        composer = p1,
                        mask0 = 0,
                    )
                    p0.ColumnWeightSpacer(
                        weight = 0.0f,
                        composer = p1,
                        mask0 = 1,
                    )
                    // The button's insets also use the theme's screenPadding, and a click calls
                    // onAction.
                    PrimaryButton(
                        labelText = StringResources.get(
                            resId = 2131821158,
                            composer = p1,
                        ),
                        modifier = null,
                        enabled = false,
                        insets = PaddingCalls.PaddingValues(2, (p1.consume(ThemeLocals.dimensions) as Dimensions).screenPadding),
                        colorInactiveBackground = 0L,
                        colorInactiveLabel = 0L,
                        colorInactiveIcon = 0L,
                        colorInactiveStroke = 0L,
                        onClick = onAction,
                        outIndex = p1,
                        outSize = 0,
                        outMask = 246,
                    )
                }
            }
        }
    }
}
