/*
 * Composable lambda that captures a zoom value and a Modifier. When invoked, it draws either the
 * dashed radius circle (variant 0) or the radius label (any other variant) from GeofenceEditorKt.
 */
package app.geofence2;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class MapLambda implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final double $zoom;
    public final androidx.compose.ui.Modifier $modifier;

    public MapLambda(double d10, androidx.compose.ui.Modifier composeModifier, int i, int i1) {
        // Variant is taken from the last constructor argument.
        this.variant = i1;
        this.$zoom = d10;
        this.$modifier = composeModifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (variant) {
            case 0: {
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // Both branches pass the same zoom and modifier, so the variant only decides which
                // composable receives them.
                GeofenceEditorKt.RadiusDashedCircle(this.$zoom, this.$modifier, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                GeofenceEditorKt.RadiusLabel(this.$zoom, this.$modifier, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
