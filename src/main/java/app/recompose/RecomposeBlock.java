package app.recompose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.resetlock.ResetConfigViewModel;
import app.resetlock.ResetLockAccessoriesInfoViewModel;
import app.ui.screens2.AccessoryListScreen;
import app.ui.screens2.JsonValueReader;
import app.ui.screens2.ProductScreens;
import app.ui.screens2.ResetProductContent;
import com.bravenex.ralsarix.screen.settings.device.reset.ResetProductViewModel;
import com.bravenex.ralsarix.screen.wizard.bordo.BordoUseFingerprintViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart lambda of the screens that take only their view model: on recomposition it calls the
 * screen again with the view model and the caller's changed flags. kind picks the screen (3: the
 * reset configuration screen, 4: the accessory list of a lock reset, 5: the product reset screen,
 * 16: the fingerprint wizard's proceed buttons).
 */
public final class RecomposeBlock implements Function2 {
    public final Object viewModel;
    public final int changed;
    public final int kind;

    public RecomposeBlock(Object viewModel, int changed, int kind) {
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).getClass();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            case 3:
                ProductScreens.ScreenStateContent((ResetConfigViewModel) this.viewModel, (Composer) composer, updatedFlags);
                break;
            case 4:
                AccessoryListScreen.AccessoryList((ResetLockAccessoriesInfoViewModel) this.viewModel, (Composer) composer, updatedFlags);
                break;
            case 5:
                ResetProductContent.ResetProductScreen((ResetProductViewModel) this.viewModel, (Composer) composer, updatedFlags);
                break;
            case 16:
                JsonValueReader.BordoWizardActions((BordoUseFingerprintViewModel) this.viewModel, (Composer) composer, updatedFlags);
                break;
            default:
                throw new IllegalStateException("No screen of kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
