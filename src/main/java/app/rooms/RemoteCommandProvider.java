/*
 * A factory callback whose index picks what invoke returns: a boxed 3, a new
 * AnchoredDraggableState starting at DetailsPanelState.Collapsed, Unit, or a new snapshot Boolean
 * state.
 */
package app.rooms;

import app.devicedetails.DetailsPanelState;



import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public final class RemoteCommandProvider implements Function0 {

    public final int index;

    public RemoteCommandProvider(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return 3;
            case 1:
                return new androidx.compose.foundation.gestures.AnchoredDraggableState(DetailsPanelState.Collapsed);
            case 2:
                return Unit.INSTANCE;
            case 3:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.TRUE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            // Index 4 and every index with no case of its own, negative ones included, get a fresh
            // state holding false under structural equality.
            case 4:
            default:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
