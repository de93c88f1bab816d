// Library copy (stays out of the build): coil.transition (CrossfadeTransition / NoneTransition and their factories)
package app.transition;

import app.image.ImageRequest;

import results.DataSource;
import results.MemoryResult;
import sources.DataSourceType;

/**
 * Chooses, per result, between a plain DirectTransition and a timed DrawableCrossFade. Only a
 * MemoryResult whose source is not MEMORY_CACHE gets the fade.
 */
public final class CrossFadeFactory implements TransitionFactory {
    public final int durationMillis;

    public CrossFadeFactory(int durationMillis) {
        super();
        this.durationMillis = durationMillis;
        // The check runs after assignment, but the throw aborts construction, so no instance with
        // a zero or negative duration is ever returned.
        if (durationMillis <= 0) {
            throw new IllegalArgumentException("durationMillis must be > 0.");
        }
    }

    @Override
    public final Transition create(ImageRequest request, DataSource dataSource) {
        if (!(dataSource instanceof MemoryResult)) {
            return new DirectTransition(request, dataSource);
        }
        if (((MemoryResult) dataSource).source == DataSourceType.MEMORY_CACHE) {
            return new DirectTransition(request, dataSource);
        }
        return new DrawableCrossFade(request, dataSource, durationMillis);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof CrossFadeFactory && durationMillis == ((CrossFadeFactory) obj).durationMillis;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode(false) is 1237, so a 100 ms factory hashes to 1237 + 3100 = 4337. Equal
        // durations give equal hashes, which matches equals.
        return Boolean.hashCode(false) + (durationMillis * 31);
    }
}
