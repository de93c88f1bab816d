/*
 * Holds the four colors of a field, headline and supporting content each with an enabled and a
 * disabled variant, as packed long values compared and printed through JavaBridges helpers. The
 * disabled pair always comes from ColorPalette.disabledContent, while the enabled pair comes from
 * the arguments or, per mask bit, from ColorPalette.content.
 */
package app.ui4;

import app.compose.JavaBridges;
import ui.theme.ColorPalette;

public final class FieldColors {
    public final long headlineColor;
    public final long disabledHeadlineColor;
    public final long supportingContentColor;
    public final long disabledSupportingContentColor;

    /**
     * Bit 1 of mask resets headlineColor and bit 4 resets supportingContentColor; other bits are
     * ignored. For mask 5 both become ColorPalette.content, for mask 10 both arguments are kept.
     */
    public FieldColors(int mask, long headlineColor, long supportingContentColor) {
        // Set bits in mask replace the given colors with the palette default
        if ((mask & 1) != 0) headlineColor = ColorPalette.content;
        long disabledHeadlineColor = ColorPalette.disabledContent;
        if ((mask & 4) != 0) supportingContentColor = ColorPalette.content;
        this.headlineColor = headlineColor;
        this.disabledHeadlineColor = disabledHeadlineColor;
        this.supportingContentColor = supportingContentColor;
        this.disabledSupportingContentColor = disabledHeadlineColor;
    }

    public FieldColors(long color) {
        // 10 sets neither bit 1 nor bit 4, so the same color is used for headline and supporting
        // content.
        this(10, color, color);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FieldColors)) {
            return false;
        }
        FieldColors o = (FieldColors) other;
        return JavaBridges.colorEquals(this.headlineColor, o.headlineColor)
                && JavaBridges.colorEquals(this.disabledHeadlineColor, o.disabledHeadlineColor)
                && JavaBridges.colorEquals(this.supportingContentColor, o.supportingContentColor)
                && JavaBridges.colorEquals(this.disabledSupportingContentColor, o.disabledSupportingContentColor);
    }

    public final int hashCode() {
        // Folds the four hashes in field order, headline first, each running sum multiplied by 31
        // before the next hash is added.
        return Long.hashCode(this.disabledSupportingContentColor)
                + (Long.hashCode(this.supportingContentColor)
                    + (Long.hashCode(this.disabledHeadlineColor)
                        + Long.hashCode(this.headlineColor) * 31) * 31) * 31;
    }

    public final String toString() {
        String a = JavaBridges.colorToString(this.headlineColor);
        String b = JavaBridges.colorToString(this.disabledHeadlineColor);
        String c = JavaBridges.colorToString(this.supportingContentColor);
        String d = JavaBridges.colorToString(this.disabledSupportingContentColor);
        return "AbusFieldColors(headlineColor=" + a + ", disabledHeadlineColor=" + b + ", supportingContentColor=" + c + ", disabledSupportingContentColor=" + d + ")";
    }
}
