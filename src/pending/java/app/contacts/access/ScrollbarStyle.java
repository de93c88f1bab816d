package app.contacts.access;

import color.Color2;

/**
 * Scrollbar appearance. The hover duration is not a field; it is fixed at 300 in both hashCode and
 * toString.
 */
public final class ScrollbarStyle {
    public final float minimalHeight;
    public final long unhoverColor;
    public final long hoverColor;
    public final float thickness;
    public final shapes.CornerShape shape;

    public ScrollbarStyle(float minimalHeight, float thickness, shapes.CornerShape cornerShape, long unhoverColor, long hoverColor) {
        this.minimalHeight = minimalHeight;
        this.thickness = thickness;
        this.shape = cornerShape;
        this.unhoverColor = unhoverColor;
        this.hoverColor = hoverColor;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScrollbarStyle)) {
            return false;
        }
        ScrollbarStyle scrollbarStyle = (ScrollbarStyle) other;
        // Sizes and colours are compared through their own helpers, not with ==. shape must be
        // non-null here and in hashCode.
        return unit.DpUtils.dpEquals(this.minimalHeight, scrollbarStyle.minimalHeight) && unit.DpUtils.dpEquals(this.thickness, scrollbarStyle.thickness) && this.shape.equals(scrollbarStyle.shape) && Color2.colorEquals(this.unhoverColor, scrollbarStyle.unhoverColor) && Color2.colorEquals(this.hoverColor, scrollbarStyle.hoverColor);
    }

    public final int hashCode() {
        // The hash mixes fields in the order minimalHeight, thickness, shape, then the fixed 300,
        // each step times 31. Keep this order in line with equals when adding a field.
        int hash = util.HashUtil.hashInt(300, (this.shape.hashCode() + util.HashUtil.hashFloat(this.thickness, Float.hashCode(this.minimalHeight) * 31, 31)) * 31, 31);
        int marker = Color2.marker;
        // The colours come last: unhoverColor is folded into the running hash, then hoverColor is
        // added.
        return Long.hashCode(this.hoverColor) + util.HashUtil.hashLong(this.unhoverColor, hash, 31);
    }

    public final String toString() {
        String minimalHeightText = unit.DpUtils.dpToString(this.minimalHeight);
        String thicknessText = unit.DpUtils.dpToString(this.thickness);
        String unhoverColorText = Color2.colorToString(this.unhoverColor);
        String hoverColorText = Color2.colorToString(this.hoverColor);
        return util.HashUtil.finishString(text.LogFormatter.builderOf("ScrollbarStyle(minimalHeight=", minimalHeightText, ", thickness=", thicknessText, ", shape=").append(this.shape).append(", hoverDurationMillis=300, unhoverColor=").append(unhoverColorText).append(", hoverColor="), hoverColorText, ")");
    }
}
