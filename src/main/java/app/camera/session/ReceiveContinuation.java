/*
 * Resumption frame for CameraControllerProvider.getOrCreateCameraController: key and value survive
 * a suspension, next to result and label.
 */
package app.camera.session;

public final class ReceiveContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object key;
    public final CameraControllerProvider provider;
    public Object result;
    public int label;
    public Object value;

    public ReceiveContinuation(CameraControllerProvider provider, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.provider = provider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's top bit, keeping its lower bits, then re-enters getOrCreateCameraController
        // with null and this frame.
        this.label |= Integer.MIN_VALUE;
        return this.provider.getOrCreateCameraController(null, this);
    }
}
