/*
 * Applies one zoom and pan step to shared gesture state. It multiplies the scale by the zoom
 * factor and clamps the result to 1..3. It then adds the pan, scaled by the new zoom, to the
 * stored offset and clamps it within half the extra width and height gained by zooming, taken from
 * the BoxWithConstraints layout. Scale and offset live in Compose state objects passed in, so each
 * call builds on the result of the previous one. The kind field picks a switch branch, but both
 * branches run the same steps.
 */
package app.onboarding2;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.ui.geometry.Offset;
import kotlin.Unit;

import kotlin.ranges.RangesKt;

public final class ImageOffsetUpdater implements kotlin.jvm.functions.Function3 {
    /**
     * Only 0 has its own branch; every other value takes the default branch, which computes the
     * same result.
     */
    public final int kind;
    public final BoxWithConstraintsScope layoutInfo;
    public final MutableFloatState scaleState;
    public final MutableState offsetState;

    public ImageOffsetUpdater(BoxWithConstraintsScope layoutInfo, MutableFloatState scaleState, MutableState offsetState, int kind) {
        this.kind = kind;
        this.layoutInfo = layoutInfo;
        this.scaleState = scaleState;
        this.offsetState = offsetState;
    }

    /**
     * zoomArg must be a Float and panArg an Offset; extraArg is only null-checked, since
     * getClass() throws NullPointerException on null.
     */
    @Override
    public final Object invoke(Object zoomArg, Object panArg, Object extraArg) {
        int kind = this.kind;
        Offset offset = (Offset) panArg;
        MutableFloatState scale = this.scaleState;
        BoxWithConstraintsScope layout = this.layoutInfo;
        MutableState offsetValue = this.offsetState;
        float zoom = (Float) zoomArg;
        extraArg.getClass();
        switch (kind) {
            case 0:
                // Scale is written before the bounds are read, so the bounds and the pan both use
                // the new value. Example: scale 2.5 and zoom 1.5 give 3.75, clamped to 3.
                scale.setFloatValue(RangesKt.coerceIn(scale.getFloatValue() * zoom, 1.0f, 3.0f));
                // The pan may reach half of the extra size gained by zooming.
                float halfWidth = ((scale.getFloatValue() - 1) * ImageOffsetCalls.maxWidth(layout)) / 2;
                float halfHeight = ((scale.getFloatValue() - 1) * ImageOffsetCalls.maxHeight(layout)) / 2;
                // Example: scale 2 and maxWidth 400 give halfWidth 200; stored x 150 plus pan x 40
                // times 2 gives 230, clamped to 200. At scale 1 both bounds are 0, so the offset
                // snaps back to the origin.
                float clampedX = RangesKt.coerceIn(Float.intBitsToFloat((int) (((Offset) offsetValue.getValue()).getPackedValue() >> 32)) + (scale.getFloatValue() * Float.intBitsToFloat((int) (offset.getPackedValue() >> 32))), -halfWidth, halfWidth);
                // The low 32 bits of the packed Offset hold y, read the same way as x from the
                // high bits.
                float clampedY = RangesKt.coerceIn(Float.intBitsToFloat((int) (((Offset) offsetValue.getValue()).getPackedValue() & 4294967295L)) + (scale.getFloatValue() * Float.intBitsToFloat((int) (offset.getPackedValue() & 4294967295L))), -halfHeight, halfHeight);
                // x in the high 32 bits, y in the low 32 bits
                long packed = ((long) Float.floatToRawIntBits(clampedX) << 32) | (Float.floatToRawIntBits(clampedY) & 4294967295L);
                // ImageOffsetCalls.offset turns the packed long back into an Offset before it is
                // stored.
                offset = (Offset) ImageOffsetCalls.offset(packed);
                offsetValue.setValue(offset);
                return Unit.INSTANCE;
            default:
                // Same computation as case 0.
                scale.setFloatValue(RangesKt.coerceIn(scale.getFloatValue() * zoom, 1.0f, 3.0f));
                float halfWidth2 = ((scale.getFloatValue() - 1) * ImageOffsetCalls.maxWidth(layout)) / 2;
                float halfHeight2 = ((scale.getFloatValue() - 1) * ImageOffsetCalls.maxHeight(layout)) / 2;
                float clampedX2 = RangesKt.coerceIn(Float.intBitsToFloat((int) (((Offset) offsetValue.getValue()).getPackedValue() >> 32)) + (scale.getFloatValue() * Float.intBitsToFloat((int) (offset.getPackedValue() >> 32))), -halfWidth2, halfWidth2);
                float clampedY2 = RangesKt.coerceIn(Float.intBitsToFloat((int) (((Offset) offsetValue.getValue()).getPackedValue() & 4294967295L)) + (scale.getFloatValue() * Float.intBitsToFloat((int) (offset.getPackedValue() & 4294967295L))), -halfHeight2, halfHeight2);
                long packed2 = ((long) Float.floatToRawIntBits(clampedX2) << 32) | (Float.floatToRawIntBits(clampedY2) & 4294967295L);
                offset = (Offset) ImageOffsetCalls.offset(packed2);
                offsetValue.setValue(offset);
                return Unit.INSTANCE;
        }
    }
}
