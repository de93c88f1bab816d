/*
 * No-argument callback that starts or stops the BridgeDetailsViewModel's background job, chosen by
 * actionIndex. Index 0 launches ClearBridgeCacheJob in the view model's scope; any other index
 * cancels the job and clears the field.
 */
package app.bridge.reset;

import kotlinx.coroutines.Job;
import androidx.lifecycle.ViewModelKt;
import com.bravenex.ralsarix.screen.bridge.details.BridgeDetailsViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BridgeJobAction implements Function0 {
    public final BridgeDetailsViewModel screen;
    public final int actionIndex;

    public BridgeJobAction(BridgeDetailsViewModel viewModel, int actionIndex) {
        this.actionIndex = actionIndex;
        this.screen = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.actionIndex) {
            case 0:
                BridgeDetailsViewModel viewModel = this.screen;
                Job job = viewModel.job;
                if (job != null) {
                    // Any job still running is cancelled first, so a second start replaces the
                    // first job rather than running beside it.
                    job.cancel(null);
                }
                viewModel.job = coroutines.CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, new ClearBridgeCacheJob(viewModel, null), 3);
                return Unit.INSTANCE;
            default:
                BridgeDetailsViewModel bridgeDetailsViewModel = this.screen;
                Job job2 = bridgeDetailsViewModel.job;
                if (job2 != null) {
                    job2.cancel(null);
                }
                // Nulling the field after cancelling lets a later start skip the cancel step.
                bridgeDetailsViewModel.job = null;
                return Unit.INSTANCE;
        }
    }
}
