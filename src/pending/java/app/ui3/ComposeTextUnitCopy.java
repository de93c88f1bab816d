package app.ui3;

// LIBRARY COPY, stays out of the build: Compose ui-unit's androidx.compose.ui.unit.TextUnitKt (checkArithmetic
// for two and one values, the sp extensions for Double and Int, pack; C1.o_2 = TextUnit, C1.p_2 = TextUnitType),
// moved here unchanged from ObteLioComposables, whose own composables stay there. Nothing in the app calls them.

public abstract class ComposeTextUnitCopy {
    // Both values need type bits in their upper half, and the types must match.
    public static final void requireCompatibleTypes(long first, long second) {
        C1.p_2[] unitTypes = C1.o_2.b;
        // 0xff00000000 covers bits 32 to 39. A value from packInt carries 0x100000000 there, so it
        // passes this check.
        if ((first & 0xff00000000L) == 0L || (0xff00000000L & second) == 0L) {
            C1.i.a("Cannot perform operation for Unspecified type.");
        }
        if (!C1.p_2.a(C1.o_2.b(first), C1.o_2.b(second))) {
            C1.i.a("Cannot perform operation for " + C1.p_2.b(C1.o_2.b(first)) + " and " + C1.p_2.b(C1.o_2.b(second)));
        }
    }

    // Zero type bits in the upper half mean the value is unspecified.
    public static final void requireSpecified(long value) {
        C1.p_2[] unitTypes = C1.o_2.b;
        if ((value & 0xff00000000L) == 0L) {
            C1.i.a("Cannot perform operation for Unspecified type.");
        }
    }

    /**
     * The double is narrowed to float first, so any precision beyond float is lost before packing.
     */
    public static final long packDouble(double d) {
        return packFloatBits((float) d, 4294967296L);
    }

    /**
     * Ints above 2^24 can round when converted to float, for example 16777217 becomes 16777216.
     */
    public static final long packInt(int i) {
        return packFloatBits(i, 4294967296L);
    }

    // Puts the raw float bits into the lower 32 bits next to the given type bits.
    public static final long packFloatBits(float value, long mask) {
        C1.p_2[] unitTypes = C1.o_2.b;
        // Without this mask, a negative value such as -1.0f (bits 0xBF800000) would sign-extend
        // and overwrite the type bits.
        return mask | (Float.floatToRawIntBits(value) & 4294967295L);
    }
}
