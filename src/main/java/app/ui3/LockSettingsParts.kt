@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.recalibrate.SoundState
import app.recalibrate.ToneViewModel
import app.zalmerix.ZalmeRixViewModel
import com.bravenex.ralsarix.R
import com.bravenex.xlockprotocol.dto.SoundVolume
import components.Widgets

// The pieces of LockSettingsComponents.kt (the password reset prompt and the sound volume row).

/** The frames those screens draw in, Java-style (the caller's composer, flags and defaults mask last). */
object LockSettingsPanels {
    /** app.ui4's surfaceFrame: the screen's column, [content] in it. */
    fun ContentPanel(
        modifier: Modifier?, topBar: Any?, horizontalPadding: Float, verticalPadding: Float,
        scrollable: Boolean, flag2: Boolean, flag3: Boolean, onBack: (() -> Unit)?, content: Any,
        composer: Composer, changed: Int, mask: Int,
    ) = app.ui4.surfaceFrame(modifier, topBar, horizontalPadding, verticalPadding, scrollable, flag2, flag3, onBack, content, composer, changed, mask)

    /** A settings row: [icon], [title] and the current [value], then the row's choices ([content]). */
    @Suppress("UNUSED_PARAMETER")
    fun SettingsValueRow(
        title: String, subtitle: String?, value: String, icon: Any?, horizontalPadding: Float, flag1: Boolean,
        flag2: Boolean, onClick: (() -> Unit)?, content: Any, composer: Composer, changed: Int, mask: Int,
    ) = Widgets.show(composer) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Widgets.slot(Unit, icon)
                Spacer(Modifier.width(16.dp))
                Column(Modifier.weight(1f)) {
                    Text(title, style = MaterialTheme.typography.bodyLarge)
                    if (subtitle != null) Text(subtitle, style = MaterialTheme.typography.bodySmall)
                }
                Text(value, style = MaterialTheme.typography.bodyMedium)
            }
            Widgets.slot(this, content)
        }
    }
}

/** The current volumes of the lock's sounds, as the sound volume row shows them ("value/steps" each). */
val SoundState.soundVolumeName: String
    get() = xlSoundVolumeList.joinToString(", ") { "${it.value}/${it.steps}" }

/**
 * The bodies of LockSettingsComponents.kt's slots, picked by [kind]:
 * - 4: the password reset prompt: its title and the reset button ([first]: the callback);
 * - 13: the sound volume choices of the state [first]: one row per sound, a tap raising its level
 *   by one step (back to 0 after the last), handed to [second].
 * Both are run in their column's scope form: a Function3 alone, since Kotlin's arity check counts an object that
 * is also a Function2 as arity 2 and the Compose lambda around it then refuses the scope form.
 */
class LockSettingsSlots(private val kind: Int, private val first: Any?, private val second: Any? = null) :
    (Any?, Composer, Int) -> Unit {

    fun invoke(composer: Composer, changed: Int) = invoke(Unit, composer, changed)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = Widgets.show(composer) {
        when (kind) {
            4 -> Column(Modifier.fillMaxWidth().padding(24.dp)) {
                Text(stringResource(R.string.reset_password_form_title), style = MaterialTheme.typography.headlineSmall)
                TextButton(onClick = first as () -> Unit) { Text(stringResource(R.string.reset_password_btn_reset)) }
            }
            13 -> {
                val state = first as SoundState
                val onSelected = second as (SoundVolume) -> Unit
                for (volume in state.xlSoundVolumeList) {
                    val next = if (volume.value >= volume.steps) 0 else volume.value + 1
                    ListItem(
                        headlineContent = { Text("${volume.id}: ${volume.value}/${volume.steps}") },
                        modifier = Modifier.clickable(enabled = !state.settingVolume) {
                            onSelected(SoundVolume(volume.id, next.toByte(), volume.steps))
                        },
                    )
                }
            }
            else -> throw IllegalStateException("Unknown content kind $kind")
        }
    }

    companion object {
        /** The sound volume row's icon. */
        val volumeIcon: @Composable () -> Unit = { Icon(painterResource(R.drawable.ic_keypad_sound), contentDescription = null) }
    }
}

/**
 * The restart blocks of LockSettingsComponents.kt, picked by [kind]: they compose the screen again
 * with the same argument and the caller's [changed] flags (plus the forced bit).
 * - 17: PasswordResetPrompt (ZalmeRixViewModel); 2: PasswordResetPromptContent (its callback);
 * - 3: SoundVolumeSelector (ToneViewModel).
 */
class LockSettingsRestart(private val target: Any?, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, ignored: Int) {
        val flags = updateChangedFlags(changed or 1)
        when (kind) {
            17 -> PasswordResetPrompt(target as ZalmeRixViewModel, composer, flags)
            2 -> PasswordResetPromptContent(target as () -> Unit, composer, flags)
            3 -> SoundVolumeSelector(target as ToneViewModel, composer, flags)
            else -> throw IllegalStateException("Unknown restart kind $kind")
        }
    }
}
