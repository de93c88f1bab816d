/*
 * Suspend lambda that takes two Boolean values plus a continuation and returns either both as a
 * Pair or their logical AND, without suspending. Each invoke call builds a fresh instance carrying
 * the two values and runs invokeSuspend on it at once, so the first and second fields of the
 * instance that receives the call are not read for that call.
 */
package app.lock.ui;

import app.ui3.ResultUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Pair;
import kotlin.Unit;

// Combines two booleans: kind 0 pairs them, any other kind ANDs them.
public final class BooleanAndCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Set by invoke on the fresh instance just before invokeSuspend reads them; they default to
     * false.
     */
    public boolean first;
    public boolean second;
    public final int kind;

    public BooleanAndCoroutine(int arity, Continuation continuation, int kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        boolean x = (Boolean) o;
        boolean y = (Boolean) o2;
        Continuation create = (Continuation) o3;
        // Kind 1 stays 1 and kind 0 stays 0, while any other kind becomes 2 on the fresh instance;
        // 2 takes the AND branch too, e.g. kind 5 with true and false returns false.
        switch (kind) {
            case 1:
                var launchedEffect = new BooleanAndCoroutine(3, create, 1);
                launchedEffect.first = x;
                launchedEffect.second = y;
                return launchedEffect.invokeSuspend(Unit.INSTANCE);
            default:
                var chapters = new BooleanAndCoroutine(3, create, 2);
                chapters.first = x;
                chapters.second = y;
                return chapters.invokeSuspend(Unit.INSTANCE);
            case 0:
                var loadingIndicator = new BooleanAndCoroutine(3, create, 0);
                loadingIndicator.first = x;
                loadingIndicator.second = y;
                return loadingIndicator.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwIfFailure(obj);
        switch (kind) {
            case 1:
                return first && second;
            default:
                return first && second;
            case 0:
                return new Pair(first, second);
        }
    }
}
