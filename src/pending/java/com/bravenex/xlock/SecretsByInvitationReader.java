package com.bravenex.xlock;

import app.ui3.r7_2;

import com.bravenex.xlockprotocol.dto.XLInvitation;

/**
 * Sends the remote invitation, serialized by toByteArray, with command 18. The reply is dropped,
 * and nothing read back is returned.
 */
public final class SecretsByInvitationReader extends jd.i implements rd.e_2 {
    public final LockConnection this$0;
    public final XLInvitation $remoteInvitation;

    public SecretsByInvitationReader(LockConnection lockConnection, XLInvitation xLInvitation, hd.c_2 continuation) {
        super(2, continuation);
        this.this$0 = lockConnection;
        this.$remoteInvitation = xLInvitation;
    }

    @Override
    public final hd.c_2 i(hd.c_2 continuation, Object obj) {
        return new SecretsByInvitationReader(this.this$0, this.$remoteInvitation, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SecretsByInvitationReader) i((hd.c_2) continuation, (Bd.x_2) obj)).l(dd.z_2.a);
    }

    @Override
    public final Object l(Object obj) {
        id.a_2 coroutineSingletons = id.a_2.COROUTINE_SUSPENDED;
        r7_2.c(obj);
        this.this$0.logger.a("readSecretsByInvitation(remoteInvitation: " + this.$remoteInvitation + ")");
        // The bytes sent are exactly what XLInvitation.toByteArray produces, so changing that
        // method changes what the lock receives.
        this.this$0.getBluetoothConnection().sendCommand((short) 18, this.$remoteInvitation.toByteArray(), 0, 0);
        return dd.z_2.a;
    }
}
