/*
 * Shows a text toolbar with a paste action when a pointer is held past the long-press timeout.
 * invoke watches the press on the initial pass and, on timeout, calls pasteFromClipboard. That
 * reads the clipboard text and places the menu over the bounding box, in root space, of the
 * coordinates held in valueState.
 */
package app.ui4

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.TextToolbar

internal class ClipboardPasteAction(
    private val clipboardOwner: ClipboardManager,
    private val textFieldManager: TextToolbar,
    private val valueState: MutableState<LayoutCoordinates?>,
    private val onPasted: (String) -> Unit,
) {

    // A press held longer than the long-press timeout opens the toolbar with a paste action.
    suspend operator fun AwaitPointerEventScope.invoke() {
        val longPressTimeout = viewConfiguration.longPressTimeoutMillis
        val pass = PointerEventPass.Initial
        awaitFirstDown(pass = pass)
        try {
            // A release or cancel before the timeout returns normally, and no menu is shown.
            withTimeout(longPressTimeout) {
                waitForUpOrCancellation(pass)
            }
        } catch (e: PointerEventTimeoutCancellationException) {
            pasteFromClipboard()
            // Consumes the next main-pass event, so later handlers see it as already handled.
            awaitPointerEvent(PointerEventPass.Main).changes.forEach { it.consume() }
        }
    }

    private fun pasteFromClipboard() {
        // The text is read when the menu opens, not when paste is picked.
        val plainText = clipboardOwner.getText()?.text
        val selection = valueState.value?.let { coordinates ->
            coordinates.findRootCoordinates().localBoundingBoxOf(coordinates, true)
        }
        val contains = clipboardOwner.hasText()
        if (contains && plainText != null && selection != null) {
            // Only the third slot, the paste callback, is filled, so the toolbar offers paste
            // alone.
            textFieldManager.showMenu(selection, null, { onPasted(plainText) }, null, null)
        }
    }
}
