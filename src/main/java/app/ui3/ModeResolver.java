/*
 * Maps an int mode and a font weight to a two-bit code.
 */
package app.ui3;

import androidx.compose.ui.text.font.FontWeight;

public abstract class ModeResolver {
    public static final int STABLE = 0;
    public static final int STABLE_EXTRA = 0;
    private static final int NONE_FLAG = 0;
    private static final int WEIGHT_ONLY = 1;
    private static final int MODE_ONLY = 2;
    private static final int BOTH_FLAG = 3;

    /**
     * Bit 0 is set for weights of W600 or heavier, and bit 1 when modeIn is exactly 1. For
     * example, modeIn 1 with W700 gives 3, modeIn 0 with W700 gives 1, modeIn 1 with W400 gives 2,
     * and anything else gives 0.
     */
    public static final int resolveMode(int modeIn, FontWeight processWeight) {
        int result;
        boolean weightFlag;
        boolean modeOnly;
        if (processWeight.compareTo(FontWeight.Companion.getW600()) >= 0) {
            weightFlag = true;
        } else {
            weightFlag = false;
        }
        if (modeIn == 1) {
            modeOnly = true;
        } else {
            modeOnly = false;
        }
        if (modeOnly && weightFlag) {
            result = BOTH_FLAG;
        } else if (weightFlag) {
            result = WEIGHT_ONLY;
        } else if (modeOnly) {
            result = MODE_ONLY;
        } else {
            result = NONE_FLAG;
        }
        return result;
    }
}
