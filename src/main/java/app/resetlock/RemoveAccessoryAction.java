/*
 * One-argument callback that resets the stored accessory through
 * ResetProductViewModel.resetAccessory and returns Unit. The kind field selects a switch branch,
 * but both branches do the same thing.
 */
package app.resetlock;

import android.content.Context;

import kotlin.Unit;

import com.bravenex.ralsarix.core.database.AccessoryId;
import com.bravenex.ralsarix.screen.settings.device.reset.ResetProductViewModel;

import kotlin.jvm.functions.Function1;

public final class RemoveAccessoryAction implements Function1 {
    public final ResetProductViewModel viewModel;
    public final AccessoryId accessoryId;
    /**
     * Any value behaves like 0.
     */
    public final int kind;

    public RemoveAccessoryAction(ResetProductViewModel viewModel, AccessoryId accessoryId, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.accessoryId = accessoryId;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                // The argument must be a Context or the cast throws ClassCastException; the
                // context is not used further.
                Context context = (Context) obj;
                this.viewModel.resetAccessory(this.accessoryId);
                return Unit.INSTANCE;
            }
            default: {
                Context context = (Context) obj;
                this.viewModel.resetAccessory(this.accessoryId);
                return Unit.INSTANCE;
            }
        }
    }
}
