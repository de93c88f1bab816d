/*
 * Resumption frame for CameraControllerRegistry.register: camera, cameraId and the Mutex in flow
 * survive a suspension, next to result and label.
 */
package app.camera.session;

public final class StartSessionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public CameraController camera;
    public String cameraId;
    public kotlinx.coroutines.sync.Mutex flow;
    public final CameraControllerRegistry registry;
    public Object result;
    public int label;

    public StartSessionContinuation(CameraControllerRegistry registry, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.registry = registry;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's top bit, keeping its lower bits, then re-enters register with two nulls and
        // this frame.
        this.label |= Integer.MIN_VALUE;
        return this.registry.register(null, null, this);
    }
}
