/*
 * Holds an online account for one Holder.loadActive call across a suspension; invokeSuspend stores
 * the resume value, sets bit 31 of label and calls loadActive again with this object, returning
 * its result as is.
 */
package app.sync2;

import app.account.Holder;
import com.bravenex.ralsarix.core.dto.OnlineAccount;

public final class OnlineAccountContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public OnlineAccount account;
    public Object result;
    public int label;
    public final Holder holder;

    public OnlineAccountContinuation(Holder holder, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.holder = holder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.holder.loadActive(this);
    }
}
