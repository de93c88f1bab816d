package app.camera.session;

import ipcam.device.VideoParameterResponse;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WriteContinuation extends ContinuationImpl {
    public VideoParameterResponse delegate;
    public Object value;
    public int flags;
    public final CameraController owner;

    public WriteContinuation(CameraController owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // marks the continuation as resumed so the suspend function continues from its saved state
        this.flags |= Integer.MIN_VALUE;
        // Re-enters fetchVideoParameters with this same object, so the function resumes from its
        // saved state and reads the stored result.
        return owner.fetchVideoParameters(this);
    }
}
