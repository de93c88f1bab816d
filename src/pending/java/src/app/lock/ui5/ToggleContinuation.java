package app.lock.ui5;

import app.ui3.ResultUtils;

public final class ToggleContinuation extends jd.i implements rd.e_2 {
    public boolean value;

    public ToggleContinuation(int i, hd.c_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final hd.c_2 i(hd.c_2 continuation, Object value) {
        // Copies always get arity 2, whatever the constructor received. Unboxing the value throws
        // on null.
        ToggleContinuation toggleContinuation = new ToggleContinuation(2, continuation);
        toggleContinuation.value = ((Boolean) value).booleanValue();
        return toggleContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Boolean flag = (Boolean) obj;
        return ((ToggleContinuation) i((hd.c_2) obj2, flag)).l(dd.z_2.a);
    }

    @Override
    public final Object l(Object obj) {
        id.a_2 coroutineSingletons = id.a_2.COROUTINE_SUSPENDED;
        ResultUtils.throwIfFailure(obj);
        // Any failure in the resumed result is rethrown first. Otherwise the captured flag is
        // returned unchanged.
        return Boolean.valueOf(this.value);
    }
}
