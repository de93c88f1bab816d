package app.lock.ui;

import accessory.ui2.AccessoryActionLambda;
import app.ui3.InputWrapper;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

import app.ralsarix.ui.v2;

/**
 * Nested-scroll connection for a vertical sheet. Kind 0 drives an a0.w state and kind 1 drives the
 * draggable state of a v2.
 */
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

    public FlingScrollConnection(v2 sheetState, AccessoryActionLambda accessoryActionLambda) {
        this.kind = 1;
        scroll.gesture.P0_2 orientation = scroll.gesture.P0_2.Vertical;
        this.owner = sheetState;
        this.callback = accessoryActionLambda;
    }

    @Override
    public final long K(int source, long consumed, long available) {
        long result = 0L;
        Object owner = this.owner;
        switch (this.kind) {
            case 0:
                // Only source 1 is handled here. Any other source consumes nothing.
                if (source == 1) {
                    a0.w state = (a0.w) owner;
                    scroll.gesture.P0_2 orientation = scroll.gesture.P0_2.Vertical;
                    float newOffset = state.e(Float.intBitsToFloat((int) (0xffffffffL & available)));
                    // The consumed amount is the change in offset, not the input delta, so any
                    // clamping inside e() is reported correctly.
                    float delta = newOffset - state.f();
                    a0.v_2.b(state.i, newOffset);
                    result = packVerticalVelocity(delta);
                }
                return result;
            default:
                if (source == 1) {
                    t0.o_2 draggableState = ((v2) owner).d;
                    scroll.gesture.P0_2 orientation = scroll.gesture.P0_2.Vertical;
                    float newOffset = draggableState.f(M0.b_2.f(available));
                    // A NaN previous offset counts as 0, so the reported delta never becomes NaN.
                    float previousOffset = Float.isNaN(draggableState.e()) ? 0.0F : draggableState.e();
                    draggableState.j.k(newOffset);
                    result = InputWrapper.packOffset(0.0F, newOffset - previousOffset);
                }
                return result;
        }
    }

    /** Packs the value as the y component of an offset whose x is zero. */
    public long packVerticalVelocity(float f) {
        scroll.gesture.P0_2 orientation = scroll.gesture.P0_2.Vertical;
        scroll.gesture.P0_2 orientation2 = scroll.gesture.P0_2.Vertical;
        // For f = 1.0f the result is 0x3F800000L. The mask keeps a negative f from sign-extending
        // into the x half.
        return (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(f) & 0xffffffffL;
    }

    @Override
    public final Object d0(long consumed, long available, Continuation continuation) {
        switch (this.kind) {
            case 0:
                // Kind 0 never consumes anything here.
                return new C1.q_2(0L);
            default:
                {
                    scroll.gesture.P0_2 orientation = scroll.gesture.P0_2.Vertical;
                    float velocity = C1.q_2.c(available);
                    Float boxed = new Float(velocity);
                    ((AccessoryActionLambda) this.callback).invoke(boxed);
                    // Kind 1 reports the velocity and claims all of it.
                    return new C1.q_2(available);
                }
        }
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
                    // When f() equals c().d(), nothing is claimed and the callback is not invoked.
                    if (state.f() == state.c().d()) {
                        result = new C1.q_2(0L);
                    } else {
                        Float boxed = new Float(velocity);
                        ((FlingVelocityCallback) callback).invoke(boxed);
                        result = new C1.q_2(available);
                    }
                    return result;
                }
            default:
                {
                    scroll.gesture.P0_2 orientation = scroll.gesture.P0_2.Vertical;
                    float velocity = C1.q_2.c(available);
                    v2 sheetState = (v2) owner;
                    float offset = sheetState.d.g();
                    float minOffset = sheetState.d.d().c();
                    // A negative velocity is passed on only while the offset is above its minimum.
                    // Otherwise nothing is claimed.
                    if (velocity < 0.0F && offset > minOffset) {
                        Float boxed = new Float(velocity);
                        ((AccessoryActionLambda) callback).invoke(boxed);
                    } else {
                        available = 0L;
                    }
                    return new C1.q_2(available);
                }
        }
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
                    // This acts only on upward deltas from source 1. Downward ones are left for
                    // the child.
                    if (deltaY < 0.0F && source == 1) {
                        a0.w state = (a0.w) owner;
                        float newOffset = state.e(deltaY);
                        float delta = newOffset - state.f();
                        a0.v_2.b(state.i, newOffset);
                        result = packVerticalVelocity(delta);
                    }
                    return result;
                }
            default:
                {
                    scroll.gesture.P0_2 orientation = scroll.gesture.P0_2.Vertical;
                    float deltaY = M0.b_2.f(available);
                    if (deltaY < 0.0F && source == 1) {
                        t0.o_2 draggableState = ((v2) owner).d;
                        float newOffset = draggableState.f(deltaY);
                        float previousOffset = Float.isNaN(draggableState.e()) ? 0.0F : draggableState.e();
                        draggableState.j.k(newOffset);
                        result = InputWrapper.packOffset(0.0F, newOffset - previousOffset);
                    }
                    return result;
                }
        }
    }
}
