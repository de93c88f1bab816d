package app.graphql.model;

/**
 * Adds no members; it only marks an Operation as a query.
 */
public interface Query extends Operation {
}
