/*
 * Shows one of two screens as a composable destination body. Each instance fixes an id, and invoke
 * builds the ViewModel for that id through hiltViewModel using the current composer, then passes
 * it to the matching screen function. Only the composer argument is used; the scope, navigation
 * entry and changed arguments are ignored.
 */
package app.navigation.destinations;

import androidx.lifecycle.ViewModelStoreOwner;
import app.bridge.reset.BridgeFactoryResetViewModel;
import app.onboarding2.CylinderTutorialScreensKt;
import app.ui3.DumpUtils;
import kotlin.Unit;
import com.bravenex.ralsarix.screen.tutorial.cylinder.MeasureCylinderTutorialViewModel;
import kotlin.jvm.functions.Function4;
import app.ui3.ViewModelCalls;

/**
 * Destination bodies that obtain their ViewModel from the current ViewModelStoreOwner
 * and show the matching screen; the body is chosen by id.
 */
public final class ScreenDestination implements Function4 {
    /**
     * MAIN (id 0) and CYLINDER (id 1) are the shared instances that lambda118 and lambda49 wrap.
     */
    public static final ScreenDestination MAIN = new ScreenDestination(0);
    public static final ScreenDestination CYLINDER = new ScreenDestination(1);
    public final int id;

    public ScreenDestination(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object scope, Object navEntry, Object composerObject, Object changed) {
        // Only id 0 takes the bridge factory reset branch. Any other id, not just 1, runs the
        // cylinder tutorial branch.
        switch (id) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                BridgeFactoryResetViewModel model = ViewModelCalls.INSTANCE.hiltViewModel(BridgeFactoryResetViewModel.class, (androidx.compose.runtime.Composer) composerObject);

                // The literal 0 passed as the changed mask gives the screen no stability hints, so
                // it compares its own parameters on recomposition.
                DumpUtils.BridgeFactoryResetScreen(model, composer, 0);
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                MeasureCylinderTutorialViewModel model = ViewModelCalls.INSTANCE.hiltViewModel(MeasureCylinderTutorialViewModel.class, (androidx.compose.runtime.Composer) composerObject);

                CylinderTutorialScreensKt.CylinderTutorialRoute(model, composer, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
