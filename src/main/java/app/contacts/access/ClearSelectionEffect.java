/*
 * Cleans up after a Compose disposable effect by closing any interaction still recorded in a
 * shared MutableState. On dispose it emits the matching end event on the interaction source and
 * then clears the state. The kind given at construction picks hover handling (0) or focus handling
 * (any other value). The caller must store the Enter or Focus interaction in state, or dispose
 * finds null and does nothing.
 */
package app.contacts.access;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

/**
 * Holds the three values dispose needs; none of them change after construction.
 */
public final class ClearSelectionEffect implements DisposableEffectResult {
    public final int kind;
    public final MutableState state;
    public final androidx.compose.foundation.interaction.MutableInteractionSource callback;

    public ClearSelectionEffect(MutableState mutableState, androidx.compose.foundation.interaction.MutableInteractionSource interactionChannel, int kind) {
        this.kind = kind;
        this.state = mutableState;
        this.callback = interactionChannel;
    }

    @Override // androidx.compose.runtime.DisposableEffectResult
    public final void dispose() {
        switch (this.kind) {
            case 0:
                // The Exit wraps the stored Enter, so the source can pair the two events; the
                // state is cleared after emitting, so a later dispose that finds null sends
                // nothing more.
                MutableState mutableState = this.state;
                androidx.compose.foundation.interaction.HoverInteraction.Enter channelEntry = (androidx.compose.foundation.interaction.HoverInteraction.Enter) mutableState.getValue();
                if (channelEntry != null) {
                    this.callback.tryEmit(new androidx.compose.foundation.interaction.HoverInteraction.Exit(channelEntry));
                    mutableState.setValue(null);
                }
                break;
            default:
                MutableState itemState = this.state;
                androidx.compose.foundation.interaction.FocusInteraction.Focus channelItem = (androidx.compose.foundation.interaction.FocusInteraction.Focus) itemState.getValue();
                if (channelItem != null) {
                    androidx.compose.foundation.interaction.FocusInteraction.Unfocus removeEntryEvent = new androidx.compose.foundation.interaction.FocusInteraction.Unfocus(channelItem);
                    androidx.compose.foundation.interaction.MutableInteractionSource interactionChannel = this.callback;
                    // On the focus path the source may be null; the state is still cleared, so no
                    // Focus entry is left behind in either case.
                    if (interactionChannel != null) {
                        interactionChannel.tryEmit(removeEntryEvent);
                    }
                    itemState.setValue(null);
                    break;
                }
                break;
        }
    }
}
