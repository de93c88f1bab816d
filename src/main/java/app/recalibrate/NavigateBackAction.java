/*
 * Cancels the ToneViewModel's job when invoked. Both mode values lead to the same job.cancel(null)
 * call, so the mode does not change the result.
 */
package app.recalibrate;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class NavigateBackAction implements Function0 {
    public final int mode;
    public final ToneViewModel viewModel;

    public NavigateBackAction(ToneViewModel toneViewModel, int mode) {
        this.mode = mode;
        this.viewModel = toneViewModel;
    }

    @Override
    public final Object invoke() {
        // Case 0 and the default case do the same thing, so any mode value cancels the job with no
        // cause.
        switch (mode) {
            case 0:
                viewModel.job.cancel(null);
                return Unit.INSTANCE;
            default:
                viewModel.job.cancel(null);
                return Unit.INSTANCE;
        }
    }
}
