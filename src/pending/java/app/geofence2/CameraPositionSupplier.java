package app.geofence2;

import androidx.compose.runtime.L0_2;

import com.google.android.gms.maps.model.CameraPosition;

import maps.CameraPositionState;

/**
 * Reads one camera value. Variant 0 gives the current CameraPosition and any other variant gives
 * the moving flag. MapStateLoader uses 0 and MapRefresher uses 1 as the source of their flows.
 */
public final class CameraPositionSupplier implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final CameraPositionState $this_cameraPositionFlow;

    public CameraPositionSupplier(CameraPositionState cameraPositionState, int i) {
        this.variant = i;
        this.$this_cameraPositionFlow = cameraPositionState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return (CameraPosition) ((L0_2) this.$this_cameraPositionFlow.positionState).getValue();
            default:
                return (Boolean) ((L0_2) this.$this_cameraPositionFlow.movingState).getValue();
        }
    }
}
