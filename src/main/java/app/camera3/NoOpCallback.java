/*
 * Stop-or-dispose effect result whose cleanup does nothing when run.
 */
package app.camera3;

import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult;

public final class NoOpCallback implements LifecycleStopOrDisposeEffectResult {
    @Override
    public final void runStopOrDisposeEffect() {
    }
}
