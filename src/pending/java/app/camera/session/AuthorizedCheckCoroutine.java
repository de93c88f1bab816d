package app.camera.session;

import app.ui3.r7_2;

public final class AuthorizedCheckCoroutine extends jd.i implements rd.e_2 {
    public int status;

    public AuthorizedCheckCoroutine(int arity, hd.c_2 continuation) {
        super(arity, continuation);
    }

    @Override // rd.e_2
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        return ((AuthorizedCheckCoroutine) i((hd.c_2) obj2, intValue)).l(dd.z_2.a);
    }

    @Override
    public final hd.c_2 i(hd.c_2 continuation, Object obj) {
        // Each invocation copies the incoming status into a new instance. The receiver's own
        // status is never reused.
        AuthorizedCheckCoroutine authorizedCheckCoroutine = new AuthorizedCheckCoroutine(2, continuation);
        int intValue = ((Number) obj).intValue();
        authorizedCheckCoroutine.status = intValue;
        return authorizedCheckCoroutine;
    }

    @Override
    public final Object l(Object obj) {
        id.a_2 coroutineSuspended = id.a_2.COROUTINE_SUSPENDED;
        r7_2.c(obj);
        // True only for 5009, the code CameraEventListener and AuthorizationListener treat as
        // authorization OK.
        return Boolean.valueOf(this.status == 5009);
    }
}
