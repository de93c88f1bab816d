package app.camera.session;

public final class StartSessionContinuation extends jd.c_2 {
    public CameraController camera;
    public String cameraId;
    public Ld.d_2 flow;
    public final CameraControllerRegistry registry;
    public Object result;
    public int label;

    public StartSessionContinuation(CameraControllerRegistry registry, jd.c_2 continuation) {
        super(continuation);
        this.registry = registry;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks a resume. register then reads its state from this
        // object, not from the null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.registry.register(null, null, this);
    }
}
