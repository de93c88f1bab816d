package app.accessory.sync2;

import com.bravenex.xlockprotocol.dto.DisplayLanguage;

/**
 * Resumption state for AccessoryKeypadDevice.setDisplayLanguageAsync.
 */
public final class DisplayLanguageContinuation extends jd.c_2 {
    public final AccessoryKeypadDevice owner;

    public Object result;
    public int label;

    public DisplayLanguage language;

    public DisplayLanguageContinuation(AccessoryKeypadDevice accessoryKeypadDevice, jd.c_2 continuation) {
        super(continuation);
        this.owner = accessoryKeypadDevice;
    }

    @Override
    public final Object l(Object value) {
        this.result = value;
        // sign bit marks this call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        // Re-entered with a null language. COROUTINE_SUSPENDED passes through unchanged; any other
        // outcome is wrapped in dd.m_2.
        Object outcome = this.owner.setDisplayLanguageAsync(null, this);
        if (outcome == id.a_2.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new dd.m_2(outcome);
    }
}
