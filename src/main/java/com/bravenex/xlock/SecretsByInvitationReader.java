/*
 * Sends an invitation to the lock as command 18, with XLInvitation.toByteArray as the payload, and
 * returns kotlin.Unit.INSTANCE. No reply data comes back to the caller. invoke binds a copy to a
 * real continuation through create and runs it in one pass.
 */
package com.bravenex.xlock;

import kotlin.ResultKt;

import com.bravenex.xlockprotocol.dto.XLInvitation;

public final class SecretsByInvitationReader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final LockConnection this$0;
    /**
     * Must be non-null when the lambda runs, since both toString and toByteArray are called on it.
     */
    public final XLInvitation $remoteInvitation;

    public SecretsByInvitationReader(LockConnection lockConnection, XLInvitation xLInvitation, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = lockConnection;
        this.$remoteInvitation = xLInvitation;
    }

    /** The read of one invitation's secrets, before it runs (DeviceSessionWorker.readSecrets runs it with read()). */
    public SecretsByInvitationReader(LockConnection lockConnection, XLInvitation xLInvitation) {
        // The completion here is null, so this instance only carries the captured values; create
        // and invoke make the copy that actually runs.
        this(lockConnection, xLInvitation, null);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SecretsByInvitationReader(this.this$0, this.$remoteInvitation, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SecretsByInvitationReader) create(obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure(obj);
        // The invitation is logged through toString, while the payload comes from toByteArray.
        this.this$0.logger.debug("readSecretsByInvitation(remoteInvitation: " + this.$remoteInvitation + ")");
        // The lock's reply is discarded.
        this.this$0.getBluetoothConnection().sendCommand((short) 18, this.$remoteInvitation.toByteArray(), 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
