/*
 * Scroll hooks that move a vertical offset held in an a0.w state by the y part of incoming deltas,
 * and forward fling velocities to a callback. Every hook switches on kind, and the only
 * constructor fixes kind at 0. Offsets travel as longs that pack two floats, with x in the high 32
 * bits and y in the low 32. Each move reports only the change actually applied to the state.
 */
package app.lock.ui;


import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;


public final class FlingScrollConnection implements Y0.a_2 {
    public final int kind;
    public final Object owner;
    public final Function1 callback;

    public FlingScrollConnection(a0.w state, FlingVelocityCallback velocityCallback) {
        this.kind = 0;
        scroll.gesture.P0_2 orientation = scroll.gesture.P0_2.Vertical;
        this.owner = state;
        this.callback = velocityCallback;
    }

    /**
     * Acts only for source 1 and uses only the y half of available. If f() was 100 and e returns
     * 70, then delta is -30, and that is reported as consumed.
     */
    @Override
    public final long K(int source, long consumed, long available) {
        long result = 0L;
        Object owner = this.owner;
        switch (this.kind) {
            case 0:
                if (source == 1) {
                    a0.w state = (a0.w) owner;
                    scroll.gesture.P0_2 orientation = scroll.gesture.P0_2.Vertical;
                    float newOffset = state.e(Float.intBitsToFloat((int) (0xffffffffL & available)));
                    float delta = newOffset - state.f();
                    a0.v_2.b(state.i, newOffset);
                    result = packVerticalVelocity(delta);
                }
                return result;
        }
        return result;
    }

    /** Packs the value as the y component of an offset whose x is zero. */
    public long packVerticalVelocity(float f) {
        scroll.gesture.P0_2 orientation = scroll.gesture.P0_2.Vertical;
        scroll.gesture.P0_2 orientation2 = scroll.gesture.P0_2.Vertical;
        // Puts 0.0 bits in the high half and f's raw bits in the low half; f = 5.0 gives
        // 0x0000000040A00000.
        return (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(f) & 0xffffffffL;
    }

    /**
     * Consumes nothing: it returns a C1.q_2 built from 0L and never suspends.
     */
    @Override
    public final Object d0(long consumed, long available, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new C1.q_2(0L);
        }
        return new C1.q_2(0L);
    }

    @Override
    public final Object l0(long available, Continuation continuation) {
        Function1 callback = this.callback;
        Object owner = this.owner;
        switch (this.kind) {
            case 0:
                {
                    scroll.gesture.P0_2 orientation = scroll.gesture.P0_2.Vertical;
                    scroll.gesture.P0_2 orientation2 = scroll.gesture.P0_2.Vertical;
                    float velocity = C1.q_2.c(available);
                    a0.w state = (a0.w) owner;
                    C1.q_2 result;
                    // When f() already equals c().d(), nothing is forwarded and zero is returned.
                    // Otherwise the callback gets the value C1.q_2.c read from available, and all
                    // of available is returned as consumed.
                    if (state.f() == state.c().d()) {
                        result = new C1.q_2(0L);
                    } else {
                        Float boxed = new Float(velocity);
                        ((FlingVelocityCallback) callback).invoke(boxed);
                        result = new C1.q_2(available);
                    }
                    return result;
                }
        }
        return new C1.q_2(0L);
    }

    @Override
    public final long r0(int source, long available) {
        long result = 0L;
        Object owner = this.owner;
        switch (this.kind) {
            case 0:
                {
                    scroll.gesture.P0_2 orientation = scroll.gesture.P0_2.Vertical;
                    float deltaY = Float.intBitsToFloat((int) (available & 0xffffffffL));
                    // Unlike K, this hook moves the state only for negative y deltas from source
                    // 1; positive deltas pass through with nothing consumed.
                    if (deltaY < 0.0F && source == 1) {
                        a0.w state = (a0.w) owner;
                        float newOffset = state.e(deltaY);
                        float delta = newOffset - state.f();
                        a0.v_2.b(state.i, newOffset);
                        result = packVerticalVelocity(delta);
                    }
                    return result;
                }
        }
        return result;
    }
}
