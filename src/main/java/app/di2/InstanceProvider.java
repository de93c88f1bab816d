/*
 * A Provider and Lazy whose get returns the object given at construction on every call.
 */
package app.di2;

public final class InstanceProvider implements Provider, dagger.Lazy {
    public final Object instance;

    public InstanceProvider(Object instance) {
        this.instance = instance;
    }

    @Override
    public final Object get() {
        return instance;
    }
}
