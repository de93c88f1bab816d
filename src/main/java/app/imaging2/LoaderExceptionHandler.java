/*
 * Coroutine exception handler holding a RealImageLoader, registered under
 * CoroutineExceptionHandler.Key so contexts containing it route uncaught exceptions here.
 */
package app.imaging2;

import kotlinx.coroutines.CoroutineExceptionHandler;

import kotlin.coroutines.AbstractCoroutineContextElement;

import coil.RealImageLoader;

public final class LoaderExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final RealImageLoader cacheOptions;

    public LoaderExceptionHandler(RealImageLoader cacheOptions) {
        super(CoroutineExceptionHandler.Key);
        this.cacheOptions = cacheOptions;
    }

    @Override
    public final void handleException(kotlin.coroutines.CoroutineContext context, Throwable th) {
        // Neither argument is read; only a null cacheOptions would throw here.
        cacheOptions.getClass();
    }
}
