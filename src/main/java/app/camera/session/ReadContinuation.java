package app.camera.session;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.packet.IoDataPacket;

public final class ReadContinuation extends ContinuationImpl {
    public IoDataPacket delegate;
    public Object value;
    public int flags;
    public final CameraController owner;
    public ReadContinuation(final CameraController owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // marks the continuation as resumed so the suspend function continues from its saved state
        this.flags |= Integer.MIN_VALUE;
        // Re-enters fetchSnapshot with this same object, so the function resumes from its saved
        // state and reads the stored result.
        return owner.fetchSnapshot(this);
    }
}
