package app.accessory.sync2;

import com.bravenex.xlock.dto.LockAndBatteryStatus;
import com.bravenex.xlockprotocol.dto.XLOperationData;

/**
 * Carries the lock status and operation data across a suspension in lockAsync.
 */
public final class LockStatusContinuation extends jd.c_2 {
    public final AccessorySyncer owner;
    public Object result;
    public int label;
    public LockAndBatteryStatus lockStatus;
    public XLOperationData operationData;

    public LockStatusContinuation(AccessorySyncer owner, jd.c_2 cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        label |= 0x80000000;
        // Results other than COROUTINE_SUSPENDED are wrapped in dd.m_2 before returning.
        Object res = owner.lockAsync(this);
        return (res == id.a_2.COROUTINE_SUSPENDED) ? res : new dd.m_2(res);
    }
}
