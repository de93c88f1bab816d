/*
 * Keeps the suspended locals of InvitationPairingService.pairBridgeInvitation between resumptions,
 * such as an iterator and its current Child. invokeSuspend stores the resumed value in result,
 * sets the top bit of label, and calls pairBridgeInvitation again with a null first argument,
 * passing this object back.
 */
package app.access;

import app.device.Child;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for InvitationPairingService.pairBridgeInvitation
public final class LoadDevicesContinuation extends ContinuationImpl {
    public Object result;
    public final InvitationPairingService owner;
    public int label;
    public Object state;
    public Object current;
    public Iterator iterator;
    public Child item;

    public LoadDevicesContinuation(InvitationPairingService invitationPairingService, ContinuationImpl continuation) {
        super(continuation);
        this.owner = invitationPairingService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.pairBridgeInvitation(null, this);
    }
}
