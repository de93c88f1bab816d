package app.graphql.model;

/**
 * Carries no state of its own; instances differ only by identity.
 */
public final class Placeholder implements ContextKey {
}
