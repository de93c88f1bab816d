package app.di2;

public final class InstanceProvider implements Provider, j3.a_2 {
    public final Object instance;

    public InstanceProvider(Object instance) {
        this.instance = instance;
    }

    @Override
    public final Object get() {
        return instance;
    }
}
