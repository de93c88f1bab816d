/*
 * A stateless singleton SaveInfo. Any two KeycardSaveInfo objects are equal, so equals checks only
 * the type, hashCode is a constant and toString returns the class name.
 */
package app.ui2;

public final class KeycardSaveInfo implements SaveInfo {
    public static final KeycardSaveInfo INSTANCE = new KeycardSaveInfo();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeycardSaveInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -711462062;
    }

    @Override
    public final String toString() {
        return "KeycardSaveInfo";
    }
}
