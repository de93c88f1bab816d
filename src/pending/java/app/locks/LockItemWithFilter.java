// Library copy: navigation-compose internals (its navigator destinations, NavHost effects and composable singletons, R8-renamed); callers use the real library; stays out of the build
package app.locks;

import G1.A_2;

import M2.v_2;

public final class LockItemWithFilter extends v_2 implements M2.d_2 {
    public final A_2 selectionState;
    public final C0.g_2 viewModel;

    /**
     * The viewModel field holds the C0.g_2, while onboardingViewModel goes to v_2.
     */
    public LockItemWithFilter(OnboardingViewModel onboardingViewModel, A_2 selectionState, C0.g_2 viewModel) {
        super(onboardingViewModel);
        this.selectionState = selectionState;
        this.viewModel = viewModel;
    }
}
