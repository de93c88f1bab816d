package app.taldezo;

// LIBRARY COPY, stays out of the build (see README): branch 7 and its constructor, moved here unchanged
// from the merged lambda class app.taldezo.ScreenLambda. It is the fold step of kotlinx.coroutines'
// SafeCollector context check (kotlinx.coroutines.flow.internal.SafeCollector_commonKt.checkContext:
// counts the emission context's elements against the collector's, walking ScopeCoroutine parents for
// the Job key, and throws "Flow invariant is violated"). The app uses the real kotlinx.coroutines.

import Bd.e0_2;
import Bd.l0_2;

public final class SafeCollectorCheckCopy implements kotlin.jvm.functions.Function2 {
    public final int id;
    public final Object captured;

    /**
     * This is the only constructor that yields branch 7; the collector's context is read through
     * its X field.
     */
    public SafeCollectorCheckCopy(Fd.y_2 collector) {
        this.id = 7;
        this.captured = collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 7: {
                // Branch 7 is a fold step: obj is the running count, obj2 is one context element,
                // and the result is the new count. A null count throws NullPointerException on
                // unboxing.
                int intValue = (Integer) obj;
                hd.f_2 element = (hd.f_2) obj2;
                hd.g_2 key = element.getKey();
                // Looks up the element with the same key in the collector's context; the result
                // may be null when that context has none.
                hd.f_2 collectElement = ((Fd.y_2) this.captured).X.U(key);
                // Only the Bd.u_2.U key gets the parent walk. Every other key must map to the very
                // same instance in both contexts.
                if (key == Bd.u_2.U) {
                    e0_2 collectJob = (e0_2) collectElement;
                    e0_2 emissionJob = (e0_2) element;
                    // Walk up through scope coroutines until the collecting job or a non-scope job is reached
                    while (true) {
                        e0_2 parentJob = null;
                        // A broken chain ends the walk with null, which then fails the check below
                        // unless the collector side is null too.
                        if (emissionJob == null) {
                            emissionJob = null;
                            break;
                        }
                        // The walk stops at the collector's own element or at the first element
                        // that is not a Gd.q_2. Only Gd.q_2 instances are stepped through.
                        if (emissionJob == collectJob || !(emissionJob instanceof Gd.q_2)) {
                            break;
                        }
                        Gd.q_2 scope = (Gd.q_2) emissionJob;
                        // A missing handle yields a null parent, so the next pass ends the walk.
                        Bd.l_2 handle = (Bd.l_2) l0_2.U.get(scope);
                        if (handle != null) {
                            parentJob = handle.getParent();
                        }
                        emissionJob = parentJob;
                    }
                    // Emission from outside the collecting job's own chain is rejected, as the
                    // message says; channelFlow is the route for concurrent emitters.
                    if (emissionJob != collectJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emissionJob + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // When both sides are null, the check passes but nothing is added to the
                    // count.
                    if (collectJob != null) {
                        intValue++;
                    }
                } else if (element != collectElement) {
                    // Integer.MIN_VALUE stays negative after any realistic number of later
                    // increments, so one mismatch keeps the total apart from a plain element
                    // count. For example, elements a, b and c all matching give 3, but if only b
                    // mismatches the result is MIN_VALUE + 1.
                    intValue = Integer.MIN_VALUE;
                } else {
                    intValue++;
                }
                return Integer.valueOf(intValue);
            }
            default:
                throw new IllegalStateException();
        }
    }
}
