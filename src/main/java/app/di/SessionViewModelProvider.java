package app.di;

import javax.inject.Provider;

public final class SessionViewModelProvider implements Provider {
    public final AppComponent component;
    public final ViewModelComponent viewModelHolder;

    public SessionViewModelProvider(AppComponent appComponent, ViewModelComponent viewModelComponent) {
        this.component = appComponent;
        this.viewModelHolder = viewModelComponent;
    }

    @Override
    public final Object get() {
        // Returns a new activity factory (what ComposeMainActivity's factory field holds) on every
        // call; ViewModelComponent wraps this provider so the result can be reused.
        return new ComponentFactory();
    }
}
