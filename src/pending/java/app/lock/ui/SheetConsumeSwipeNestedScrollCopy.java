// Library copy (stays out of the build): material3 SheetDefaultsKt$ConsumeSwipeWithinBottomSheetBoundsNestedScrollConnection$1 (SheetState, Vertical, onFling), split out of FlingScrollConnection (its kind 1)
package app.lock.ui;

import accessory.ui2.AccessoryActionLambda;
import app.ui3.InputWrapper;
import app.ralsarix.ui.v2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

// The pieces below moved unchanged out of FlingScrollConnection (its kind-1 constructor and the default branch of each
// NestedScrollConnection method: K = onPostScroll, d0 = onPostFling, l0 = onPreFling, r0 = onPreScroll).
final class FlingScrollConnection implements Y0.a_2 {
    /**
     * The only constructor shown sets this to 1, and every method below runs its default branch
     * whatever the value is.
     */
    public final int kind;
    /**
     * Holds the sheet state; every method that reads it casts it to v2 and uses its d field.
     */
    public final Object owner;
    /**
     * Receives fling velocities boxed as Float; d0 and l0 cast it to AccessoryActionLambda before
     * calling it.
     */
    public final Function1 callback;
    public FlingScrollConnection(v2 sheetState, AccessoryActionLambda accessoryActionLambda) {
        this.kind = 1;
        scroll.gesture.P0_2 orientation = scroll.gesture.P0_2.Vertical;
        this.owner = sheetState;
        this.callback = accessoryActionLambda;
    }

    /**
     * For source 1 only, moves the draggable state by the given amount and reports the change as
     * the y part of a packed offset whose x is 0; any other source returns 0L. Example: a previous
     * offset of 100 and a new offset of 60 give y -40.
     */
    @Override
    public final long K(int source, long consumed, long available) {
        long result = 0L;
        Object owner = this.owner;
        switch (this.kind) {
            default:
                if (source == 1) {
                    t0.o_2 draggableState = ((v2) owner).d;
                    scroll.gesture.P0_2 orientation = scroll.gesture.P0_2.Vertical;
                    float newOffset = draggableState.f(M0.b_2.f(available));
                    // A NaN current offset counts as 0, so the first move reports the whole new
                    // offset as the change.
                    float previousOffset = Float.isNaN(draggableState.e()) ? 0.0F : draggableState.e();
                    draggableState.j.k(newOffset);
                    result = InputWrapper.packOffset(0.0F, newOffset - previousOffset);
                }
                return result;
        }
    }

    /**
     * Always passes the velocity taken from available to callback, then returns available whole,
     * wrapped in C1.q_2.
     */
    @Override
    public final Object d0(long consumed, long available, Continuation continuation) {
        switch (this.kind) {
            default:
                {
                    scroll.gesture.P0_2 orientation = scroll.gesture.P0_2.Vertical;
                    float velocity = C1.q_2.c(available);
                    Float boxed = new Float(velocity);
                    ((AccessoryActionLambda) this.callback).invoke(boxed);
                    return new C1.q_2(available);
                }
        }
    }

    @Override
    public final Object l0(long available, Continuation continuation) {
        Function1 callback = this.callback;
        Object owner = this.owner;
        switch (this.kind) {
            default:
                {
                    scroll.gesture.P0_2 orientation = scroll.gesture.P0_2.Vertical;
                    float velocity = C1.q_2.c(available);
                    v2 sheetState = (v2) owner;
                    float offset = sheetState.d.g();
                    float minOffset = sheetState.d.d().c();
                    // The callback runs only for a negative velocity while the offset is above the
                    // minimum. For example, velocity -1200 at offset 300 with minimum 0 invokes it
                    // and returns available unchanged, while velocity 500, or an offset equal to
                    // the minimum, returns a zero wrapper.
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
            default:
                {
                    scroll.gesture.P0_2 orientation = scroll.gesture.P0_2.Vertical;
                    float deltaY = M0.b_2.f(available);
                    // Only negative deltas from source 1 are applied, using the same steps as K;
                    // any other input returns 0L, so the two paths must be changed together.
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
