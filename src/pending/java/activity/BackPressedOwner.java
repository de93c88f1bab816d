package activity;

import androidx.lifecycle.LifecycleOwner;

/**
 * Extends LifecycleOwner with access to a Callback through getCallback.
 */
public interface BackPressedOwner extends LifecycleOwner {
    Callback getCallback();
}
