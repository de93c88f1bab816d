package app.tutorial;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui3.TutorialScreensKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/**
 * Each call runs TutorialScreensKt.ShowAnimation with the index and value stored at construction.
 * p1 must be a Composer.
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
        Composer composer = (Composer) p1;
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        TutorialScreensKt.ShowAnimation(this.index, this.value, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
