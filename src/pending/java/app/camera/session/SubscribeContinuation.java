package app.camera.session;

import app.ui3.CameraInfoHelper;

public final class SubscribeContinuation extends jd.c_2 {
    public String cameraId;
    public Object host;
    public Object port;
    public Object result;
    public int label;

    public SubscribeContinuation(hd.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks a resume. updateCameraIps restores cameraId, host
        // and port from here.
        this.label |= Integer.MIN_VALUE;
        return CameraInfoHelper.updateCameraIps(null, null, null, null, this);
    }
}
