package app.lifecycle;

import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.LifecycleOwner;

/**
 * getLifecycle() always returns the Lifecycle passed at construction. Same shape as ViewTreeOwnerWrapper.
 */
public final class ViewTreeOwnerHolder implements LifecycleOwner {
    public final Lifecycle owner;

    public ViewTreeOwnerHolder(Lifecycle owner) {
        this.owner = owner;
    }

    @Override // androidx.lifecycle.LifecycleOwner
    public final Lifecycle getLifecycle() {
        return this.owner;
    }
}
