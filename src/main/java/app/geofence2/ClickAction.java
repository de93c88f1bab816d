/*
 * Click handler bound to a GeofenceViewModel and a Boolean MutableState. Variant 0 pops
 * navigation, and any other variant starts geofence deletion; both then set the state to false.
 */
package app.geofence2;

import androidx.compose.runtime.MutableState;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;

public final class ClickAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final GeofenceViewModel $owner;
    public final MutableState $state;

    public ClickAction(GeofenceViewModel geofenceViewModel, MutableState state, int i) {
        this.variant = i;
        this.$owner = geofenceViewModel;
        this.$state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The pop is dispatched before the flag is cleared.
                this.$owner.getAppNavigator().dispatchPop(null);
                this.$state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                // launch returns at once, so the state below is cleared before runDeleteGeofence
                // finishes. The coroutine runs in the view model's scope, so it outlives the
                // caller.
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this.$owner), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> com.bravenex.ralsarix.screen.settings.device.geofence.DeleteGeofenceContinuationKt.runDeleteGeofence(this.$owner, continuation));
                this.$state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
