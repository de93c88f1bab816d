package app.contacts.access

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import kotlinx.coroutines.CoroutineScope

/**
 * The scrollbar track's press handling, the composed modifier factory of
 * [ScrollComposables.ScrollContent]: while the track is held down outside the thumb, the list
 * pages towards the pressed point ([scrollToTarget], one [containerSize] step at a time) until
 * the thumb covers it or the press ends.
 */
class PushDispatcher(
    val layoutInfo: MutableState<ScrollLayoutInfo>,
    val adapter: ScrollAnimator,
    val containerSize: Int,
) : (Modifier, Composer, Int) -> Modifier {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier =
        (@Composable { pressToScroll() } as (Composer, Int) -> Modifier)(composer, 0)

    @Composable
    private fun pressToScroll(): Modifier {
        // The pressed point on the track (its y offset), null while the track is not pressed.
        var target: Float? by remember { mutableStateOf(null) }
        val pressed = target
        if (pressed != null) {
            LaunchedEffect(pressed) {
                scrollToTarget(layoutInfo, pressed, adapter, containerSize)
            }
        }
        return Modifier.pointerInput(Unit) {
            detectTapGestures(
                onPress = { offset ->
                    target = offset.y
                    tryAwaitRelease()
                    target = null
                },
            )
        }
    }
}

/**
 * The effect that keeps [hovered] true while a pointer hovers over the scrollbar ([source]'s hover
 * interactions that have entered and not yet exited); ScrollContent highlights the thumb by it.
 */
fun hoverTracker(source: MutableInteractionSource, hovered: MutableState<Boolean>): suspend CoroutineScope.() -> Unit = {
    val entered = mutableListOf<HoverInteraction.Enter>()
    source.interactions.collect { interaction ->
        when (interaction) {
            is HoverInteraction.Enter -> entered.add(interaction)
            is HoverInteraction.Exit -> entered.remove(interaction.enter)
        }
        hovered.value = entered.isNotEmpty()
    }
}
