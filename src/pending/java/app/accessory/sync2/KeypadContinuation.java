package app.accessory.sync2;

import com.bravenex.ralsarix.core.database.entity.KeypadEntity;

public final class KeypadContinuation extends jd.c_2 {
    public final AccessoryKeypadDevice owner;

    public Object result;
    public int label;

    public KeypadEntity keypad;

    public KeypadContinuation(AccessoryKeypadDevice accessoryKeypadDevice, jd.c_2 continuation) {
        super(continuation);
        this.owner = accessoryKeypadDevice;
    }

    @Override
    public final Object l(Object value) {
        this.result = value;
        // sign bit marks this call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        // Re-enters resetAsync. COROUTINE_SUSPENDED is returned unchanged; every other outcome is
        // wrapped in dd.m_2.
        Object outcome = this.owner.resetAsync(this);
        if (outcome == id.a_2.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new dd.m_2(outcome);
    }
}
