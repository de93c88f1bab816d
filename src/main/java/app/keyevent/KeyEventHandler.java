/*
 * Declares key-down and key-up callbacks taking Android KeyEvents, for a Compose delegatable node.
 */
package app.keyevent;

import android.view.KeyEvent;


public interface KeyEventHandler extends androidx.compose.ui.node.DelegatableNode {

    boolean onKeyDown(final KeyEvent event);

    boolean onKeyUp(final KeyEvent event);
}
