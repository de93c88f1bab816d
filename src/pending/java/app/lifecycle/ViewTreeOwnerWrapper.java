package app.lifecycle;

import Q1.l_2;

import androidx.lifecycle.LifecycleOwner;

/**
 * i() always returns the l_2 passed at construction. Same shape as ViewTreeOwnerHolder.
 */
public final class ViewTreeOwnerWrapper implements LifecycleOwner {
    public final l_2 owner;

    public ViewTreeOwnerWrapper(l_2 owner) {
        this.owner = owner;
    }

    @Override // androidx.lifecycle.LifecycleOwner
    public final l_2 i() {
        return this.owner;
    }
}
