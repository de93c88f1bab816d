/*
 * Handles one drag gesture inside a pointer-event scope. Any first down, consumed or not, emits a
 * drag Start and stores it in the holder. The item's top is saved as its drag start, and pointer
 * changes go to StateSetterLambda until the gesture ends. The holder is then cleared.
 */
package app.contacts.access

import androidx.compose.foundation.gestures.drag
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import app.account.ui.StateSetterLambda

internal suspend fun AwaitPointerEventScope.contactsState(handlerState: State<MutableInteractionSource>, stateHolder: State<MutableState<Any?>>, scrollState: State<State<AccessoryUiState>>){
    val down = awaitFirstDown(requireUnconsumed = false)
    val interaction = DragInteraction.Start()
    handlerState.value.tryEmit(interaction)
    // The holder stays non-null only from here until the gesture ends.
    stateHolder.value.value = interaction
    val item = scrollState.value.value
    item.dragStartTop = item.top
    val dragged = drag(down.id, StateSetterLambda(scrollState, 10))
    // Stop when drag reports a completed drag, otherwise Cancel. Either one ends the Start emitted
    // above.
    handlerState.value.tryEmit(if (dragged) DragInteraction.Stop(interaction) else DragInteraction.Cancel(interaction))
    stateHolder.value.value = null
}
