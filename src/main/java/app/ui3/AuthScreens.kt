/*
 * Builds a one-step proceed screen and the page frames around it. showProceedScreen collects the
 * view model's state and keeps a remembered Boolean state that decides whether a confirmation
 * AlertDialog is shown. It hands resource ids, the state's name and remembered callbacks to
 * showProceedContent. That method resolves the title, the button text and a message formatted with
 * the name, then lays them out through showVisualLayout, which checks the visual fraction and
 * wraps the layout in AppTheme. invoke and the showVisual overloads form a separate Column frame:
 * top bar, weighted content, centred bottom slot.
 */
package app.ui3

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.collection2.CallbackInvoker
import app.collection2.MutableStateAction
import app.dialog.DialogOutlines
import app.taldezo.CloseButtonContent
import app.taldezo.GenericSuccessViewModel
import app.taldezo.ImageContent
import app.taldezo.ProceedContentRecompose
import app.taldezo.ProceedTextContent
import app.taldezo.ScreenLambda
import app.taldezo.ScreenState
import app.state.StateOutlines
import app.theme.AppTheme
import app.ui.screens2.DialogComposables
import app.res.ComposerStrings as StringResources
import app.visual.VisualLayoutContent
import app.visual.VisualLayoutDefaults
import app.visual.VisualLayoutRecompose
import kotlin.reflect.KFunction

object AuthScreens {

    /**
     * defaults marks omitted arguments. Bit 4 makes visualFraction default to 0.5f, and bit 8
     * makes content default to VisualLayoutDefaults.content. modifier is always compared, and 0x30
     * is set unconditionally. visualFraction uses the 0x180 slot (256 changed, 128 unchanged) and
     * content the 0xc00 slot (2048/1024). A defaulted argument gets both bits of its slot set.
     */
    @JvmStatic
    fun showVisualLayout(
        modifier: Modifier,
        visualFraction: Float,
        content: Function2<Composer, Int, *>,
        visual: Function2<Composer, Int, *>,
        body: androidx.compose.runtime.internal.ComposableLambda,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        var fraction = visualFraction
        composer.startRestartGroup(-1043950224)
        val modifierDirty = (if (composer.changed(modifier)) 4 else 2) or changed
        var dirty = modifierDirty or 0x30
        val fractionDefault = defaults and 4
        if (fractionDefault != 0) {
            dirty = modifierDirty or 0x1b0
        } else if (changed and 0x180 == 0) {
            dirty = dirty or if (composer.changed(fraction)) 256 else 128
        }
        val contentDefault = defaults and 8
        if (contentDefault != 0) {
            dirty = dirty or 0xc00
        } else if (changed and 0xc00 == 0) {
            dirty = dirty or if (composer.changedInstance(content)) 2048 else 1024
        }
        val actualContent: Function2<Composer, Int, *>
        // 0x12493 keeps bit 0 and the low bit of the slots starting at bits 1, 4, 7, 10, 13 and
        // 16, and skipping needs every one but bit 0. Bits 13 and 16 come only from changed.
        // Example: showProceedContent passes 224256 (bits 10, 11, 13, 14, 16, 17) with defaults 6,
        // so an unchanged modifier gives 74898 and the body is skipped.
        if (dirty and 0x12493 == 74898 && composer.skipping) {
            composer.skipToGroupEnd()
            // When the body is skipped, fraction and content keep the passed values; defaults are
            // resolved only in the other branch.
            actualContent = content
        } else {
            fraction = if (fractionDefault != 0) 0.5f else fraction
            actualContent = if (contentDefault != 0) VisualLayoutDefaults.content else content
            // The negated comparisons make NaN fail too, and both ends are excluded. Example:
            // showProceedContent passes 0.0f with defaults bit 4 set, so fraction becomes 0.5f and
            // passes; without that bit, 0.0f would throw here.
            if (!(fraction > 0.0f) || !(fraction < 1.0f)) {
                throw IllegalArgumentException("Visual fraction must be in (0,1)")
            }
            // The layout itself is a VisualLayoutContent built from visual, body, the resolved
            // content, modifier and fraction.
            AppTheme.wrap(
                null,
                app.compose.ComposableLambdaCalls.rememberComposableLambda(-639218812, VisualLayoutContent(visual, body, actualContent, modifier, fraction), composer),
                composer,
                48
            )
        }
        // The scope receives fraction as it stands after the branch above, with the original
        // changed and defaults.
        composer.endRestartGroup()?.updateScope(
            VisualLayoutRecompose(modifier, fraction, actualContent, visual, body, changed, defaults)
        )
    }

    /**
     * Only the view model's slot is compared (4 changed, 2 unchanged). The body is skipped when
     * flags and 3 equals 2 and the composer allows skipping.
     */
    @JvmStatic
    fun showProceedScreen(channelCount: GenericSuccessViewModel, composer: Composer, flags: Int) {
        composer.startRestartGroup(1842695926)
        val dirty = (if (composer.changed(channelCount)) 4 else 2) or flags
        if (dirty and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Main.immediate collects on the main thread and dispatches at once when already on
            // it.
            val context = kotlinx.coroutines.Dispatchers.Main.immediate
            // The value is read below as a ScreenState, and any other type makes that cast throw.
            val uiState = (@androidx.compose.runtime.Composable { channelCount.state.collectAsState(context) } as (androidx.compose.runtime.Composer, Int) -> androidx.compose.runtime.State<Any?>)(composer, 0)
            composer.startReplaceGroup(1849434622)
            var rememberedValue = composer.rememberedValue()
            val empty = Composer.Empty
            // The state is remembered without keys, so one Boolean state object lives for the
            // whole composition. Every dialog and close callback below captures it.
            if (rememberedValue == empty) {
                rememberedValue = androidx.compose.runtime.mutableStateOf(false)
                composer.updateRememberedValue(rememberedValue)
            }
            val mutableState = rememberedValue as androidx.compose.runtime.MutableState<Any?>
            val showDialog = StateOutlines.readState(composer, false, 1304267115, mutableState) as Boolean
            // Dialog strings and callbacks are built only while the remembered flag reads true.
            if (showDialog) {
                val dialogText = StringResources.string(2131821575, composer)
                val dialogTitle = StringResources.string(2131821598, composer)
                val confirmText = StringResources.string(2131820917, composer)
                composer.startReplaceGroup(-1633490746)
                // dirty and 0xe equal to 4 means the view model's slot reported a change, so the
                // confirm callback that captures it is rebuilt for the new instance.
                val screenChanged = dirty and 0xe == 4
                var invoke = composer.rememberedValue()
                if (screenChanged || invoke == empty) {
                    invoke = CallbackInvoker(3, channelCount, mutableState)
                    composer.updateRememberedValue(invoke)
                }
                val confirmButton = DialogOutlines.confirmButton(composer, false, confirmText, invoke as Function0<Unit>)
                val dismissText = StringResources.string(2131820827, composer)
                composer.startReplaceGroup(5004770)
                var dismissAction = composer.rememberedValue()
                // The dismiss callbacks capture only the remembered state, whose identity never
                // changes, so each is built once.
                if (dismissAction == empty) {
                    dismissAction = MutableStateAction(mutableState, 10)
                    composer.updateRememberedValue(dismissAction)
                }
                val dismissButton = DialogOutlines.dismissButton(5004770, composer, dismissText, dismissAction as Function0<Unit>, false)
                var onDismissRequest = composer.rememberedValue()
                if (onDismissRequest == empty) {
                    onDismissRequest = MutableStateAction(mutableState, 11)
                    composer.updateRememberedValue(onDismissRequest)
                }
                val dismissRequest = onDismissRequest as () -> Unit
                composer.endReplaceGroup()
                DialogComposables.AlertDialogWithActions(
                    dismissRequest,
                    dialogTitle,
                    confirmButton,
                    dismissButton,
                    null,
                    dialogText,
                    composer,
                    6,
                    16
                )
            }
            composer.endReplaceGroup()
            val username = (uiState.value as ScreenState).name
            composer.startReplaceGroup(5004770)
            // The reference is rebuilt when the view model changes, so onProceedClicked is never
            // called on a replaced instance.
            val proceedChanged = dirty and 0xe == 4
            var proceedValue = composer.rememberedValue()
            if (proceedChanged || proceedValue == empty) {
                val reference = channelCount::onProceedClicked
                composer.updateRememberedValue(reference)
                proceedValue = reference
            }
            val function = proceedValue as KFunction<*>
            composer.endReplaceGroup()
            val onProceedClicked = function as Function0<Unit>
            composer.startReplaceGroup(5004770)
            var closeValue = composer.rememberedValue()
            if (closeValue == empty) {
                closeValue = MutableStateAction(mutableState, 12)
                composer.updateRememberedValue(closeValue)
            }
            val onCloseClick = closeValue as Function0<Unit>
            composer.endReplaceGroup()
            // 1572864 sets both bits of the slot at bit 19, which showProceedContent's skip check
            // requires and never computes itself.
            showProceedContent(
                username,
                channelCount.titleRes,
                channelCount.imageRes,
                channelCount.buttonTextRes,
                channelCount.messageRes,
                onProceedClicked,
                onCloseClick,
                composer,
                1572864
            )
        }
        composer.endRestartGroup()?.updateScope(ScreenLambda(channelCount, flags, 2) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }

    /**
     * username is compared only when its slot in flags is zero. The four resource ids are always
     * compared (32/16, 256/128, 2048/1024, 16384/8192). onProceedClicked is compared when its
     * 0x30000 slot is zero, and onCloseClick is never compared.
     */
    fun showProceedContent(
        username: String,
        titleRes: Int,
        imageRes: Int,
        buttonTextRes: Int,
        messageRes: Int,
        onProceedClicked: Function0<Unit>,
        onCloseClick: Function0<Unit>,
        composer: Composer,
        flags: Int
    ) {
        composer.startRestartGroup(1558140035)
        val dirty = (if (flags and 6 == 0) flags or (if (composer.changed(username)) 4 else 2) else flags) or
            (if (composer.changed(titleRes)) 32 else 16) or
            (if (composer.changed(imageRes)) 256 else 128) or
            (if (composer.changed(buttonTextRes)) 2048 else 1024) or
            (if (composer.changed(messageRes)) 16384 else 8192)
        val dirtyWithAction = if (flags and 0x30000 == 0) {
            dirty or (if (composer.changedInstance(onProceedClicked)) 131072 else 65536)
        } else {
            dirty
        }
        // 0x92493 keeps bit 0 and eight slot bits, and 599186 is that mask without bit 0. Bit 19
        // comes only from flags, so skipping also needs a caller that sets it.
        if (dirtyWithAction and 0x92493 == 599186 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val title = StringResources.string(titleRes, composer)
            val buttonText = StringResources.string(buttonTextRes, composer)
            // username is the message's only format argument.
            val message = StringResources.formatted(messageRes, arrayOf<Any>(username), composer)
            // The background is applied before navigationBarsPadding, so the colour fills the area
            // under the navigation bar while the children are inset above it. The 0.0f becomes
            // 0.5f because defaults 6 includes bit 4. content is the close button, visual the
            // image, and body the proceed text with its button.
            showVisualLayout(
                Modifier.fillMaxSize(1.0f).background(
                        (composer.consume(app.ui4.ColorSchemeCalls.local) as androidx.compose.material3.ColorScheme).background,
                        androidx.compose.ui.graphics.RectangleShape
                    ).navigationBarsPadding(),
                0.0f,
                app.compose.ComposableLambdaCalls.rememberComposableLambda(1240163230, CloseButtonContent(1, onCloseClick), composer),
                app.compose.ComposableLambdaCalls.rememberComposableLambda(1543050621, ImageContent(imageRes, 0), composer),
                app.compose.ComposableLambdaCalls.rememberComposableLambda(1845938012, ProceedTextContent(buttonText, title, message, onProceedClicked, 0), composer),
                composer,
                224256,
                6
            )
        }
        // The scope holds the raw arguments and flags for a later rerun.
        composer.endRestartGroup()?.updateScope(
            ProceedContentRecompose(username, titleRes, imageRes, buttonTextRes, messageRes, onProceedClicked, onCloseClick, flags)
        )
    }

    /**
     * The plain frame of the one-step screens (button assignment, product information): the top
     * bar, then the content taking the remaining height, then the bottom slot centred below it.
     */
    @androidx.compose.runtime.Composable
    operator fun invoke(
        modifier: Modifier = Modifier,
        topBar: @androidx.compose.runtime.Composable () -> Unit = {},
        bottom: @androidx.compose.runtime.Composable () -> Unit = {},
        content: @androidx.compose.runtime.Composable () -> Unit,
    ) {
        androidx.compose.foundation.layout.Column(modifier) {
            topBar()
            // Weighted children are measured after the unweighted ones, so topBar and bottom get
            // their natural heights first and the content gets what is left, which can be zero.
            androidx.compose.foundation.layout.Box(Modifier.weight(1f).fillMaxWidth()) { content() }
            androidx.compose.foundation.layout.Box(
                Modifier.fillMaxWidth(),
                contentAlignment = androidx.compose.ui.Alignment.Center,
            ) { bottom() }
        }
    }

    /**
     * A bridge wizard page (BridgeWizardScreens): the step's header above, its content taking the
     * remaining height, its footer below, in the frame of [invoke]. header and footer are the
     * wizard's composable pieces (ComposableLambda or composable function values).
     */
    @androidx.compose.runtime.Composable
    fun showVisual(
        modifier: Modifier,
        header: Any,
        footer: Any,
        content: @androidx.compose.runtime.Composable () -> Unit,
    ) {
        // header and footer are cast only when the frame composes, and a value that is not a
        // two-argument function throws ClassCastException there. Both are called with the current
        // composer and 0 for changed.
        invoke(
            modifier,
            topBar = { @Suppress("UNCHECKED_CAST") (header as (Composer, Int) -> Unit)(androidx.compose.runtime.currentComposer, 0) },
            bottom = { @Suppress("UNCHECKED_CAST") (footer as (Composer, Int) -> Unit)(androidx.compose.runtime.currentComposer, 0) },
            content = content,
        )
    }

    /** The same page with its content given as a composable piece rather than a block. */
    @androidx.compose.runtime.Composable
    fun showVisual(modifier: Modifier, header: Any, footer: Any, content: androidx.compose.runtime.internal.ComposableLambda) =
        showVisual(modifier, header, footer) {
            // content is called with the current composer and 0 for changed.
            content.invoke(androidx.compose.runtime.currentComposer, 0)
        }
}
