package app.imaging2;

import async.CoroutineExceptionHandler;

import async.ExceptionKey;

import coroutines.ContextElement;

/**
 * Registered under ExceptionKey; handleException ignores the throwable and only dereferences
 * cacheOptions.
 */
public final class LoaderExceptionHandler extends ContextElement implements CoroutineExceptionHandler {
    public final CacheOptions cacheOptions;

    public LoaderExceptionHandler(CacheOptions cacheOptions) {
        super(ExceptionKey.INSTANCE);
        this.cacheOptions = cacheOptions;
    }

    @Override
    public final void handleException(Throwable th) {
        cacheOptions.getClass();
    }
}
