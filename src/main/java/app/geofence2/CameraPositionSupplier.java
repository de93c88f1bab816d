/*
 * Exposes one property of a Maps Compose CameraPositionState as a no-argument function that
 * snapshotFlow can observe: variant 0 reads the camera position, and any other variant reads the
 * moving flag.
 */
package app.geofence2;


import com.google.android.gms.maps.model.CameraPosition;

import com.google.maps.android.compose.CameraPositionState;

public final class CameraPositionSupplier implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final CameraPositionState $this_cameraPositionFlow;

    public CameraPositionSupplier(CameraPositionState cameraPositionState, int i) {
        this.variant = i;
        this.$this_cameraPositionFlow = cameraPositionState;
    }

    @Override
    public final Object invoke() {
        // MapStateLoader builds this with 0 to follow positions, and MapRefresher builds it with 1
        // to follow the moving flag.
        switch (this.variant) {
            case 0:
                return this.$this_cameraPositionFlow.getPosition();
            default:
                return this.$this_cameraPositionFlow.isMoving();
        }
    }
}
