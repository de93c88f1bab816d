package app.lifecycle;

import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.LifecycleOwner;

/**
 * i() always returns the l_2 passed at construction. Same shape as ViewTreeOwnerWrapper.
 */
public final class ViewTreeOwnerHolder implements LifecycleOwner {
    public final Lifecycle owner;

    public ViewTreeOwnerHolder(Lifecycle owner) {
        this.owner = owner;
    }

    @Override // androidx.lifecycle.v_2
    public final Lifecycle getLifecycle() {
        return this.owner;
    }
}
