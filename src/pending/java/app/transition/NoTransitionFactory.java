// Library copy (stays out of the build): coil.transition (CrossfadeTransition / NoneTransition and their factories)
package app.transition;

import app.image.ImageRequest;

import results.DataSource;

/**
 * Stateless factory. Every instance is equal and shares the class hash code, so equals and
 * hashCode agree.
 */
public final class NoTransitionFactory implements TransitionFactory {
    @Override
    public final Transition create(ImageRequest request, DataSource dataSource) {
        return new DirectTransition(request, dataSource);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof NoTransitionFactory;
    }

    @Override
    public final int hashCode() {
        return NoTransitionFactory.class.hashCode();
    }
}
