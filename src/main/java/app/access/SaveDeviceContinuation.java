/*
 * Carries the locals of InvitationPairingService.pairLockInvitation across suspensions, among them
 * a serial, a lock, a device name and a DeviceEntity. When resumed, invokeSuspend records the
 * value in result, sets bit 31 of stateBits while keeping its lower bits, and calls
 * pairLockInvitation with four null arguments and this continuation.
 */
package app.access;

import com.bravenex.ralsarix.core.database.entity.DeviceEntity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for InvitationPairingService.pairLockInvitation
public final class SaveDeviceContinuation extends ContinuationImpl {
    public Object state;
    public String serial;
    public Object lock;
    public Object deviceName;
    public Object value;
    public DeviceEntity entity;
    public Object result;
    public int stateBits;
    public final InvitationPairingService owner;

    public SaveDeviceContinuation(final InvitationPairingService owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.stateBits |= 0x80000000;
        return this.owner.pairLockInvitation(null, null, null, null, this);
    }
}
