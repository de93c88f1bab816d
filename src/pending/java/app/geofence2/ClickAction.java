package app.geofence2;

import androidx.compose.runtime.MutableState;

import androidx.lifecycle.W_2;

import kotlin.Unit;

/**
 * Click handler. Variant 0 navigates away, and any other variant launches geofence deletion. Both
 * paths then set the flag to false.
 */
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
                this.$owner.navigator.navigate(null);
                // The flag is cleared only after the navigation call returns.
                this.$state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                scopes.CoroutineLauncher.launch(W_2.i(this.$owner), null, new com.bravenex.ralsarix.screen.settings.device.geofence.DeleteGeofenceContinuation(this.$owner, null), 3);
                this.$state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
