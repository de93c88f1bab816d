package app.accessory.sync2;

import com.bravenex.xlockprotocol.json.JsonReadRequest;

/**
 * Keeps the JsonReadRequest across suspension while pairBridge runs.
 */
public final class ProtocolJsonReadContinuation extends jd.c_2 {
    public final ObteLioDevice owner;
    public Object result;
    public int label;
    public JsonReadRequest request;

    public ProtocolJsonReadContinuation(ObteLioDevice owner, jd.c_2 cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        label |= 0x80000000;
        Object res = owner.pairBridge(null, this);
        // Wraps every non-suspended result in dd.m_2.
        return (res == id.a_2.COROUTINE_SUSPENDED) ? res : new dd.m_2(res);
    }
}
