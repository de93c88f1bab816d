package app.wear;

import dd.z_2;

/**
 * Never suspends. Each invocation builds a fresh instance and returns the captured text.
 */
public final class TextSuspendLambda extends jd.i implements rd.c_2 {
    public final String text;

    public TextSuspendLambda(String text, hd.c_2 continuation) {
        super(1, continuation);
        this.text = text;
    }

    @Override
    public final Object invoke(Object value) {
        hd.c_2 continuation = (hd.c_2) value;
        return new TextSuspendLambda(this.text, continuation).l(z_2.a);
    }

    @Override
    public final Object l(Object value) {
        id.a_2 coroutineSingletons = id.a_2.COROUTINE_SUSPENDED;
        b9.r7_2.c(value);
        return this.text;
    }
}
