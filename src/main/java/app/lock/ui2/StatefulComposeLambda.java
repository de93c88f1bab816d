/*
 * Holds the four arguments of one ProgressSurface call and replays them whenever it is invoked as
 * a Function2 of composer and int, unboxing the Integer and returning Unit.INSTANCE.
 */
package app.lock.ui2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import app.ui3.AlarmComposablesKt;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Wraps a single ProgressSurface call with a fixed modifier, callback, long value and
 * ComposableLambdaImpl.
 */
public final class StatefulComposeLambda implements Function2 {
    public final ComposableLambdaImpl state;
    public final long value;
    public final Modifier modifier;
    public final Function0 callback;

    /**
     * The trailing int n is not stored, so it has no effect on the call made later.
     */
    public StatefulComposeLambda(final Modifier modifier, final Function0 callback, final long value, final ComposableLambdaImpl state, final int n) {
        this.modifier = modifier;
        this.callback = callback;
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // o2 must be a boxed Integer, because a null throws NullPointerException on unboxing. Its
        // value is discarded by the next method anyway.
        return this.invoke((Composer)o, (int)(Integer)o2);
    }

    public final Object invoke(final Composer composer, int updateChangedFlags) {
        // updateChangedFlags always receives the constant 3073, so the caller's int never reaches
        // ProgressSurface.
        updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3073);
        AlarmComposablesKt.ProgressSurface(this.modifier, this.callback, this.value, this.state, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
