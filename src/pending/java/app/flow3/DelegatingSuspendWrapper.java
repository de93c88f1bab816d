package app.flow3;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

import r2.h_2;

import kotlin.jvm.functions.Function2;

/**
 * Passes both calls to the delegate given at construction; only a wraps its block first.
 */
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
    public final Flow b() {
        return this.delegate.b();
    }
}
