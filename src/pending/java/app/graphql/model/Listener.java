// Library copy (stays out of the build): Apollo's Operation.Data (an Executable.Data).
package app.graphql.model;

/**
 * Adds no members beyond those declared by BaseListener.
 */
public interface Listener extends BaseListener {
}
