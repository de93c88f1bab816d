package app.keyevent;

import android.view.KeyEvent;

import ui.layout.node.KeyListenerBase;

/**
 * Down and up arrive through separate callbacks, each returning its own boolean.
 */
public interface KeyEventHandler extends KeyListenerBase {

    boolean onKeyDown(final KeyEvent event);

    boolean onKeyUp(final KeyEvent event);
}
