/*
 * Single shared MotionDurationScale coroutine-context element whose scale factor is 0, so
 * animations that read it from their context get zero-length durations; every other
 * CoroutineContext operation falls back to the standard single-element behaviour.
 */
package app.capture;

import kotlin.coroutines.CoroutineContext.Element.DefaultImpls;

import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.CoroutineContext.Element;

import kotlin.coroutines.CoroutineContext.Key;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.MotionDurationScale;

public final class UnitModifier implements MotionDurationScale {

    public static final UnitModifier INSTANCE = new UnitModifier();

    @Override
    public final float getScaleFactor() {
        return 0.0F;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // fold visits only this element, so the operation runs exactly once, with the initial
        // value and this.
        return operation.invoke(initial, this);
    }

    @Override
    public final Element get(CoroutineContext.Key key) {
        return DefaultImpls.get(this, key);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return DefaultImpls.minusKey(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return DefaultImpls.plus(this, context);
    }
}
