/*
 * create wraps a Provider in a ScopedProvider whose cachedValue starts at the UNINITIALIZED
 * marker. get first reads the volatile cache without locking. Only while the marker is still there
 * does it lock, check again, call the delegate and store the result.
 */
package app.di2;

/**
 * Caches the first value returned by the wrapped provider.
 */
public final class ScopedProvider implements dagger.internal.Provider, dagger.Lazy {
    /**
     * A sentinel object of this class, so even a null from the delegate differs from it and counts
     * as a cached value.
     */
    public static final Object UNINITIALIZED = new Object();

    public volatile Provider factory;
    public volatile Object cachedValue;

    public static dagger.internal.Provider create(Provider provider) {
        if ((Object) provider instanceof ScopedProvider) {
            return provider;
        }
        ScopedProvider dc = new ScopedProvider();
        dc.cachedValue = UNINITIALIZED;
        dc.factory = provider;
        return dc;
    }

    @Override
    public final Object get() {
        Object value = cachedValue;
        if (value == UNINITIALIZED) {
            synchronized (this) {
                value = cachedValue;
                if (value == UNINITIALIZED) {
                    Provider delegate = factory;
                    value = delegate.get();
                    Object oldValue = cachedValue;
                    // delegate.get() may re-enter this get on the same thread and store a value
                    // there. If that stored object differs from the outer result, the call throws;
                    // if it is the same object, it is kept.
                    if (oldValue != UNINITIALIZED && oldValue != value) {
                        throw new IllegalStateException(
                                "Scoped provider was invoked recursively returning different results: "
                                        + oldValue
                                        + " & "
                                        + value
                                        + ". This is likely due to a "
                                        + "circular dependency.");
                    }
                    cachedValue = value;
                    factory = null;
                }
            }
        }
        return value;
    }
}
