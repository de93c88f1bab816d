package app.ralsarix.sync2;

import com.bravenex.xlockprotocol.dto.KeyPanelConfiguration;

/**
 * Resume state for setKeyPanelActive, holding a flag and a KeyPanelConfiguration across
 * suspension.
 */
public final class KeyPanelFlowContinuation extends jd.c_2 {
    public boolean enabled;
    public KeyPanelConfiguration keyPanelConfiguration;
    public Object result;
    public int label;
    public final LockSynchronizer synchronizer;

    public KeyPanelFlowContinuation(LockSynchronizer synchronizer, jd.c_2 continuation) {
        super(continuation);
        this.synchronizer = synchronizer;
    }

    @Override
    public final Object l(Object obj) {
        Object keyPanelActive;
        this.result = obj;
        // The sign bit is raised and the lower bits are left intact.
        this.label |= 0x80000000;
        // false is passed whatever enabled holds, and this object is reused for the call.
        keyPanelActive = synchronizer.setKeyPanelActive(false, this);
        // Suspension is returned by identity, and completed values are wrapped in dd.m_2.
        if (keyPanelActive == id.a_2.COROUTINE_SUSPENDED) {
            return keyPanelActive;
        }
        return new dd.m_2(keyPanelActive);
    }
}
