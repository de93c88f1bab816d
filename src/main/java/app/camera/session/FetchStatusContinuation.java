/*
 * Resumption frame for CameraControllerRegistry.unregister. cameraId and the Mutex in flow survive
 * a suspension, alongside result and label.
 */
package app.camera.session;

public final class FetchStatusContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String cameraId;
    public kotlinx.coroutines.sync.Mutex flow;
    public final CameraControllerRegistry registry;
    public Object result;
    public int label;

    public FetchStatusContinuation(CameraControllerRegistry registry, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.registry = registry;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's top bit, keeping its lower bits, then re-enters unregister with null and
        // this frame.
        this.label |= Integer.MIN_VALUE;
        return this.registry.unregister(null, this);
    }
}
