/*
 * Resumable frame for invitationAcceptor.acceptInvitation that keeps the invitation across a
 * suspension. invokeSuspend saves the result and sets the label's sign bit before calling again.
 * It returns the callee's value without boxing, whether that is the suspension marker or a
 * finished value.
 */
package app.sync2;

import com.bravenex.ralsarix.core.dto.Invitation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InvitationContinuation extends ContinuationImpl {
    public Invitation invitation;
    public int label;
    public final InvitationAcceptor invitationAcceptor;
    public Object result;

    public InvitationContinuation(InvitationAcceptor invitationAcceptor, ContinuationImpl continuation) {
        super(continuation);
        this.invitationAcceptor = invitationAcceptor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        // Re-enters on the stored acceptor. Only this frame carries state into it.
        return this.invitationAcceptor.acceptInvitation(null, null, this);
    }
}
