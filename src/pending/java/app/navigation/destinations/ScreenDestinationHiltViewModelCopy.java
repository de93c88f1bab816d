// Library copy (stays out of the build): hilt-navigation-compose HiltViewModelKt.hiltViewModel() with lifecycle-viewmodel-compose ViewModelKt.viewModel() inlined, split out of ScreenDestination.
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
 * Library copy split out of ScreenDestination (stays out of the build): both cases of
 * ScreenDestination.invoke held, between the group calls a0(1890788296) ... q(false), the inlined body of
 * hilt-navigation-compose's hiltViewModel() (androidx.hilt.navigation.compose.HiltViewModelKt) with
 * lifecycle-viewmodel-compose's viewModel() inside it (androidx.lifecycle.viewmodel.compose.ViewModelKt,
 * group 1729797275). ScreenDestination now calls ViewModelCalls.hiltViewModel(modelClass, composer).
 */
public final class ScreenDestinationHiltViewModelCopy {
    /**
     * id 0 returns a BridgeFactoryResetViewModel, and any other id, including a negative one,
     * returns a MeasureCylinderTutorialViewModel. Both cases run the same steps and differ only in
     * the class passed to ViewModelFactoryHelper.viewModel and in the cast of its result.
     */
    public final Object viewModel(int id, Object composerObject) {
        // composerObject must be an androidx.compose.runtime.n_2; otherwise the cast throws
        // ClassCastException before any call on it.
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerObject;
        switch (id) {
            case 0: {
                composer.a0(1890788296);
                // The owner is read from ViewModelOwnerLocal through the composer. When none is
                // present, the method throws right after a0(1890788296), so neither q(false) call
                // below is reached.
                ViewModelStoreOwner localViewModelStoreOwner = ViewModelOwnerLocal.getCurrent(composer);
                if (localViewModelStoreOwner == null)
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");

                // The factory is built from the same owner that is later passed to
                // ViewModelFactoryHelper.viewModel, so both refer to one ViewModelStoreOwner.
                DelegatingViewModelFactory defaultFactory = ViewModelStoreHelper.createViewModelFactory(localViewModelStoreOwner, composer);

                composer.a0(1729797275);

                ViewModelExtras defaultExtras;
                // An owner that implements HasDefaultViewModelProviderFactory supplies the extras
                // through e(). Any other owner gets EmptyViewModelExtras.INSTANCE.
                if (localViewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
                    defaultExtras = ((HasDefaultViewModelProviderFactory) localViewModelStoreOwner).e();
                } else {
                    defaultExtras = EmptyViewModelExtras.INSTANCE;
                }
                // The class, owner, factory, extras and composer all go to
                // ViewModelFactoryHelper.viewModel. Its result is cast to the requested class, so
                // a result of another type fails here with ClassCastException.
                BridgeFactoryResetViewModel model = (BridgeFactoryResetViewModel) ViewModelFactoryHelper.viewModel(BridgeFactoryResetViewModel.class, localViewModelStoreOwner, defaultFactory, defaultExtras, composer);

                // The two q(false) calls follow the two a0 calls (1890788296, then 1729797275).
                // Adding or removing a call of either kind would leave them unpaired.
                composer.q(false);
                composer.q(false);
                return model;
            }
            // This case runs the same sequence as case 0 with MeasureCylinderTutorialViewModel, so
            // a change to one case has to be repeated in the other.
            default: {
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
                return model;
            }
        }
    }
}
