/*
 * Supplies several composable bodies from one Function3 class: index picks the body, and invoke
 * receives a scope, a Composer and an int of change flags. Indexes 1 and 3 wrap a Box around a new
 * ScreenContent for indexes 0 and 2, so the inner column body gets the same MutableState as its
 * box. Indexes 0 and 2 show a headline, a centred disclaimer and a button, and 4 to 8 show a top
 * app bar above a full-width progress bar. Every other index shows an icon, texts, a banner and a
 * button. Each click or progress lambda is remembered inside its own replace group, so it is built
 * once and reused on recomposition.
 */
package app.calibration

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import app.bridge.CommandSerializerProvider
import app.geofence2.FlagSetter
import app.image.IconView
import app.lock.ui5.lockPainter
import app.screen.ShareAccessDefaults
import app.share.access.ComposeLambdas
import app.screen.ShareAccessMessage
import app.share.access.ComposeLambdaCache
import app.ui4.ColorSchemeCalls as AppColors
import app.ralsarix.ui.FlagToggler
import androidx.compose.material3.ColorScheme
import app.ui.screens.ComposableContentLambda
import app.res.ComposerStrings.stringResource
import app.abus.ui2.StateToggleAction
import app.ui3.annotatedStringResource
import app.ui4.AnnotatedText
import app.ui4.ColumnHalfSpacer
import app.ui4.ColumnWeightSpacer
import app.ui4.HeadlineWithSubtitle
import app.ui4.ProgressBarCalls.LinearProgressBar
import app.ui4.MessageBanner
import app.ui4.PaddedBox
import app.ui4.BoxCalls
import app.ui4.RowSpacer
import app.ui4.TextButton
import app.ui4.TopAppBarDefault
import app.ui4.TopAppBarWithNavigation
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.core.dto.lock.SerializerSupplier
import ui.theme.Dimensions
import ui.theme.ThemeLocals
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import app.compose.ComposableLambdaCalls as ComposableLambdas
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * state is handed to every click and back action that takes it, and to the nested ScreenContent
 * and ComposableContentLambda bodies. index chooses the branch, and any value outside 0 to 8 takes
 * the else branch.
 */
class ScreenContent(val state: MutableState<Any?>, val index: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * scope is cast to ColumnScope or BoxScope depending on the branch, composables to Composer
     * and ctx to Number. A wrong type throws ClassCastException before anything is emitted.
     */
    override fun invoke(scope: Any?, composables: Any?, ctx: Any?): Any? {
        when (index) {
            0 -> {
                val columnScope = scope as ColumnScope
                val composables2 = composables as Composer
                val changed = (ctx as Number).toInt()
                // dirty starts as the caller's flags. If bits 0x6 are clear, the composer is asked
                // whether columnScope changed, adding 0x4 if so and 0x2 if not. With ctx = 0 and
                // an unchanged scope, dirty becomes 2, and 2 and 0x13 = 2 is not 18, so the body
                // runs.
                var dirty = changed
                if (dirty and 0x6 == 0) dirty = dirty or (if (composables2.changed(columnScope)) 0x4 else 0x2)
                // The body is skipped (skipToGroupEnd()) only when dirty and 0x13 equals 18 and composer.skipping is true.
                // With dirty = 0x12, 0x12 and 0x13 = 18, so it depends on composer.skipping. With dirty = 4 it
                // always renders.
                if (dirty and 0x13 != 18 || !composables2.skipping) {
                    // The headline and the subtitle are both resolved through stringResource on
                    // this composer before HeadlineWithSubtitle runs.
                    HeadlineWithSubtitle(
                        stringResource(R.string.label_1, composables2),
                        null,
                        stringResource(R.string.desc_header, composables2),
                        null, null, null, 0,
                        composables2, 0, 0x7a
                    )
                    // 0xe and dirty passes on only the bits that carry columnScope's change state,
                    // so the spacer sees the same scope flags as this body.
                    ColumnHalfSpacer(columnScope, composables2, 0xe and dirty)
                    // Centring needs the ColumnScope receiver, so the modifier is built inside
                    // with(columnScope) to reach align(Alignment.CenterHorizontally).
                    AnnotatedText(
                        annotatedStringResource(R.string.disclaimer_header, composables2),
                        with(columnScope) { Modifier.align(Alignment.CenterHorizontally) },
                        0L, 0L, 0L, null, 0L, 0, false, 0, null, null, null,
                        composables2, 0, 0x1fffc
                    )
                    // RowSpacer is called with columnScope, so it is emitted as a child of the
                    // surrounding column.
                    RowSpacer(columnScope, 0f, composables2, 0x1)
                    val s = stringResource(R.string.cd_action_click_here_2, composables2)
                    // Every startReplaceGroup(...) in this class is closed by endReplaceGroup() before the next element is
                    // emitted. Keep each pair around its remembered value.
                    composables2.startReplaceGroup(5004770)
                    val current = composables2.rememberedValue()
                    var remembered = current
                    // The action is built only when rememberedValue() returns Composer.Empty. Otherwise the value stored
                    // earlier through updateRememberedValue is reused, so the same click object survives later calls.
                    if (current == Composer.Empty) {
                        // The action wraps the shared state, so pressing the button acts on the
                        // same MutableState this class was built with.
                        val push = StateToggleAction(state, 15)
                        composables2.updateRememberedValue(push)
                        remembered = push
                    }
                    val onClick = remembered as Function0<Unit>
                    composables2.endReplaceGroup()
                    // The remembered onClick is passed in place of a fresh lambda, so each
                    // recomposition hands TextButton the same object.
                    TextButton(
                        s, null, false, null, 0L, 0L, 0L, 0L, onClick, composables2, 0x6000000, 0xfe
                    )
                } else composables2.skipToGroupEnd()
                return Unit
            }
            // Index 1 draws a Box whose content is a new ScreenContent(state, 0), so the box and
            // its column share one state.
            1 -> {
                scope as BoxScope
                composables as Composer
                // ctx = 16 gives 16 and 0x11 = 16, so it skips when composer.skipping is true. ctx = 17 gives
                // 17, which always renders.
                if ((ctx as Number).toInt() and 0x11 != 16 || !composables.skipping) {
                    // The column body is handed to the box through
                    // ComposableLambdas.composableLambda together with this composer, so it is
                    // composed as the box's content.
                    BoxCalls.Box(
                        null,
                        null,
                        null,
                        ComposableLambdas.composableLambda(600942787, ScreenContent(state, 0), composables),
                        composables,
                        3072, 0x7
                    )
                } else composables.skipToGroupEnd()
                return Unit
            }
            // Index 2 matches index 0, except that it shows the disclaimer_desc text and builds
            // its action with 18 instead of 15.
            2 -> {
                val columnScope = scope as ColumnScope
                val composables2 = composables as Composer
                val changed = (ctx as Number).toInt()
                var dirty = changed
                if (dirty and 0x6 == 0) dirty = dirty or (if (composables2.changed(columnScope)) 0x4 else 0x2)
                if (dirty and 0x13 != 18 || !composables2.skipping) {
                    HeadlineWithSubtitle(
                        stringResource(R.string.label_1, composables2),
                        null,
                        stringResource(R.string.desc_header, composables2),
                        null, null, null, 0,
                        composables2, 0, 0x7a
                    )
                    ColumnHalfSpacer(columnScope, composables2, 0xe and dirty)
                    AnnotatedText(
                        annotatedStringResource(R.string.disclaimer_desc, composables2),
                        with(columnScope) { Modifier.align(Alignment.CenterHorizontally) },
                        0L, 0L, 0L, null, 0L, 0, false, 0, null, null, null,
                        composables2, 0, 0x1fffc
                    )
                    RowSpacer(columnScope, 0f, composables2, 0x1)
                    val s = stringResource(R.string.cd_action_click_here_2, composables2)
                    composables2.startReplaceGroup(5004770)
                    val current = composables2.rememberedValue()
                    var remembered = current
                    if (current == Composer.Empty) {
                        val push = StateToggleAction(state, 18)
                        composables2.updateRememberedValue(push)
                        remembered = push
                    }
                    val onClick = remembered as Function0<Unit>
                    composables2.endReplaceGroup()
                    TextButton(
                        s, null, false, null, 0L, 0L, 0L, 0L, onClick, composables2, 0x6000000, 0xfe
                    )
                } else composables2.skipToGroupEnd()
                return Unit
            }
            // Index 3 is the box for index 2, built the same way as index 1 with its own lambda
            // key.
            3 -> {
                scope as BoxScope
                composables as Composer
                if ((ctx as Number).toInt() and 0x11 != 16 || !composables.skipping) {
                    BoxCalls.Box(
                        null, null, null,
                        ComposableLambdas.composableLambda(637883685, ScreenContent(state, 2), composables),
                        composables, 0xc00, 0x7
                    )
                } else composables.skipToGroupEnd()
                return Unit
            }
            4 -> {
                scope as ColumnScope
                composables as Composer
                val changed = (ctx as Number).toInt()
                // Indexes 4 to 8 test the skip rule directly. With changed = 0x10, 0x10 and 0x11 =
                // 16, so the body is skipped when composer.skipping is true. changed = 0x11 gives
                // 0x11 and always renders.
                if (changed and 0x11 == 16 && composables.skipping) {
                    composables.skipToGroupEnd()
                } else {
                    val title = ComposeLambdas.title
                    composables.startReplaceGroup(5004770)
                    val current = composables.rememberedValue()
                    var remembered = current
                    // The back action is made only when the slot is empty, from the shared state
                    // and the number 26, then stored so later recompositions reuse it.
                    if (current == Composer.Empty) {
                        val push2 = StateToggleAction(state, 26)
                        composables.updateRememberedValue(push2)
                        remembered = push2
                    }
                    val onBack = remembered as Function0<Unit>
                    composables.endReplaceGroup()
                    TopAppBarWithNavigation(
                        null, title, null, onBack, null, 0L, composables, 0xc30, 0x35
                    )
                    // A second replace group with its own key holds the progress lambda, so the
                    // back action and the progress source each keep a separate remembered slot,
                    // read in this order.
                    composables.startReplaceGroup(1849434622)
                    val current2 = composables.rememberedValue()
                    var remembered2 = current2
                    if (current2 == Composer.Empty) {
                        // The progress source is built without the shared state. It is stored once
                        // and then read back on every later pass.
                        val push3 = SerializerSupplier(26)
                        composables.updateRememberedValue(push3)
                        remembered2 = push3
                    }
                    // The remembered value is cast to Function0<Unit> before it reaches
                    // LinearProgressBar, so a stored value of another type would throw here.
                    val progress = remembered2 as Function0<Unit>
                    composables.endReplaceGroup()
                    // The colour comes from AppColors.LocalColors, and that value must be a
                    // ColorScheme or the cast throws. The bar fills the full width (fraction 1f).
                    LinearProgressBar(
                        progress,
                        Modifier.fillMaxWidth(1f),
                        (composables.consume(AppColors.LocalColors) as ColorScheme).primary,
                        0L, 0, composables, 0x36, 0x18
                    )
                }
                return Unit
            }
            // Index 5 has the layout of index 4 but builds its back action as FlagSetter(state,
            // 11) and its progress source as CommandSerializerProvider(14).
            5 -> {
                scope as ColumnScope
                composables as Composer
                val changed = (ctx as Number).toInt()
                if (changed and 0x11 == 16 && composables.skipping) {
                    composables.skipToGroupEnd()
                } else {
                    val title = ComposeLambdas.title
                    composables.startReplaceGroup(5004770)
                    val current = composables.rememberedValue()
                    var remembered = current
                    if (current == Composer.Empty) {
                        val push2 = FlagSetter(state, 11)
                        composables.updateRememberedValue(push2)
                        remembered = push2
                    }
                    val onBack = remembered as Function0<Unit>
                    composables.endReplaceGroup()
                    TopAppBarWithNavigation(
                        null, title, null, onBack, null, 0L, composables, 0xc30, 0x35
                    )
                    composables.startReplaceGroup(1849434622)
                    val current2 = composables.rememberedValue()
                    var remembered2 = current2
                    if (current2 == Composer.Empty) {
                        val push3 = CommandSerializerProvider(14)
                        composables.updateRememberedValue(push3)
                        remembered2 = push3
                    }
                    val progress = remembered2 as Function0<Unit>
                    composables.endReplaceGroup()
                    // The bar colour is read from LocalColors the same way as in index 4, on each
                    // recomposition.
                    LinearProgressBar(
                        progress,
                        Modifier.fillMaxWidth(1f),
                        (composables.consume(AppColors.LocalColors) as ColorScheme).primary,
                        0L, 0, composables, 0x36, 0x18
                    )
                }
                return Unit
            }
            // Index 6 repeats index 4 with FlagSetter(state, 14) for back and
            // SerializerSupplier(29) for progress.
            6 -> {
                scope as ColumnScope
                composables as Composer
                val changed = (ctx as Number).toInt()
                if (changed and 0x11 == 16 && composables.skipping) {
                    composables.skipToGroupEnd()
                } else {
                    val title = ComposeLambdas.title
                    composables.startReplaceGroup(5004770)
                    val current = composables.rememberedValue()
                    var remembered = current
                    if (current == Composer.Empty) {
                        val push2 = FlagSetter(state, 14)
                        composables.updateRememberedValue(push2)
                        remembered = push2
                    }
                    val onBack = remembered as Function0<Unit>
                    composables.endReplaceGroup()
                    TopAppBarWithNavigation(
                        null, title, null, onBack, null, 0L, composables, 0xc30, 0x35
                    )
                    composables.startReplaceGroup(1849434622)
                    val current2 = composables.rememberedValue()
                    var remembered2 = current2
                    if (current2 == Composer.Empty) {
                        val push3 = SerializerSupplier(29)
                        composables.updateRememberedValue(push3)
                        remembered2 = push3
                    }
                    val progress = remembered2 as Function0<Unit>
                    composables.endReplaceGroup()
                    LinearProgressBar(
                        progress,
                        Modifier.fillMaxWidth(1f),
                        (composables.consume(AppColors.LocalColors) as ColorScheme).primary,
                        0L, 0, composables, 0x36, 0x18
                    )
                }
                return Unit
            }
            // Index 7 uses TopAppBarDefault instead of a bar with a back action, passing
            // ComposableContentLambda(state, 4) as a composable slot, so no click action is
            // remembered here.
            7 -> {
                scope as ColumnScope
                composables as Composer
                val changed = (ctx as Number).toInt()
                if (changed and 0x11 == 16 && composables.skipping) {
                    composables.skipToGroupEnd()
                } else {
                    TopAppBarDefault(
                        null, null,
                        ComposableLambdas.composableLambda(1784439105, ComposableContentLambda(state, 4), composables),
                        null, 0L, composables, 384, 59
                    )
                    // Only one replace group is used in this branch, and it holds the
                    // ShareAccessDefaults(0) progress source.
                    composables.startReplaceGroup(1849434622)
                    val current = composables.rememberedValue()
                    var remembered = current
                    if (current == Composer.Empty) {
                        val push = ShareAccessDefaults(0)
                        composables.updateRememberedValue(push)
                        remembered = push
                    }
                    val progress = remembered as Function0<Unit>
                    composables.endReplaceGroup()
                    LinearProgressBar(
                        progress,
                        Modifier.fillMaxWidth(1f),
                        (composables.consume(AppColors.LocalColors) as ColorScheme).primary,
                        0L, 0, composables, 0x36, 0x18
                    )
                }
                return Unit
            }
            // Index 8 matches index 7 with ComposableContentLambda(state, 5) and
            // ShareAccessDefaults(1).
            8 -> {
                scope as ColumnScope
                composables as Composer
                val changed = (ctx as Number).toInt()
                if (changed and 0x11 == 16 && composables.skipping) {
                    composables.skipToGroupEnd()
                } else {
                    // The content slot is a ComposableContentLambda built from the shared state
                    // and 5, wrapped with its own fixed key.
                    TopAppBarDefault(
                        null, null,
                        ComposableLambdas.composableLambda(-1349985677, ComposableContentLambda(state, 5), composables),
                        null, 0L, composables, 384, 59
                    )
                    composables.startReplaceGroup(1849434622)
                    val current = composables.rememberedValue()
                    var remembered = current
                    if (current == Composer.Empty) {
                        val push = ShareAccessDefaults(1)
                        composables.updateRememberedValue(push)
                        remembered = push
                    }
                    val progress = remembered as Function0<Unit>
                    composables.endReplaceGroup()
                    LinearProgressBar(
                        progress,
                        Modifier.fillMaxWidth(1f),
                        (composables.consume(AppColors.LocalColors) as ColorScheme).primary,
                        0L, 0, composables, 0x36, 0x18
                    )
                }
                return Unit
            }
            else -> {
                // Every index above 8 or below 0 lands here and draws the fullest layout: icon,
                // headline, description, banner and button.
                val columnScope = scope as ColumnScope
                val composables3 = composables as Composer
                val changed = (ctx as Number).toInt()
                var dirty = changed
                // dirty is computed as in index 0, so the 0xe bits passed to ColumnHalfSpacer
                // below carry columnScope's change state.
                if (dirty and 0x6 == 0) dirty = dirty or (if (composables3.changed(columnScope)) 0x4 else 0x2)
                if (dirty and 0x13 != 18 || !composables3.skipping) {
                    val a = Modifier.fillMaxWidth(1f)
                    val center = Alignment.Center
                    // The painter is loaded from the same drawable id that Icon receives, so both
                    // refer to R.drawable.try_again_otp.
                    val e = lockPainter(R.drawable.try_again_otp, 0, composables3)
                    // The icon fills the width and is centred with Alignment.Center.
                    IconView.Icon(
                        R.drawable.try_again_otp, a, e, null, center, composables3, 0x1b0, 0x6, 0xfbf0
                    )
                    RowSpacer(columnScope, 0f, composables3, 0x1)
                    val s = stringResource(R.string.calibrating_header, composables3)
                    val s2 = stringResource(R.string.calibrating_desc_header, composables3)
                    HeadlineWithSubtitle(s, null, s2, null, null, null, 0, composables3, 0, 0x7a)
                    ColumnHalfSpacer(columnScope, composables3, 0xe and dirty)
                    // Unlike indexes 0 and 2, this text gets no alignment modifier (null).
                    AnnotatedText(
                        annotatedStringResource(R.string.calibrating_desc, composables3),
                        null, 0L, 0L, 0L, null, 0L, 0, false, 0, null, null, null, composables3, 0, 0x1fffe
                    )
                    RowSpacer(columnScope, 0f, composables3, 0x1)
                    // The banner fills the width minus horizontal padding read from
                    // ThemeLocals.LocalDimensions. The consumed value must be Dimensions or the
                    // cast throws.
                    MessageBanner(
                        annotatedStringResource(R.string.disclaimer_desc_2, composables3),
                        (
                            Modifier.fillMaxWidth(1f)
                            ).padding(horizontal = (composables3.consume(ThemeLocals.LocalDimensions) as Dimensions).horizontal
                        ),
                        0L, 0L, null, null, composables3, 0, 0x3c
                    )
                    RowSpacer(columnScope, 0f, composables3, 0x1)
                    ColumnWeightSpacer(columnScope, 0f, composables3, 0x1)
                    // The button label is resolved before the replace group opens, so the group
                    // holds only the remembered action.
                    val s3 = stringResource(R.string.invalid_link, composables3)
                    composables3.startReplaceGroup(5004770)
                    val current = composables3.rememberedValue()
                    var remembered = current
                    if (current == Composer.Empty) {
                        // FlagToggler(state, 24) is made on first composition only, so later
                        // clicks always go through this one stored instance bound to the shared
                        // state.
                        val push = FlagToggler(state, 24)
                        composables3.updateRememberedValue(push)
                        remembered = push
                    }
                    val onClick = remembered as Function0<Unit>
                    composables3.endReplaceGroup()
                    // The button receives the remembered toggle and uses the invalid_link string
                    // as its label.
                    TextButton(
                        s3, null, false, null, 0L, 0L, 0L, 0L, onClick, composables3, 0x6000000, 0xfe
                    )
                } else composables3.skipToGroupEnd()
                return Unit
            }
        }
    }
}
