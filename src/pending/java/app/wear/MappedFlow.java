/*
 * Flow-like wrapper whose b collects flowMapper through a FlowDelegate that wraps the downstream
 * collector together with request, flowSource and idleState.
 */
package app.wear;

import app.collector.FlowDelegate;

import app.flow.FlowSource;

import kotlin.Unit;

public final class MappedFlow implements Ed.l_2 {
    public final Ed.h0_2 flowMapper;
    public final app.ui3.P7_2 request;
    public final FlowSource flowSource;
    public final IdleState idleState;

    public MappedFlow(Ed.h0_2 flowMapper, app.ui3.P7_2 request, FlowSource flowSource, IdleState idleState) {
        this.flowMapper = flowMapper;
        this.request = request;
        this.flowSource = flowSource;
        this.idleState = idleState;
    }

    @Override
    public final Object b(Ed.m_2 collector, kotlin.coroutines.Continuation continuation) {
        // A new FlowDelegate is built on each call to b, so separate collections share no
        // delegate.
        Object outcome = this.flowMapper.b(new FlowDelegate(collector, this.request, this.flowSource, this.idleState), continuation);
        // COROUTINE_SUSPENDED is passed up. Any finished outcome is replaced by Unit.a.
        return outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.a;
    }
}
