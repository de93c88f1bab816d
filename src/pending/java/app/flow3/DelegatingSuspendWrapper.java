/*
 * Forwards both h_2 operations to a wrapped delegate: a hands over a RequestContext built from the
 * caller's collector and null, and b returns the delegate's value unchanged.
 */
package app.flow3;

import Ed.l_2;

import hd.Continuation;

import r2.h_2;

import rd.Function2;

public final class DelegatingSuspendWrapper implements h_2 {
    public final h_2 delegate;

    public DelegatingSuspendWrapper(h_2 delegate) {
        this.delegate = delegate;
    }

    // Wraps the caller's block before handing it to the delegate
    @Override
    public final Object a(Function2 collector, Continuation completion) {
        return this.delegate.a(new RequestContext(collector, null), completion);
    }

    @Override
    public final l_2 b() {
        return this.delegate.b();
    }
}
