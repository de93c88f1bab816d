package app.lanlavel.setup;

import com.bravenex.ralsarix.screen.settings.device.configuration.lanlavel.LanlaVelCodesViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LanlaVelSetupContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final LanlaVelCodesViewModel viewModel;

    public LanlaVelSetupContinuation(LanlaVelCodesViewModel lanlaVelCodesViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = lanlaVelCodesViewModel;
    }

    @Override // jd.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label so loadLanlaVelCode can tell a resumed call from a fresh one
        // and reuse this object.
        this.label |= Integer.MIN_VALUE;
        return viewModel.loadLanlaVelCode(this);
    }
}
