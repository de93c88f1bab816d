package app.ui3;

// LIBRARY COPY, stays out of the build: Guava's com.google.common.collect.CollectPreconditions (checkEntryNotNull,
// checkNonnegative(int, String)), moved here unchanged from OnboardingScreensKt, whose own onboarding
// composables stay there. Its caller (app/di/ViewModelComponent.java, the Guava map builder that the minifier
// inlined) uses the real ImmutableMap.builderWithExpectedSize.

import helpers.ExceptionHelpers;

public abstract class GuavaCollectPreconditionsCopy {
    /**
     * The null key is checked first, so an entry where both are null reports the key. A null value
     * for key a gives "null value in entry: a=null".
     */
    public static void checkEntry(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException(ExceptionHelpers.format("null key in entry: null=", value));
        }
        if (value != null) {
            return;
        }
        StringBuilder message = new StringBuilder("null value in entry: ");
        message.append(key);
        message.append("=null");
        throw new NullPointerException(message.toString());
    }

    /**
     * Zero passes and only values below 0 throw. For example, "size" with -1 gives "size cannot be
     * negative but was: -1".
     */
    public static void checkNonNegative(int value, String name) {
        if (value >= 0) {
            return;
        }
        throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
    }
}
