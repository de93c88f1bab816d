package gestures

import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import app.contacts.access.ScrollLayoutInfo
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * The drag handler of a scrollbar thumb ([kind] 0: the contact list's scrollbar,
 * app.compose.ScreenContentLambda arity 15). [interactionSource] holds the thumb's interaction
 * source, [dragState] the state holding the running DragInteraction.Start (null while not dragged;
 * the scrollbar stays visible while it is set), [layoutInfo] the state holding the scrollbar's
 * ScrollLayoutInfo. A drag emits Start, then Stop or Cancel, and moves the list by the dragged
 * distance scaled from thumb travel to content offset.
 */
class PressGestureHandler(
    private val interactionSource: State<Any?>,
    private val dragState: State<Any?>,
    private val layoutInfo: State<Any?>,
    private val kind: Int,
) : PointerInputEventHandler {

    @Suppress("UNCHECKED_CAST")
    override suspend fun PointerInputScope.invoke() {
        val scope: PointerInputScope = this
        coroutineScope {
            val source = { interactionSource.value as MutableInteractionSource }
            val drag = { dragState.value as MutableState<Any?> }
            val info = { (layoutInfo.value as MutableState<ScrollLayoutInfo>).value }
            scope.detectVerticalDragGestures(
                onDragStart = {
                    val start = DragInteraction.Start()
                    drag().value = start
                    launch { source().emit(start) }
                },
                onDragEnd = {
                    val start = drag().value as? DragInteraction.Start
                    drag().value = null
                    if (start != null) launch { source().emit(DragInteraction.Stop(start)) }
                },
                onDragCancel = {
                    val start = drag().value as? DragInteraction.Start
                    drag().value = null
                    if (start != null) launch { source().emit(DragInteraction.Cancel(start)) }
                },
                onVerticalDrag = { change, dragAmount ->
                    change.consume()
                    val current = info()
                    val scale = current.itemScale()
                    // The thumb sits at currentOffset * itemScale, so a thumb move of dragAmount is a
                    // content move of dragAmount / itemScale.
                    val target = current.adapter.currentOffset() + if (scale == 0f) 0f else dragAmount / scale
                    launch { current.adapter.animateTo(current.itemCount, target) }
                },
            )
        }
    }
}
