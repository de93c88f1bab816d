package app.sync2;

import com.bravenex.ralsarix.core.dto.Invitation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for InvitationAcceptor.acceptInvitation. The invitation field survives suspension.
 */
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
        // This is a static call with the acceptor passed explicitly. Only this frame carries state
        // into it.
        return InvitationAcceptor.acceptInvitation(this.invitationAcceptor, null, null, this);
    }
}
