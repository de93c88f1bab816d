/*
 * Builds an int table sized to LoginError's value count and sets slots 0, 1 and 2 to 1, 2 and 3.
 * Each step reads LoginError.InvalidCode inside a try that catches NoSuchFieldError, so an absent
 * constant skips that slot.
 */
package app.login;

public abstract class VerificationErrorSwitchMap {
    public static final int[] $SwitchMap$app$login$VerificationError;

    static {
        int[] mapping = new int[LoginError.values().length];
        try {
            LoginError entry = LoginError.InvalidCode;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            LoginError entry = LoginError.InvalidCode;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            LoginError entry = LoginError.InvalidCode;
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$login$VerificationError = mapping;
    }
}
