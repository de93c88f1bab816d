/*
 * Resumption frame for CameraRepository.getCameraDto: camera keeps a CameraEntity across a
 * suspension, result holds the resumed value and label the resume point.
 */
package app.camera.session;

import com.bravenex.ralsarix.core.database.entity.CameraEntity;

public final class CameraLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public CameraEntity camera;
    public final CameraRepository repository;
    public Object result;
    public int label;

    public CameraLoadContinuation(CameraRepository cameraRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = cameraRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's top bit, keeping its lower bits, then re-enters getCameraDto with null and
        // this frame.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getCameraDto(null, this);
    }
}
