/*
 * Resumption frame for CameraController.fetchLightingConfig: camera keeps a LightingConfig across
 * a suspension, next to result and label.
 */
package app.camera.session;

import ipcam.device.LightingConfig;

public final class PlaybackContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public LightingConfig camera;
    public final CameraController controller;
    public Object result;
    public int label;

    public PlaybackContinuation(CameraController streamEngine, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.controller = streamEngine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's top bit, keeping its lower bits, then re-enters fetchLightingConfig with
        // this frame.
        this.label |= Integer.MIN_VALUE;
        return this.controller.fetchLightingConfig(this);
    }
}
