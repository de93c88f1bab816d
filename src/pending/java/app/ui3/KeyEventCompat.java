// Library copy (stays out of the build): androidx.core ViewCompat.UnhandledKeyEventManager (dispatchUnhandledKeyEvent below API 28, tags tag_unhandled_key_event_manager/tag_unhandled_key_listeners) and compose-ui Modifier.alpha (graphicsLayer with clip, unchanged at 1f)
package app.ui3;

import android.os.Build;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;

import keyevents.KeyEventFieldHolder;
import keyevents.KeyEventTagData;
import modifier.ComposeModifier;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

public abstract class KeyEventCompat {
    public static boolean sReflectionChecked;
    public static Method sDispatchMethod;
    public static final int ZERO = 0;

    public static final ComposeModifier withLayerAlpha(ComposeModifier composeModifier, float factor) {
        // A factor of exactly 1 returns the modifier unchanged, so no graphics layer is added.
        if (factor == 1.0f) {
            return composeModifier;
        }
        // The factor is passed as the layer's alpha, with clipping turned on.
        return androidx.compose.ui.graphics.GraphicsLayerModifierKt.b(composeModifier, 0.0F, 0.0F, factor, 0.0F, 0.0F, null, true, 126971);
    }

    public static boolean dispatchUnhandledKeyEvent(View view, KeyEvent keyEvent) {
        Field field = KeyEventFieldHolder.FIELD;
        // From API 28 up, this method does nothing and returns false.
        if (Build.VERSION.SDK_INT < 28) {
            ArrayList trackedViews = KeyEventTagData.TRACKED_VIEWS;
            // Per-view dispatch state lives in a KeyEventTagData stored as the view's tag and is
            // created on first use.
            KeyEventTagData tag = (KeyEventTagData) view.getTag(2131427691);
            Reference capturedView = null;
            if (tag == null) {
                tag = new KeyEventTagData();
                tag.viewsWithListeners = null;
                tag.capturedKeys = null;
                tag.lastDispatchedEvent = null;
                view.setTag(2131427691, tag);
            }
            Reference lastEvent = tag.lastDispatchedEvent;
            // The same event is handled only once.
            if (lastEvent == null || lastEvent.get() != keyEvent) {
                // The event is held weakly, so remembering it does not keep it alive.
                tag.lastDispatchedEvent = new WeakReference<>(keyEvent);
                if (tag.capturedKeys == null) {
                    tag.capturedKeys = new SparseArray<>();
                }
                SparseArray capturedKeys = tag.capturedKeys;
                // Action 1 is KeyEvent.ACTION_UP. On release, the captured entry for the key code
                // is taken out, so later events of that key no longer find it.
                if (keyEvent.getAction() == 1) {
                    int index = capturedKeys.indexOfKey(keyEvent.getKeyCode());
                    if (index >= 0) {
                        capturedView = (WeakReference) capturedKeys.valueAt(index);
                        capturedKeys.removeAt(index);
                    }
                }
                if (capturedView == null) {
                    // Other actions, or a release with no entry, only look the key up without
                    // removing it.
                    capturedView = (WeakReference) capturedKeys.get(keyEvent.getKeyCode());
                }
                if (capturedView != null) {
                    View target = (View) capturedView.get();
                    // A collected or detached target skips the listeners, but the event still
                    // counts as handled.
                    if (target != null && target.isAttachedToWindow()) {
                        ArrayList unhandledKeyListeners = (ArrayList) target.getTag(2131427692);
                        if (unhandledKeyListeners != null) {
                            int last = unhandledKeyListeners.size() - 1;
                            if (last >= 0) {
                                unhandledKeyListeners.get(last).getClass();
                                throw new ClassCastException();
                            }
                        }
                    }
                    return true;
                }
            }
        }
        // Reached on API 28 and up, for an event already seen, or when no view captured the key
        // code.
        return false;
    }
}
