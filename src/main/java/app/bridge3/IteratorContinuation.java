/*
 * Continuation for a suspended ObteLioRepository.updateSessions call, holding a label, an Iterator
 * field and the resume value in element. invokeSuspend stores the value, flags the label and
 * re-enters updateSessions with null and itself.
 */
package app.bridge3;

import kotlin.coroutines.Continuation;
import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IteratorContinuation extends ContinuationImpl {
    public Object element;
    public Iterator iterator;
    public int label;
    public final ObteLioRepository this$0;

    public IteratorContinuation(final ObteLioRepository syntheticContinuation, final Continuation completion) {
        super(completion);
        this.this$0 = syntheticContinuation;
    }

    @Override
    public final Object invokeSuspend(final Object element) {
        this.element = element;
        // mark the call as resumed
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateSessions(null, this);
    }
}
