package app.lifecycle;

import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.LifecycleOwner;

/**
 * getLifecycle() always returns the Lifecycle passed at construction. Same shape as ViewTreeOwnerHolder.
 */
public final class ViewTreeOwnerWrapper implements LifecycleOwner {
    public final Lifecycle owner;

    public ViewTreeOwnerWrapper(Lifecycle owner) {
        this.owner = owner;
    }

    @Override // androidx.lifecycle.LifecycleOwner
    public final Lifecycle getLifecycle() {
        return this.owner;
    }
}
