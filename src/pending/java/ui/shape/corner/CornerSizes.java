// Library copy (stays out of the build): androidx.compose.foundation.shape corner sizes (README: ui/shape)
package ui.shape.corner;

import app.ui.screens2.TableFlowUtil;

import ui.shape.holder.ShapeHolder;

/**
 * Factories for ShapeHolder values built from four corner sizes, passed to the ShapeHolder
 * constructor in the same order as the parameters, first to fourth.
 */
public abstract class CornerSizes {
    public static final ShapeHolder defaultCorners;

    public static final ShapeHolder allCorners(float size) {
        AbsoluteCornerSize radius = new AbsoluteCornerSize(size);
        // A single AbsoluteCornerSize instance holding only a final float is shared by all four
        // corners.
        return new ShapeHolder(radius, radius, radius, radius);
    }

    // Each set bit of defaultsMask replaces the matching size with 0
    public static ShapeHolder absoluteCorners(float first, float second, float third, float fourth, int defaultsMask) {
        // Example: defaultsMask 5 sets bits 1 and 4, so first and third become 0 while second and
        // fourth are kept.
        float size1 = (defaultsMask & 1) != 0 ? 0 : first;
        float size2 = (defaultsMask & 2) != 0 ? 0 : second;
        float size3 = (defaultsMask & 4) != 0 ? 0 : third;
        float size4 = (defaultsMask & 8) != 0 ? 0 : fourth;
        return new ShapeHolder(new AbsoluteCornerSize(size1), new AbsoluteCornerSize(size2),
                new AbsoluteCornerSize(size3), new AbsoluteCornerSize(size4));
    }

    static {
        // The value from TableFlowUtil.createCounter(50) is created once when the class loads and
        // shared by all four default corners.
        PercentCornerSize defaultRadius = TableFlowUtil.createCounter(50);
        defaultCorners = new ShapeHolder(
                defaultRadius, defaultRadius, defaultRadius, defaultRadius
        );
    }

}
