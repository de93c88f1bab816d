package app.di2;

/**
 * Declares no members beyond those of dagger.internal.Provider.
 */
public interface Provider extends dagger.internal.Provider {}
