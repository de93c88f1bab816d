// Library copy (stays out of the build): Coil coil.Coil (imageLoader singleton; coil 2.x).
package app.imaging2;

import android.content.Context;

import app.ui.screens2.MapSettingsFactory;

public final class LoaderSingleton {
    public static volatile CacheOptions instance;
    public static final LoaderSingleton INSTANCE = new LoaderSingleton();

    /**
     * Returns one shared CacheOptions: the volatile field is read without a lock, then again
     * inside a lock on INSTANCE, so concurrent first callers end up with a single instance.
     */
    public static final CacheOptions getInstance(Context context) {
        CacheOptions current = instance;
        CacheOptions created;
        if (current != null) {
            return current;
        } else {
            synchronized (INSTANCE) {
                created = instance;
                if (created == null) {
                    // The application context returned here is not kept; createSettings receives
                    // the caller's context.
                    context.getApplicationContext();
                    created = MapSettingsFactory.createSettings(context);
                    instance = created;
                }
            }
            return created;
        }
    }
}
