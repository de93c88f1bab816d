/*
 * Keeps the working values of syncAccessories, including an iterator, between suspensions.
 * invokeSuspend stores the awaited result and calls syncAccessories again with this object to
 * continue from the saved step.
 */
package app.database.dao;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state of AccessorySync.syncAccessories
public final class ListContinuation extends ContinuationImpl {
    public AccessoryDao dao;
    public List list;
    public List resultList;
    public Iterator iterator;
    public Object result;
    public int label;

    public ListContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumption, and the step stays in the lower bits.
        this.label |= Integer.MIN_VALUE;
        return AccessorySync.INSTANCE.syncAccessories(null, null, this);
    }
}
