package app.onboarding2;

import androidx.compose.runtime.G0_2;

import app.ui3.z7_2;

/**
 * Scales and pans an image on a gesture. Both kinds run identical steps.
 */
public final class ImageOffsetUpdater implements rd.f_2 {
    public final int kind;
    public final androidx.compose.foundation.layout.c_2 layoutInfo;
    public final G0_2 scaleState;
    public final androidx.compose.runtime.X_2 offsetState;

    public ImageOffsetUpdater(androidx.compose.foundation.layout.c_2 layoutInfo, G0_2 scaleState, androidx.compose.runtime.X_2 offsetState, int kind) {
        this.kind = kind;
        this.layoutInfo = layoutInfo;
        this.scaleState = scaleState;
        this.offsetState = offsetState;
    }

    @Override
    public final Object invoke(Object zoomArg, Object panArg, Object extraArg) {
        int kind = this.kind;
        M0.b_2 offset = (M0.b_2) panArg;
        G0_2 scale = this.scaleState;
        androidx.compose.foundation.layout.c_2 layout = this.layoutInfo;
        androidx.compose.runtime.X_2 offsetValue = this.offsetState;
        float zoom = (Float) zoomArg;
        // Throws NullPointerException when extraArg is null. Otherwise its value is unused.
        extraArg.getClass();
        switch (kind) {
            case 0:
                // The scale is kept in [1, 3]. From 1.5, a zoom of 2 gives 3.0, and a further zoom
                // of 1.5 gives 4.5, clamped to 3.
                scale.k(z7_2.b(scale.j() * zoom, 1.0f, 3.0f));
                // The pan may reach half of the extra size gained by zooming.
                float halfWidth = ((scale.j() - 1) * C1.a_2.h(layout.b)) / 2;
                float halfHeight = ((scale.j() - 1) * C1.a_2.i(layout.b)) / 2;
                // The pan delta is multiplied by the new scale before it is added to the stored x.
                float clampedX = z7_2.b(Float.intBitsToFloat((int) (((M0.b_2) offsetValue.getValue()).a >> 32)) + (scale.j() * Float.intBitsToFloat((int) (offset.a >> 32))), -halfWidth, halfWidth);
                float clampedY = z7_2.b(Float.intBitsToFloat((int) (((M0.b_2) offsetValue.getValue()).a & 4294967295L)) + (scale.j() * Float.intBitsToFloat((int) (offset.a & 4294967295L))), -halfHeight, halfHeight);
                // x in the high 32 bits, y in the low 32 bits
                long packed = ((long) Float.floatToRawIntBits(clampedX) << 32) | (Float.floatToRawIntBits(clampedY) & 4294967295L);
                offset = new M0.b_2(packed);
                offsetValue.setValue(offset);
                return dd.z_2.a;
            default:
                scale.k(z7_2.b(scale.j() * zoom, 1.0f, 3.0f));
                float halfWidth2 = ((scale.j() - 1) * C1.a_2.h(layout.b)) / 2;
                float halfHeight2 = ((scale.j() - 1) * C1.a_2.i(layout.b)) / 2;
                float clampedX2 = z7_2.b(Float.intBitsToFloat((int) (((M0.b_2) offsetValue.getValue()).a >> 32)) + (scale.j() * Float.intBitsToFloat((int) (offset.a >> 32))), -halfWidth2, halfWidth2);
                float clampedY2 = z7_2.b(Float.intBitsToFloat((int) (((M0.b_2) offsetValue.getValue()).a & 4294967295L)) + (scale.j() * Float.intBitsToFloat((int) (offset.a & 4294967295L))), -halfHeight2, halfHeight2);
                long packed2 = ((long) Float.floatToRawIntBits(clampedX2) << 32) | (Float.floatToRawIntBits(clampedY2) & 4294967295L);
                offset = new M0.b_2(packed2);
                offsetValue.setValue(offset);
                return dd.z_2.a;
        }
    }
}
