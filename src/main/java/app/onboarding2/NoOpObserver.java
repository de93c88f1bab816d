/*
 * DisposableEffect result for effects that need no cleanup when disposed.
 */
package app.onboarding2;

public final class NoOpObserver implements androidx.compose.runtime.DisposableEffectResult {
    // Nothing to release.
    @Override
    public final void dispose() {
    }
}
