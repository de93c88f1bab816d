package activity;

import androidx.lifecycle.v_2;

/**
 * Extends v_2 with access to a Callback through getCallback.
 */
public interface BackPressedOwner extends v_2 {
    Callback getCallback();
}
