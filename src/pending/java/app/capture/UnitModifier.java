package app.capture;

import app.ui.screens2.CoroutineContextKt;

import coroutines.CoroutineContext;

import coroutines.Element;

import coroutines.Key;

import functions.Function2;

import ui.ModifierElement;

/**
 * Stateless singleton element: zIndex is always 0, and foldIn applies operation once with this as
 * the only element.
 */
public final class UnitModifier implements ModifierElement {

    public static final UnitModifier INSTANCE = new UnitModifier();

    @Override
    public final float zIndex() {
        return 0.0F;
    }

    @Override
    public final Object foldIn(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final Element get(Key key) {
        return CoroutineContextKt.get(this, key);
    }

    @Override
    public final CoroutineContext minusKey(Key key) {
        return CoroutineContextKt.minusKey(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return CoroutineContextKt.plus(this, context);
    }
}
