package app.camera.session;

import com.bravenex.ralsarix.core.database.entity.CameraEntity;

public final class CameraLoadContinuation extends jd.c_2 {
    public CameraEntity camera;
    public final CameraRepository repository;
    public Object result;
    public int label;

    public CameraLoadContinuation(CameraRepository cameraRepository, jd.c_2 continuation) {
        super(continuation);
        this.repository = cameraRepository;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks a resume. getCameraDto restores the saved camera
        // from this object.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getCameraDto(null, this);
    }
}
