package app.graphql.model;

/**
 * Adds no members beyond those declared by BaseListener.
 */
public interface Listener extends BaseListener {
}
