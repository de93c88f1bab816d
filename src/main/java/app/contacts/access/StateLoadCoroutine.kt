/*
 * Opens a pointer-event scope and runs one contactsState drag gesture in it, passing the three
 * states through unchanged, and returns when that gesture ends.
 */
package app.contacts.access

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun PointerInputScope.loadState(loadingState: State<MutableInteractionSource>, dataState: State<MutableState<Any?>>, selectionState: State<State<AccessoryUiState>>) = awaitPointerEventScope { contactsState(loadingState, dataState, selectionState) }
