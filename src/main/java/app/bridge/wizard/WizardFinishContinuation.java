/*
 * Resume state for the suspending BridgeWizardViewModel.awaitScanAndConnect. The byte arrays,
 * connection and result fields sit alongside label, and invokeSuspend re-enters that function with
 * this object.
 */
package app.bridge.wizard;

import com.bravenex.ralsarix.screen.bridge.wizard.BridgeWizardViewModel;
import com.bravenex.xlock.LockConnection;

public final class WizardFinishContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public byte[] firstBytes;
    public byte[] secondBytes;
    public LockConnection connection;
    public Object result;
    public int label;
    public final BridgeWizardViewModel owner;

    public WizardFinishContinuation(BridgeWizardViewModel bridgeWizardViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = bridgeWizardViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label flags a resume while leaving its other bits as they were.
        // The re-entered call passes null for every data argument.
        this.label |= 0x80000000;
        return BridgeWizardViewModel.awaitScanAndConnect(owner, null, null, null, null, this);
    }
}
