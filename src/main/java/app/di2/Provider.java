package app.di2;

/**
 * Declares no members beyond those of l3.a_2.
 */
public interface Provider extends dagger.internal.Provider {}
