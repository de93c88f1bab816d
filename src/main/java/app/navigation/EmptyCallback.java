/*
 * DisposableEffectResult whose dispose does nothing, so an effect returning it has no cleanup;
 * value is only stored.
 */
package app.navigation;

import androidx.compose.runtime.DisposableEffectResult;

public final class EmptyCallback implements DisposableEffectResult {
    public final int value;

    public EmptyCallback(int value) {
        this.value = value;
    }

    private void reset() {
    }

    private void release() {
    }

    @Override
    public void dispose() {
    }
}
