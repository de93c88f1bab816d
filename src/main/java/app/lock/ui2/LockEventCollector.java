/*
 * Coroutine body that wires the interaction flow of a MutableInteractionSource, together with a
 * fresh list, through a one-item buffer into a ContentAlphaAnimation built on an Animatable.
 * create makes a per-run copy that holds the scope, and invoke starts that copy. invokeSuspend
 * does the wiring once and returns Unit without suspending.
 */
package app.lock.ui2;

import app.compose.FunctionWrapper;
import app.connection.CollectFlow;
import kotlinx.coroutines.flow.Flow;
import app.connection.FlowBuilders;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.animation.core.Animatable;
import app.ui3.ResultUtils;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;

public final class LockEventCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object scope;
    public final MutableInteractionSource channel;
    public final Animatable sink;

    public LockEventCollector(MutableInteractionSource channel, Animatable sink, Continuation continuation) {
        super(2, continuation);
        this.channel = channel;
        this.sink = sink;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LockEventCollector lockEventCollector = new LockEventCollector(this.channel, this.sink, continuation);
        // invokeSuspend reads the scope from this field, so create must set it on the copy before
        // the body runs.
        lockEventCollector.scope = obj;
        return lockEventCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        LockEventCollector lockEventCollector = (LockEventCollector) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lockEventCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, before any flow is wired.
        ResultUtils.throwIfFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        ArrayList arrayList = new ArrayList<>();
        Flow interactions = this.channel.getInteractions();
        // Uses capacity 1 with DROP_OLDEST. If a new item arrives while one is still waiting, the
        // waiting one is dropped, so the collector falls at most one item behind and the upstream
        // does not suspend.
        Flow buffered = FlowBuilders.buffered(new FunctionWrapper(3, interactions, arrayList), 1, BufferOverflow.DROP_OLDEST);
        ContentAlphaAnimation contentAlphaAnimation = new ContentAlphaAnimation(this.sink);
        FlowBuilders.collectIn(new CollectFlow(buffered, contentAlphaAnimation, 4), coroutineScope);
        return Unit.INSTANCE;
    }
}
