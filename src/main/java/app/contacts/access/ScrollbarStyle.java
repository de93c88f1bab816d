/*
 * Holds scrollbar appearance as an immutable value: minimum thumb height and thickness in dp,
 * corner shape, and packed colors for the idle and hovered looks. Equality compares the dp and
 * color values through the JavaBridges helpers and the shape through its own equals. hashCode and
 * toString also use a fixed hover duration of 300 that is not a field, so only the five stored
 * values can tell two styles apart.
 */
package app.contacts.access;

public final class ScrollbarStyle {
    public final float minimalHeight;
    public final long unhoverColor;
    public final long hoverColor;
    public final float thickness;
    public final androidx.compose.foundation.shape.RoundedCornerShape shape;

    public ScrollbarStyle(float minimalHeight, float thickness, androidx.compose.foundation.shape.RoundedCornerShape cornerShape, long unhoverColor, long hoverColor) {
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
        // Each dp and color field is compared with its bridge helper; any one mismatch makes the
        // styles unequal.
        return app.compose.JavaBridges.dpEquals(this.minimalHeight, scrollbarStyle.minimalHeight) && app.compose.JavaBridges.dpEquals(this.thickness, scrollbarStyle.thickness) && this.shape.equals(scrollbarStyle.shape) && app.compose.JavaBridges.colorEquals(this.unhoverColor, scrollbarStyle.unhoverColor) && app.compose.JavaBridges.colorEquals(this.hoverColor, scrollbarStyle.hoverColor);
    }

    public final int hashCode() {
        // Folds minimalHeight, thickness, shape, the constant 300, unhoverColor and hoverColor
        // together with a multiplier of 31 between steps; the constant moves every hash by the
        // same amount, so it never separates two styles.
        int hash = ((this.shape.hashCode() + (Float.hashCode(this.minimalHeight) * 31 + Float.hashCode(this.thickness)) * 31) * 31 + Integer.hashCode(300)) * 31;
        return Long.hashCode(this.hoverColor) + (hash + Long.hashCode(this.unhoverColor)) * 31;
    }

    public final String toString() {
        String minimalHeightText = app.compose.JavaBridges.dpToString(this.minimalHeight);
        String thicknessText = app.compose.JavaBridges.dpToString(this.thickness);
        String unhoverColorText = app.compose.JavaBridges.colorToString(this.unhoverColor);
        String hoverColorText = app.compose.JavaBridges.colorToString(this.hoverColor);
        // hoverDurationMillis is always printed as 300 whatever the style holds.
        return new StringBuilder("ScrollbarStyle(minimalHeight=").append(minimalHeightText).append(", thickness=").append(thicknessText).append(", shape=").append(this.shape).append(", hoverDurationMillis=300, unhoverColor=").append(unhoverColorText).append(", hoverColor=").append(hoverColorText).append(")").toString();
    }
}
