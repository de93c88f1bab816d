package app.ui3;

// LIBRARY COPY, stays out of the build: the stdlib's kotlin.collections.ArraysKt.copyOfRangeToIndexCheck(toIndex, size),
// moved here unchanged from ResetPasswordFormKt, whose own part (the reset password form) stays there. Nothing
// in the app calls it.

public abstract class StdlibCopyOfRangeCheckCopy {
    /**
     * Throws only when toIndex exceeds size. toIndex equal to size is accepted as an exclusive
     * end.
     */
    public static final void checkToIndex(int b, final int n) {
        if (b > n) {
            throw new IndexOutOfBoundsException("toIndex (" + b + ") is greater than size (" + n + ").");
        }
    }
}
