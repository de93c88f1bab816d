package app.camera.session;

public final class FetchStateContinuation extends jd.c_2 {
    public String cameraId;
    public Ld.d_2 flow;
    public final CameraControllerRegistry registry;
    public Object result;
    public int label;

    public FetchStateContinuation(CameraControllerRegistry registry, jd.c_2 continuation) {
        super(continuation);
        this.registry = registry;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks a resume. getController restores its state from here
        // and ignores the null argument.
        this.label |= Integer.MIN_VALUE;
        return this.registry.getController(null, this);
    }
}
