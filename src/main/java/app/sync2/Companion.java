package app.sync2;

/**
 * Two distinct LockResult singletons, first and second, compared by identity.
 */
public final class Companion implements LockResult {
    public static final Companion first = new Companion();
    public static final Companion second = new Companion();
}
