package components

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

/**
 * What a DisposableEffect keyed on [source] leaves behind when it goes (the scrollbar's, kind 0 of
 * the merged accessory actions): a drag or press still held in [interaction] is cancelled on
 * [source] and the state is cleared, so nothing stays pressed after the effect is gone.
 */
class DisposeCallback(
    private val interaction: MutableState<*>,
    private val source: MutableInteractionSource,
    private val kind: Int,
) : DisposableEffectResult {
    @Suppress("UNCHECKED_CAST")
    override fun dispose() {
        when (val held = interaction.value) {
            is DragInteraction.Start -> source.tryEmit(DragInteraction.Cancel(held))
            is PressInteraction.Press -> source.tryEmit(PressInteraction.Cancel(held))
        }
        (interaction as MutableState<Any?>).value = null
    }
}
