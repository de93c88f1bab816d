package app.onboarding2;

/**
 * Implements a() with an empty body, so calling it changes nothing.
 */
public final class NoOpObserver implements androidx.compose.runtime.E_2 {
    // Nothing to release.
    @Override
    public final void a() {
    }
}
