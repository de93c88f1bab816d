package app.lifecycle;

import Q1.l_2;

import androidx.lifecycle.LifecycleOwner;

/**
 * i() always returns the l_2 passed at construction. Same shape as ViewTreeOwnerWrapper.
 */
public final class ViewTreeOwnerHolder implements LifecycleOwner {
    public final l_2 owner;

    public ViewTreeOwnerHolder(l_2 owner) {
        this.owner = owner;
    }

    @Override // androidx.lifecycle.LifecycleOwner
    public final l_2 i() {
        return this.owner;
    }
}
