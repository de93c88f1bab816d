package app.contacts.access;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

/**
 * Teardown for a selection held in state. A pending item is reported once, then cleared.
 */
public final class ClearSelectionEffect implements DisposableEffectResult {
    public final int kind;
    public final MutableState state;
    public final flow.InteractionChannel callback;

    public ClearSelectionEffect(MutableState mutableState, flow.InteractionChannel interactionChannel, int kind) {
        this.kind = kind;
        this.state = mutableState;
        this.callback = interactionChannel;
    }

    @Override // androidx.compose.runtime.DisposableEffectResult
    public final void dispose() {
        switch (this.kind) {
            case 0:
                MutableState mutableState = this.state;
                // Clearing the state after sending means a second dispose finds null and sends
                // nothing.
                flow.ChannelEntry channelEntry = (flow.ChannelEntry) mutableState.getValue();
                if (channelEntry != null) {
                    // Kind 0 calls callback without a null check, so this kind needs a non-null
                    // channel.
                    this.callback.trySend(new flow.AddEntryEvent(channelEntry));
                    mutableState.setValue(null);
                }
                break;
            default:
                MutableState itemState = this.state;
                flow.ChannelItem channelItem = (flow.ChannelItem) itemState.getValue();
                if (channelItem != null) {
                    flow.RemoveEntryEvent removeEntryEvent = new flow.RemoveEntryEvent(channelItem);
                    flow.InteractionChannel interactionChannel = this.callback;
                    // Kind 1 accepts a null channel. The state is still cleared even when no event
                    // is sent.
                    if (interactionChannel != null) {
                        interactionChannel.trySend(removeEntryEvent);
                    }
                    itemState.setValue(null);
                    break;
                }
                break;
        }
    }
}
