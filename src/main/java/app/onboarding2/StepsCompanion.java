/*
 * Holds an empty singleton that NumberedStep exposes as its Companion field.
 */
package app.onboarding2;

public final class StepsCompanion {
    public static final StepsCompanion INSTANCE = new StepsCompanion();
}
