/*
 * Frame for appTaskHandler.sendInvitation that holds the invitation and an attempt counter across
 * suspensions. On resume it sets the label's sign bit and calls sendInvitation again with null,
 * false and this frame, returning the result unboxed.
 */
package app.sync2;

import com.bravenex.xlockprotocol.dto.XLInvitation;
import app.core3.AppTaskHandler;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InvitationSendState extends ContinuationImpl {
    public int attempt;
    public int label;
    public final AppTaskHandler appTaskHandler;
    public Object result;
    public XLInvitation invitation;

    public InvitationSendState(AppTaskHandler appTaskHandler, ContinuationImpl continuation) {
        super(continuation);
        this.appTaskHandler = appTaskHandler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        return this.appTaskHandler.sendInvitation(null, null, false, this);
    }
}
