// Library copy (stays out of the build): an Apollo ExecutionContext key (com.apollographql.apollo.api.ExecutionContext.Key).
package app.graphql.model;

/**
 * Carries no state of its own; instances differ only by identity.
 */
public final class Placeholder implements ContextKey {
}
