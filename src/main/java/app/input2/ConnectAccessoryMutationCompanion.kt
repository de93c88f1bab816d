package app.input2

import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import components.Widgets

/** The content that the restart block app.lock.ui2.BoolComposeLambda (its last kind) composes again. */
object ConnectAccessoryMutationCompanion {
    /**
     * [content] (a composable lambda) showing the presses of [interactionSource] as a ripple,
     * faded while not [enabled].
     */
    @JvmStatic
    fun InputSourceContent(enabled: Boolean, interactionSource: MutableInteractionSource, content: Any?, composer: Composer, changed: Int) =
        Widgets.show(composer) {
            Box(Modifier.indication(interactionSource, ripple()).alpha(if (enabled) 1f else 0.38f)) { Widgets.slot(this, content) }
        }
}
