package app.accessory.sync2;

import app.device.Keypad2;

public final class ContractContinuation extends jd.c_2 {
    public final AccessoryKeypadDevice owner;

    public Object result;
    public int label;

    public Keypad2 contract;

    public ContractContinuation(AccessoryKeypadDevice accessoryKeypadDevice, jd.c_2 continuation) {
        super(continuation);
        this.owner = accessoryKeypadDevice;
    }

    @Override
    public final Object l(Object value) {
        this.result = value;
        // sign bit marks this call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        // Re-enters unlockAsync. A suspension marker is returned as is, and any finished outcome
        // is wrapped in dd.m_2.
        Object outcome = this.owner.unlockAsync(this);
        if (outcome == id.a_2.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new dd.m_2(outcome);
    }
}
