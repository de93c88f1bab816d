// Library copy (stays out of the build): savedstate's SavedStateRegistryOwner (a LifecycleOwner with its registry).
package app.sync.state;

import state.AppStateRepository;

import androidx.lifecycle.v_2;

public interface SyncStateHolder extends v_2 {

  /**
   * Returns the app state repository that this holder exposes.
   */
  AppStateRepository getState();
}
