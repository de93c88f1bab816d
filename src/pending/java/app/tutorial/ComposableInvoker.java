package app.tutorial;

import androidx.compose.runtime.c_2;
import androidx.compose.runtime.n_2;

import app.ui3.TutorialScreensKt;

import dd.Unit;

import rd.Function2;

/**
 * Each call runs TutorialScreensKt.showAnimation with the index and value stored at construction.
 * p1 must be an n_2.
 */
public final class ComposableInvoker implements Function2 {
    public final int index;
    public final boolean value;

    public ComposableInvoker(int index, int changed, boolean value) {
        this.index = index;
        this.value = value;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        n_2 composer = (n_2) p1;
        int changedFlags = c_2.H(1);
        TutorialScreensKt.showAnimation(this.index, changedFlags, composer, this.value);
        return Unit.INSTANCE;
    }
}
