// Library copy (stays out of the build): Coil coil.ImageLoader.Builder.build() (RealImageLoader with lazy memory/disk caches, an empty component registry and the builder options; coil 2.x).
package app.ui.screens2;

import android.content.Context;

import app.collections.EmptyCollections;
import app.execution.LoaderDispatcher;
import app.imaging.CacheConfig;
import app.imaging2.CacheOptions;
import app.imaging.ImageFactory;
import app.lazy.LazyValue;
import app.imaging.ImageLoaderOptions;
import app.screen.ShareAccessDefaults;
import app.tasks.TaskContext;
import app.ui3.CameraScreens;

/**
 * Creates {@link CacheOptions} instances from a {@link Context}.
 */

public abstract class MapSettingsFactory {

    public static final int DEFAULT_MODE = 0;

    /**
     * Builds a new {@link CacheOptions} whose parts are created lazily and whose
     * {@link CacheConfig} is filled with empty collections.
     *
     * @return A new {@link CacheOptions} instance.
     */
    public static CacheOptions createSettings(Context context) {
        // Both image factories and the returned CacheOptions take their context, dispatcher and
        // options from this one holder.
        final TaskContext holder = new TaskContext(context);
        final LazyValue factory = CameraScreens.lazyInitializer(new ImageFactory(holder, 0));
        final LazyValue secondFactory = CameraScreens.lazyInitializer(new ImageFactory(holder, 1));
        final LazyValue defaults = CameraScreens.lazyInitializer(new ShareAccessDefaults(4));
        // The same EmptyCollections.INSTANCE fills all five CacheConfig slots.
        final EmptyCollections emptySet = EmptyCollections.INSTANCE;
        return new CacheOptions(
            (Context) holder.context,
            (LoaderDispatcher) holder.dispatcher,
            factory,
            secondFactory,
            defaults,
            new CacheConfig(emptySet, emptySet, emptySet, emptySet, emptySet),
            (ImageLoaderOptions) holder.options
        );
    }
}
