package app.ralsarix.sync2;

import com.bravenex.xlockprotocol.dto.AutoLockTime;

/**
 * Resume state for setAutoLockTime, keeping a pending AutoLockTime in its field between
 * suspensions.
 */
public final class AutoLockTimeContinuation extends jd.c_2 {
    public AutoLockTime autoLockTime;
    public Object result;
    public int label;
    public final LockSettingsSynchronizer synchronizer;

    public AutoLockTimeContinuation(LockSettingsSynchronizer synchronizer, jd.c_2 continuation) {
        super(continuation);
        this.synchronizer = synchronizer;
    }

    @Override
    public final Object l(Object obj) {
        Object autoLockTime;
        this.result = obj;
        this.label |= 0x80000000;
        // null is passed, not the autoLockTime field, and this continuation is the only other
        // input.
        autoLockTime = synchronizer.setAutoLockTime(null, this);
        // A suspension is returned as-is, and a completed value is wrapped in dd.m_2.
        if (autoLockTime == id.a_2.COROUTINE_SUSPENDED) {
            return autoLockTime;
        }
        return new dd.m_2(autoLockTime);
    }
}
