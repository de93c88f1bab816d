package app.sync2;

import app.account.Holder;

import java.io.Serializable;

/**
 * Keeps state for one Holder.awaitAndGet call; l re-enters it with this object as the
 * continuation.
 */
public final class SerializableContinuation extends jd.c_2 {
    public Object result;
    public Serializable serializable;
    public int label;
    public final Holder holder;

    public SerializableContinuation(Holder holder, jd.c_2 continuation) {
        super(continuation);
        this.holder = holder;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object object = this.holder.awaitAndGet(this);
        // Any value other than COROUTINE_SUSPENDED is wrapped in a new dd.m_2; the marker itself
        // is returned unwrapped.
        return object == id.a_2.COROUTINE_SUSPENDED ? object : new dd.m_2(object);
    }
}
