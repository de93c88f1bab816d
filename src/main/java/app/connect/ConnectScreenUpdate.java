package app.connect;

import app.bridge.admin.ConnectScreens;
import app.bridge.admin.FillWifiDetailsViewModel;

/**
 * The restart lambda of a screen whose only argument is its view model: recomposing re-enters the
 * screen with the captured view model and bit 0 of its flags set. Kind 13 is the bridge's Wi-Fi
 * details form (ConnectScreens.connectScreen), the one screen that builds it.
 */
public final class ConnectScreenUpdate implements kotlin.jvm.functions.Function2 {
    public final Object viewModel;
    public final int flags;
    public final int kind;

    public ConnectScreenUpdate(Object viewModel, int flags, int kind) {
        this.viewModel = viewModel;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.kind) {
            case 13:
                ConnectScreens.connectScreen((FillWifiDetailsViewModel) this.viewModel, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            default:
                // No other screen builds this restart lambda in the first commit.
                throw new IllegalStateException("ConnectScreenUpdate kind " + this.kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
