package app.lifecycle;

import Q1.l_2;

import androidx.lifecycle.v_2;

/**
 * i() always returns the l_2 passed at construction. Same shape as ViewTreeOwnerWrapper.
 */
public final class ViewTreeOwnerHolder implements v_2 {
    public final l_2 owner;

    public ViewTreeOwnerHolder(l_2 owner) {
        this.owner = owner;
    }

    @Override // androidx.lifecycle.v_2
    public final l_2 i() {
        return this.owner;
    }
}
