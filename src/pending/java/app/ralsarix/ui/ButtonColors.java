// Library copy (stays out of the build): material3's SliderColors (ten colors; trackColor(enabled, active)).
package app.ralsarix.ui;

import colors.Color2;
import hashing.HashUtil;

/**
 * Holds ten packed color values as longs and selects one of them by two flags; equality and
 * hashing cover all ten.
 */
public final class ButtonColors {
    public final long enabledContent;
    public final long enabledContainer;
    public final long enabledBorder;
    public final long disabledContainer;
    public final long disabledContent;
    public final long disabledBorder;
    public final long pressedContainer;
    public final long focusedContainer;
    public final long hoveredContainer;
    public final long hoveredBorder;

    /**
     * All ten parameters are long, so swapped arguments still compile. Note that disabledContainer
     * comes before disabledContent in this order.
     */
    public ButtonColors(long enabledContent, long enabledContainer, long enabledBorder, long disabledContainer, long disabledContent, long disabledBorder, long pressedContainer, long focusedContainer, long hoveredContainer, long hoveredBorder) {
        this.enabledContent = enabledContent;
        this.enabledContainer = enabledContainer;
        this.enabledBorder = enabledBorder;
        this.disabledContainer = disabledContainer;
        this.disabledContent = disabledContent;
        this.disabledBorder = disabledBorder;
        this.pressedContainer = pressedContainer;
        this.focusedContainer = focusedContainer;
        this.hoveredContainer = hoveredContainer;
        this.hoveredBorder = hoveredBorder;
    }

    /**
     * Chooses by enabled first, then by active. (true, true) gives enabledContainer, (true, false)
     * gives disabledContainer, (false, true) gives pressedContainer and (false, false) gives
     * hoveredContainer. The other six colors are never returned here.
     */
    public final long pickColor(boolean enabled, boolean active) {
        if (enabled) {
            if (active) {
                return enabledContainer;
            }
            return disabledContainer;
        }
        if (active) {
            return pressedContainer;
        }
        return hoveredContainer;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only another ButtonColors can match; null or any other type is unequal.
        if (o == null || !(o instanceof ButtonColors)) {
            return false;
        }
        ButtonColors other = (ButtonColors) o;
        long enabledContent = other.enabledContent;
        // Compares the fields in declaration order through Color2.valueEquals and returns false at
        // the first mismatch, so all ten must agree for a true result.
        if (!Color2.valueEquals(this.enabledContent, enabledContent)) {
            return false;
        }
        if (!Color2.valueEquals(enabledContainer, other.enabledContainer)) {
            return false;
        }
        if (!Color2.valueEquals(enabledBorder, other.enabledBorder)) {
            return false;
        }
        if (!Color2.valueEquals(disabledContainer, other.disabledContainer)) {
            return false;
        }
        if (!Color2.valueEquals(disabledContent, other.disabledContent)) {
            return false;
        }
        if (!Color2.valueEquals(disabledBorder, other.disabledBorder)) {
            return false;
        }
        if (!Color2.valueEquals(pressedContainer, other.pressedContainer)) {
            return false;
        }
        if (!Color2.valueEquals(focusedContainer, other.focusedContainer)) {
            return false;
        }
        if (!Color2.valueEquals(hoveredContainer, other.hoveredContainer)) {
            return false;
        }
        if (!Color2.valueEquals(hoveredBorder, other.hoveredBorder)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int seed = Color2.hashSeed;
        // Folds the ten colors in field order. The first is hashed and multiplied by 31, the
        // middle eight pass through HashUtil.mix with the running hash and 31, and the last one's
        // hash is added. A color added to equals must also be folded in here, or equal objects may
        // hash differently.
        int hash = Long.hashCode(enabledContent) * 31;
        hash = HashUtil.mix(enabledContainer, hash, 31);
        hash = HashUtil.mix(enabledBorder, hash, 31);
        hash = HashUtil.mix(disabledContainer, hash, 31);
        hash = HashUtil.mix(disabledContent, hash, 31);
        hash = HashUtil.mix(disabledBorder, hash, 31);
        hash = HashUtil.mix(pressedContainer, hash, 31);
        hash = HashUtil.mix(focusedContainer, hash, 31);
        hash = HashUtil.mix(hoveredContainer, hash, 31);
        return Long.hashCode(hoveredBorder) + hash;
    }
}
