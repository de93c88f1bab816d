package app.accessory.sync2;

import com.bravenex.xlockprotocol.dto.ButtonConfigData;
import com.bravenex.xlockprotocol.dto.ButtonSetting;

/**
 * Keeps the request, flag and config data for setButtonConfig across suspension.
 */
public final class ButtonConfigStoreContinuation extends jd.c_2 {
    public final AccessoryController owner;
    public Object result;
    public Object value;
    public int label;
    public ButtonSetting request;
    public byte flag;
    public ButtonConfigData config;

    public ButtonConfigStoreContinuation(AccessoryController owner, jd.c_2 cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object l(Object value) {
        // The incoming value goes into `value`; `result` is left untouched here.
        this.value = value;
        label |= 0x80000000;
        Object res = owner.setButtonConfig(null, (byte) 0, this);
        return (res == id.a_2.COROUTINE_SUSPENDED) ? res : new dd.m_2(res);
    }
}
