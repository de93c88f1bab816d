package app.navigation.destinations;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import app.bridge.reset.BridgeFactoryResetViewModel;
import app.cache.EmptyViewModelExtras;
import app.cache.ViewModelExtras;
import app.core.fn.ViewModelOwnerLocal;
import app.onboarding2.CylinderTutorialScreensKt;
import app.ui3.DumpUtils;
import app.ui3.ViewModelFactoryHelper;
import app.ui3.ViewModelStoreHelper;
import app.viewmodel.hilt.DelegatingViewModelFactory;
import base.Unit;
import com.bravenex.ralsarix.screen.tutorial.cylinder.MeasureCylinderTutorialViewModel;
import functions.Function4;

/**
 * Destination bodies that obtain their ViewModel from the current ViewModelStoreOwner
 * and show the matching screen; the body is chosen by id.
 */
public final class ScreenDestination implements Function4 {
    /**
     * Id 0 selects the bridge factory-reset body. ComposableSingletons wraps this shared instance
     * as mainScreenDestination.
     */
    public static final ScreenDestination MAIN = new ScreenDestination(0);
    /**
     * Every id other than 0 takes the default branch, so 1 and any unknown id show the cylinder
     * tutorial.
     */
    public static final ScreenDestination CYLINDER = new ScreenDestination(1);
    public final int id;

    public ScreenDestination(int id) {
        this.id = id;
    }

    /**
     * Only composerObject is read; scope, navEntry and changed are ignored, and the result is
     * always Unit.
     */
    @Override
    public final Object invoke(Object scope, Object navEntry, Object composerObject, Object changed) {
        switch (id) {
            case 0: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerObject;
                composer.a0(1890788296);
                // The ViewModel is scoped to the composition's owner. With no owner the screen
                // cannot be built, so this throws IllegalStateException.
                ViewModelStoreOwner localViewModelStoreOwner = ViewModelOwnerLocal.getCurrent(composer);
                if (localViewModelStoreOwner == null)
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");

                DelegatingViewModelFactory defaultFactory = ViewModelStoreHelper.createViewModelFactory(localViewModelStoreOwner, composer);

                composer.a0(1729797275);

                ViewModelExtras defaultExtras;
                // Owners without HasDefaultViewModelProviderFactory get EmptyViewModelExtras, so
                // the extras argument is never null.
                if (localViewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
                    defaultExtras = ((HasDefaultViewModelProviderFactory) localViewModelStoreOwner).e();
                } else {
                    defaultExtras = EmptyViewModelExtras.INSTANCE;
                }
                // The cast assumes the helper returns an instance of the class passed as its first
                // argument.
                BridgeFactoryResetViewModel model = (BridgeFactoryResetViewModel) ViewModelFactoryHelper.viewModel(BridgeFactoryResetViewModel.class, localViewModelStoreOwner, defaultFactory, defaultExtras, composer);

                composer.q(false);
                composer.q(false);

                DumpUtils.BridgeFactoryResetScreen(model, composer, 0);
                return Unit.INSTANCE;
            }
            // Covers every id except 0, including ids above 1.
            default: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerObject;
                composer.a0(1890788296);
                ViewModelStoreOwner localViewModelStoreOwner = ViewModelOwnerLocal.getCurrent(composer);
                if (localViewModelStoreOwner == null)
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");

                DelegatingViewModelFactory defaultFactory = ViewModelStoreHelper.createViewModelFactory(localViewModelStoreOwner, composer);

                composer.a0(1729797275);

                ViewModelExtras defaultExtras;
                if (localViewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
                    defaultExtras = ((HasDefaultViewModelProviderFactory) localViewModelStoreOwner).e();
                } else {
                    defaultExtras = EmptyViewModelExtras.INSTANCE;
                }
                MeasureCylinderTutorialViewModel model = (MeasureCylinderTutorialViewModel) ViewModelFactoryHelper.viewModel(MeasureCylinderTutorialViewModel.class, localViewModelStoreOwner, defaultFactory, defaultExtras, composer);

                composer.q(false);
                composer.q(false);

                CylinderTutorialScreensKt.CylinderTutorialRoute(model, composer, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
