package app.onboarding2;

import androidx.compose.runtime.MutableFloatState;

import app.ui3.z7_2;

/**
 * Scales and pans an image on a gesture. Both kinds run identical steps.
 */
public final class ImageOffsetUpdater implements kotlin.jvm.functions.Function3 {
    public final int kind;
    public final androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl layoutInfo;
    public final MutableFloatState scaleState;
    public final androidx.compose.runtime.MutableState offsetState;

    public ImageOffsetUpdater(androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl layoutInfo, MutableFloatState scaleState, androidx.compose.runtime.MutableState offsetState, int kind) {
        this.kind = kind;
        this.layoutInfo = layoutInfo;
        this.scaleState = scaleState;
        this.offsetState = offsetState;
    }

    @Override
    public final Object invoke(Object zoomArg, Object panArg, Object extraArg) {
        int kind = this.kind;
        androidx.compose.ui.geometry.Offset offset = (androidx.compose.ui.geometry.Offset) panArg;
        MutableFloatState scale = this.scaleState;
        androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl layout = this.layoutInfo;
        androidx.compose.runtime.MutableState offsetValue = this.offsetState;
        float zoom = (Float) zoomArg;
        // Throws NullPointerException when extraArg is null. Otherwise its value is unused.
        extraArg.getClass();
        switch (kind) {
            case 0:
                // The scale is kept in [1, 3]. From 1.5, a zoom of 2 gives 3.0, and a further zoom
                // of 1.5 gives 4.5, clamped to 3.
                scale.setFloatValue(z7_2.b(scale.getFloatValue() * zoom, 1.0f, 3.0f));
                // The pan may reach half of the extra size gained by zooming.
                float halfWidth = ((scale.getFloatValue() - 1) * androidx.compose.ui.unit.Constraints.getMaxWidth(layout.b)) / 2;
                float halfHeight = ((scale.getFloatValue() - 1) * androidx.compose.ui.unit.Constraints.getMinHeight(layout.b)) / 2;
                // The pan delta is multiplied by the new scale before it is added to the stored x.
                float clampedX = z7_2.b(Float.intBitsToFloat((int) (((androidx.compose.ui.geometry.Offset) offsetValue.getValue()).a >> 32)) + (scale.getFloatValue() * Float.intBitsToFloat((int) (offset.a >> 32))), -halfWidth, halfWidth);
                float clampedY = z7_2.b(Float.intBitsToFloat((int) (((androidx.compose.ui.geometry.Offset) offsetValue.getValue()).a & 4294967295L)) + (scale.getFloatValue() * Float.intBitsToFloat((int) (offset.a & 4294967295L))), -halfHeight, halfHeight);
                // x in the high 32 bits, y in the low 32 bits
                long packed = ((long) Float.floatToRawIntBits(clampedX) << 32) | (Float.floatToRawIntBits(clampedY) & 4294967295L);
                offset = new androidx.compose.ui.geometry.Offset(packed);
                offsetValue.setValue(offset);
                return kotlin.Unit.INSTANCE;
            default:
                scale.setFloatValue(z7_2.b(scale.getFloatValue() * zoom, 1.0f, 3.0f));
                float halfWidth2 = ((scale.getFloatValue() - 1) * androidx.compose.ui.unit.Constraints.getMaxWidth(layout.b)) / 2;
                float halfHeight2 = ((scale.getFloatValue() - 1) * androidx.compose.ui.unit.Constraints.getMinHeight(layout.b)) / 2;
                float clampedX2 = z7_2.b(Float.intBitsToFloat((int) (((androidx.compose.ui.geometry.Offset) offsetValue.getValue()).a >> 32)) + (scale.getFloatValue() * Float.intBitsToFloat((int) (offset.a >> 32))), -halfWidth2, halfWidth2);
                float clampedY2 = z7_2.b(Float.intBitsToFloat((int) (((androidx.compose.ui.geometry.Offset) offsetValue.getValue()).a & 4294967295L)) + (scale.getFloatValue() * Float.intBitsToFloat((int) (offset.a & 4294967295L))), -halfHeight2, halfHeight2);
                long packed2 = ((long) Float.floatToRawIntBits(clampedX2) << 32) | (Float.floatToRawIntBits(clampedY2) & 4294967295L);
                offset = new androidx.compose.ui.geometry.Offset(packed2);
                offsetValue.setValue(offset);
                return kotlin.Unit.INSTANCE;
        }
    }
}
