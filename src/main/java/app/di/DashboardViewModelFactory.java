/*
 * Builds a LockController from five services fetched from the app component on each call, plus the
 * Function1 the caller passes in.
 */
package app.di;

import app.lock.control2.LockController;
import kotlin.jvm.functions.Function1;

import com.bravenex.ralsarix.manager.UiStateHolder;
import com.bravenex.ralsarix.manager.ToastManager;
import com.bravenex.ralsarix.manager.StringResolver;

public final class DashboardViewModelFactory {
    public final ComponentProvider component;

    public DashboardViewModelFactory(ComponentProvider componentProvider) {
        this.component = componentProvider;
    }

    public final LockController createDashboard(Function1 function1) {
        // The component is read once into a local, so all five services come from the same
        // AppComponent.
        AppComponent component = this.component.appComponent;
        // Each cast assumes the provider's type; a provider of another type throws
        // ClassCastException when this method runs.
        return new LockController((StringResolver) component.stringResolverProvider.get(), component.statusProvider(), (ToastManager) component.toastManager.get(), (ToggleState) component.toggleStateProvider.get(), (UiStateHolder) component.connectionManagerProvider.get(), function1);
    }
}
