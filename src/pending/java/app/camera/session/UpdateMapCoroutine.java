package app.camera.session;

import app.ui3.r7_2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class UpdateMapCoroutine extends jd.i implements rd.e_2 {
    public final String cameraId;
    public final CameraSessionStore store;

    public final rd.c_2 updater;

    public UpdateMapCoroutine(CameraSessionStore cameraStore, String cameraId, rd.c_2 updater, hd.c_2 continuation) {
        super(2, continuation);
        this.store = cameraStore;
        this.cameraId = cameraId;
        this.updater = updater;
    }

    @Override
    public final Object l(Object result) {
        id.a_2 coroutineSuspended = id.a_2.COROUTINE_SUSPENDED;
        r7_2.c(result);
        // Edits a LinkedHashMap built from the current state, then stores the whole map as the new
        // state.
        LinkedHashMap linkedHashMap = ed.B_2.k((Map) this.store.state.getValue());
        String key = this.cameraId;
        // A camera id with no entry starts from CameraSessionData holding only that id, with every
        // other field null.
        CameraSessionData cameraSessionData = (CameraSessionData) linkedHashMap.getOrDefault(key, new CameraSessionData(key, null, null, null, null, null, null, null, null, null, null, null, null, null,  null, null,  null));
        Object invoke = this.updater.invoke(cameraSessionData);
        // The updater's result replaces the entry, even when it is null.
        linkedHashMap.put(this.cameraId, invoke);
        this.store.state.m(null, linkedHashMap);
        return dd.z_2.a;
    }

    @Override // rd.e_2
    public final Object invoke(Object obj, Object obj2) {
        UpdateMapCoroutine coroutine = (UpdateMapCoroutine) i((hd.c_2) obj2, (Bd.x_2) obj);
        dd.z_2 unit = dd.z_2.a;
        // The body's result is dropped. invoke always returns unit.
        coroutine.l(unit);
        return unit;
    }

    @Override
    public final hd.c_2 i(hd.c_2 continuation, Object obj) {
        return new UpdateMapCoroutine(this.store, this.cameraId, this.updater, continuation);
    }
}
