/*
 * Click handler taking a Context. Depending on an action id fixed at construction, it either
 * starts the add-fingerprint flow or leaves the screen, both through the view model.
 */
package app.fingerprint2;

import android.content.Context;

import com.bravenex.ralsarix.screen.wizard.bordo.AddFingerprintViewModel;

/**
 * Even action ids up to 6 start the flow; all other ids navigate.
 */
public final class FingerprintActions implements kotlin.jvm.functions.Function1 {
    public final AddFingerprintViewModel viewModel;
    /**
     * Set once in the constructor; it picks the branch on every invoke.
     */
    public final int actionId;

    public FingerprintActions(AddFingerprintViewModel addFingerprintViewModel, int action) {
        this.actionId = action;
        this.viewModel = addFingerprintViewModel;
    }

    @Override
    public final Object invoke(Object object) {
        // The cast throws ClassCastException for a non-Context argument before any branch runs.
        Context context = (Context) object;
        switch (this.actionId) {
            case 0: {
                this.viewModel.startFlow();
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                this.viewModel.leaveScreen();
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                this.viewModel.startFlow();
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                this.viewModel.leaveScreen();
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                this.viewModel.startFlow();
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                this.viewModel.leaveScreen();
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                this.viewModel.startFlow();
                return kotlin.Unit.INSTANCE;
            }
            // Ids 1, 3 and 5 call leaveScreen, and so does every id outside 0 to 6, such as -2 or
            // 8.
            default: {
                this.viewModel.leaveScreen();
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
