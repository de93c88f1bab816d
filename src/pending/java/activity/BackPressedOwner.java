// Library copy (stays out of the build): androidx.activity.OnBackPressedDispatcherOwner (a LifecycleOwner with its OnBackPressedDispatcher getter; "Callback" is OnBackPressedDispatcher). Users (app/ui2/CreateOrSkipAction.java) point at the real interface.
package activity;

import androidx.lifecycle.v_2;

/**
 * Extends v_2 with access to a Callback through getCallback.
 */
public interface BackPressedOwner extends v_2 {
    Callback getCallback();
}
