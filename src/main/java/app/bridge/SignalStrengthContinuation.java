/*
 * Continuation for BridgeSignalRepository.updateSignal. On resume, invokeSuspend records the
 * delivered value, sets label's resumption bit and re-enters updateSignal with a null id, a null
 * BluetoothSignalStrength and itself, returning the result unchanged.
 */
package app.bridge;

import com.bravenex.ralsarix.core.database.BridgeId;
import com.bravenex.ralsarix.core.dto.BluetoothSignalStrength;

public final class SignalStrengthContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object data;
    public int label;
    public final BridgeSignalRepository owner;

    public SignalStrengthContinuation(BridgeSignalRepository owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.data = data;
        // The sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateSignal(null, (BluetoothSignalStrength) null, this);
    }

    /**
     * bridgeId, the Mutex result and strength start null, and nothing here writes them.
     */
    public BridgeId bridgeId;
    public kotlinx.coroutines.sync.Mutex result;
    public BluetoothSignalStrength strength;
}
