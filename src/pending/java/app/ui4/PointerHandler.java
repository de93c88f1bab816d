/*
 * Pointer-input handler with two modes chosen by the constructor. Kind 0 runs r1_2.e on the
 * pointer scope with a PointerTapBlock that captures the gesture target, owner, state and
 * callback. Kind 1 runs Bd.A_2.m with an H1_2 that combines the pointer scope, an m0.A0_2 built
 * from the coroutine scope, state and c0.m_2, a q1_2 over the callback state and an S0_2 over the
 * pointer scope. Both return the coroutine suspended marker when the inner call suspends, and Unit
 * otherwise.
 */
package app.ui4;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import scroll.gesture.H1_2;
import scroll.gesture.S0_2;
import scroll.gesture.Y1_2;
import scroll.gesture.q1_2;
import scroll.gesture.r1_2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import g1.a1_2;

public final class PointerHandler implements PointerInputEventHandler {
    public final int kind;
    /**
     * Holds a g1.n0_2 for kind 0 and a CoroutineScope for kind 1; owner and callback also change
     * type with the kind, and invoke casts them back to match.
     */
    public final Object scope;

    public final androidx.compose.runtime.MutableState state;
    public final Object owner;
    public final Object callback;

    public PointerHandler(g1.n0_2 gestureTarget, a1_2 gestureOwner, androidx.compose.runtime.MutableState stateHolder, Function1 function1) {
        this.kind = 0;
        this.scope = gestureTarget;
        this.owner = gestureOwner;

        this.state = stateHolder;
        this.callback = function1;
    }

    public PointerHandler(kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState stateHolder, c0.m_2 callbackHolder, androidx.compose.runtime.MutableState callbackState) {
        this.kind = 1;
        this.scope = coroutineScope;

        this.state = stateHolder;
        this.owner = callbackHolder;
        this.callback = callbackState;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(Z0.s_2 pointerScope, Continuation continuation) {
        int kind = this.kind;
        Object callbackValue = this.callback;
        Object ownerValue = this.owner;
        Object scopeValue = this.scope;
        switch (kind) {
            case 0:
                final Function1 function1 = (Function1) callbackValue;
                g1.n0_2 gestureTarget = (g1.n0_2) scopeValue;
                a1_2 gestureOwner = (a1_2) ownerValue;
                androidx.compose.runtime.MutableState stateHolder = this.state;
                Object gestureResult = r1_2.e(pointerScope, new PointerTapBlock(gestureTarget, gestureOwner, stateHolder, function1, null), continuation);
                // Returning COROUTINE_SUSPENDED unchanged tells the caller that the handler has
                // paused and will resume through the continuation; any other result becomes Unit.
                return gestureResult == CoroutineSingletons.COROUTINE_SUSPENDED ? gestureResult : Unit.INSTANCE;
            default:
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scopeValue;

                androidx.compose.runtime.MutableState pressState = this.state;
                c0.m_2 callbackHolder = (c0.m_2) ownerValue;
                m0.A0_2 pressBlock = new m0.A0_2(coroutineScope, pressState, callbackHolder, null);
                final androidx.compose.runtime.MutableState callbackState = (androidx.compose.runtime.MutableState) callbackValue;
                q1_2 stateCallback = new q1_2(callbackState, 5);
                R6.z_2 gestureDefault = Y1_2.a;
                Object scopeResult = Bd.A_2.m(new H1_2(pointerScope, pressBlock, stateCallback, new S0_2(pointerScope), null), continuation);
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // This test already maps every non-suspended result to Unit, so the return below
                // yields either the suspended marker or Unit.
                if (scopeResult != coroutineSingletons) {
                    scopeResult = Unit.INSTANCE;
                }
                return scopeResult == coroutineSingletons ? scopeResult : Unit.INSTANCE;
        }
    }
}
