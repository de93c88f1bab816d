/*
 * Callback taking one argument that it ignores. The actionIndex fixed at construction picks what
 * invoke does to the BridgeDetailsViewModel: open the QR scan screen in Reset mode, or switch the
 * loading flag on or off. Each branch returns Unit.INSTANCE.
 */
package app.bridge.reset;

import app.qrscan.QrScanMode;
import com.bravenex.ralsarix.navigation.Screen;
import com.bravenex.ralsarix.screen.bridge.details.BridgeDetailsViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BridgeDetailsContextAction implements Function1 {
    public final BridgeDetailsViewModel screen;
    /**
     * Selects the branch in invoke: 1 turns loading on, 2 turns it off, and every other value,
     * including 0, opens the QR scan screen.
     */
    public final int actionIndex;

    public BridgeDetailsContextAction(BridgeDetailsViewModel viewModel, int actionIndex) {
        this.actionIndex = actionIndex;
        this.screen = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.actionIndex) {
            case 0:
                BridgeDetailsViewModel viewModel = this.screen;
                // The owner flag and the serial come from the state current at the moment of the
                // call, not from when this callback was built.
                boolean hasQrCodeAndIsOwner = ((BridgeDetailsState) viewModel.liveState.getValue()).getBridgeDto().getHasQrCodeAndIsOwner();
                String serial = ((BridgeDetailsState) viewModel.liveState.getValue()).getBridgeDto().getSerial();
                QrScanMode qrScanMode = QrScanMode.Reset;
                this.screen.getAppNavigator().navigateTo(new Screen.QrScan(serial, qrScanMode, hasQrCodeAndIsOwner, null));
                return Unit.INSTANCE;
            case 1:
                this.screen.setLoading(true);
                return Unit.INSTANCE;
            case 2:
                this.screen.setLoading(false);
                return Unit.INSTANCE;
            // Runs the same steps as case 0, so an index such as 5 also opens the QR scan screen
            // for the bridge.
            default:
                BridgeDetailsViewModel viewModel2 = this.screen;
                boolean hasQrCodeAndIsOwner2 = ((BridgeDetailsState) viewModel2.liveState.getValue()).getBridgeDto().getHasQrCodeAndIsOwner();
                String serial2 = ((BridgeDetailsState) viewModel2.liveState.getValue()).getBridgeDto().getSerial();
                QrScanMode qrScanMode2 = QrScanMode.Reset;
                this.screen.getAppNavigator().navigateTo(new Screen.QrScan(serial2, qrScanMode2, hasQrCodeAndIsOwner2, null));
                return Unit.INSTANCE;
        }
    }
}
