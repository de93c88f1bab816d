/*
 * Lock-settings composables that connect a view model to a stateless content function.
 * PasswordResetPrompt remembers a reference to the view model's reset-request method and passes it
 * to PasswordResetPromptContent. SoundVolumeSelector collects the tone view model's uiState and
 * remembers its volume-selection method before calling SoundVolumeSettingContent. Each composable
 * opens a restart group and skips its body when its inputs are unchanged and the composer is
 * skipping. It then registers a restart lambda on the scope that endRestartGroup returns.
 * lockStateText turns a lock state code into display text, and sequenceIterator runs a block as a
 * lazy sequence.
 */
@file:JvmName("LockSettingsComponents")

package app.ui3

import androidx.compose.runtime.collectAsState
import android.content.Context

import androidx.compose.ui.platform.LocalContext

import app.accessory.user.ScreenCallbackAdapter
import app.taldezo.ScreenLambda
import app.lock.ui.ScreenContentLambda
import app.rooms.ScreenContentRenderer
import app.ui3.LockSettingsPanels
import app.zalmerix.ZalmeRixViewModel
import app.recalibrate.ComposeContentLambda
import app.recalibrate.OverlayLambdaHolder
import app.recalibrate.SoundState
import app.recalibrate.ToneViewModel
import app.lock.ui2.NavigationButtonRecompose
import com.bravenex.xlockprotocol.dto.XLLockState
import com.bravenex.xlockprotocol.dto.SoundVolume

import kotlin.reflect.KFunction

fun PasswordResetPrompt(viewModel: ZalmeRixViewModel, composer: androidx.compose.runtime.Composer, changed: Int) {
    composer.startRestartGroup(1780683781)
    // A changed viewModel adds 4 and an equal one adds 2, and the caller's bits are ORed in. For
    // example, with changed 0 and the same viewModel, dirty is 2, so (dirty and 3) == 2 allows a
    // skip.
    val dirty = (if (composer.changed(viewModel)) 4 else 2) or changed
    if ((dirty and 3) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        composer.startReplaceGroup(5004770)
        val viewModelChanged = (dirty and 0xe) == 4
        var rememberedValue: Any? = composer.rememberedValue()
        // viewModelChanged is true only when dirty and 0xe equals 4. The method reference is then
        // rebuilt only for a new view model or an empty slot, so PasswordResetPromptContent
        // receives an identical callback across recompositions.
        if (viewModelChanged || rememberedValue === androidx.compose.runtime.Composer.Empty) {
            rememberedValue = viewModel::onRequestPasswordReset
            composer.updateRememberedValue(rememberedValue)
        }
        val function = rememberedValue as KFunction<*>
        composer.endReplaceGroup()
        @Suppress("UNCHECKED_CAST")
        PasswordResetPromptContent(function as () -> Unit, composer, 0)
    }
    composer.endRestartGroup()?.updateScope(LockSettingsRestart(viewModel, changed, 17) as (androidx.compose.runtime.Composer, Int) -> Unit)
}

fun PasswordResetPromptContent(
    onRequestPasswordReset: () -> Unit,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) {
    composer.startRestartGroup(375890106)
    if ((((if (composer.changedInstance(onRequestPasswordReset)) 4 else 2) or changed) and 3) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        LockSettingsPanels.ContentPanel(
            null, null, 0.0f, 0.0f, false, false, false, null,
            app.compose.ComposableLambdaCalls.rememberComposableLambda(-95113526, LockSettingsSlots(4, onRequestPasswordReset), composer),
            composer, 100663296, 255
        )
    }
    composer.endRestartGroup()?.updateScope(LockSettingsRestart(onRequestPasswordReset, changed, 2))
}

fun SoundVolumeSelector(viewModel: ToneViewModel, composer: androidx.compose.runtime.Composer, changed: Int) {
    composer.startRestartGroup(264238172)
    if ((((if (composer.changedInstance(viewModel)) 4 else 2) or changed) and 3) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // Collecting uiState makes this composable recompose on each emission, and the current
        // value is cast to SoundState.
        val value = (@androidx.compose.runtime.Composable { viewModel.uiState.collectAsState(kotlin.coroutines.EmptyCoroutineContext) } as (androidx.compose.runtime.Composer, Int) -> androidx.compose.runtime.State<Any?>)(composer, 0).value as SoundState
        composer.startReplaceGroup(5004770)
        val viewModelChanged = composer.changedInstance(viewModel)
        var rememberedValue: Any? = composer.rememberedValue()
        if (viewModelChanged || rememberedValue === androidx.compose.runtime.Composer.Empty) {
            rememberedValue = viewModel::onSoundVolumeSelected
            composer.updateRememberedValue(rememberedValue)
        }
        val function = rememberedValue as KFunction<*>
        composer.endReplaceGroup()
        @Suppress("UNCHECKED_CAST")
        SoundVolumeSettingContent(value, function as (SoundVolume) -> Unit, composer, 0)
    }
    composer.endRestartGroup()?.updateScope(LockSettingsRestart(viewModel, changed, 3) as (androidx.compose.runtime.Composer, Int) -> Unit)
}

fun SoundVolumeSettingContent(
    state: SoundState,
    onSoundVolumeSelected: (SoundVolume) -> Unit,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) {
    composer.startRestartGroup(2124075433)
    val dirty = (if (composer.changed(state)) 4 else 2) or changed
    // The callback's bits are 16 for unchanged and 32 for changed, and they are computed only when
    // the caller left bits 0x30 at zero. A skip needs dirtyWithCallback and 0x13 to equal 18,
    // which is state unchanged (2) plus callback unchanged (16).
    val dirtyWithCallback =
        if ((changed and 0x30) == 0) dirty or (if (composer.changedInstance(onSoundVolumeSelected)) 32 else 16) else dirty
    if ((dirtyWithCallback and 0x13) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        LockSettingsPanels.SettingsValueRow(
            app.res.ComposerStrings.stringResource(2131821890, composer), null, state.soundVolumeName, LockSettingsSlots.volumeIcon,
            0.0f, false, false, null,
            app.compose.ComposableLambdaCalls.rememberComposableLambda(-1694548452, LockSettingsSlots(13, state, onSoundVolumeSelected), composer),
            composer, 100666368, 242
        )
    }
    composer.endRestartGroup()?.updateScope(NavigationButtonRecompose(changed, 7, state, onSoundVolumeSelected))
}

/**
 * The sound volume row under the name that the restart block (ScreenContentRenderer case 7) calls;
 * it shows the same content as [SoundVolumeSettingContent].
 */
fun SoundVolumeContent(
    state: SoundState,
    onSoundVolumeSelected: (SoundVolume) -> Unit,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) {
    SoundVolumeSettingContent(state, onSoundVolumeSelected, composer, changed)
}

/** Display text for a lock state code; codes without a string resource get a fixed or hex label. */
fun lockStateText(state: XLLockState, composer: androidx.compose.runtime.Composer): String {
    val context = composer.consume(LocalContext) as Context
    val code = state.code
    // Codes 1 and 12 give the same resource string, and 3, 4, 5, 7 and 10 give fixed untranslated
    // text. Any other code falls to hex, so 13 yields "Unknown 0xd".
    return when (code.toInt()) {
        1 -> context.getString(2131821812)
        2 -> context.getString(2131821821)
        3 -> "PreAlarm"
        4 -> "TransportActive"
        5 -> "ReadyForTransportMode"
        6 -> context.getString(2131821813)
        7 -> "TryToOpen"
        8 -> context.getString(2131821815)
        9 -> context.getString(2131821814)
        10 -> "UsbConnected"
        11 -> context.getString(2131821816)
        12 -> context.getString(2131821812)
        else -> "Unknown 0x" + code.toString(16)
    }
}

fun sequenceIterator(block: Function2<*, *, *>): Iterator<Any?> {
    @Suppress("UNCHECKED_CAST")
    val iterator = iterator(block as suspend SequenceScope<Any?>.() -> Unit)
    return iterator
}
