package app.accessory.sync2;

import com.bravenex.xlockprotocol.json.JsonRequest;

/**
 * Keeps the JsonRequest while ensureBridgeAssigned is suspended.
 */
public final class ProtocolJsonContinuation extends jd.c_2 {
    public final ObteLioDevice owner;
    public Object result;
    public int label;
    public JsonRequest request;

    public ProtocolJsonContinuation(ObteLioDevice owner, jd.c_2 cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        label |= 0x80000000;
        Object res = owner.ensureBridgeAssigned(this);
        // The suspended marker must be returned unwrapped; only real results go into dd.m_2.
        if (res == id.a_2.COROUTINE_SUSPENDED) {
            return res;
        }
        return new dd.m_2(res);
    }
}
