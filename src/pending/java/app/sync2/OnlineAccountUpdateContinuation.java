/*
 * Holds an online account for one Holder.changeAccount call across a suspension; invokeSuspend
 * records the resume value, sets label's sign bit and calls changeAccount with null and this
 * object, returning its value unchanged.
 */
package app.sync2;

import app.account.Holder;
import com.bravenex.ralsarix.core.dto.OnlineAccount;

public final class OnlineAccountUpdateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public OnlineAccount account;
    public Object result;
    public int label;
    public final Holder holder;

    public OnlineAccountUpdateContinuation(Holder holder, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.holder = holder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.holder.changeAccount(null, this);
    }
}
