// Library copy (stays out of the build): coil.transition (CrossfadeTransition / NoneTransition and their factories)
package app.transition;

import app.image.ImageRequest;

import results.DataSource;

/**
 * Builds the transition for a request and its data source.
 */
public interface TransitionFactory {
    public abstract Transition create(ImageRequest request, DataSource r);

    /**
     * Shared default, so every result gets a DirectTransition.
     */
    NoTransitionFactory DEFAULT = new NoTransitionFactory();
}
