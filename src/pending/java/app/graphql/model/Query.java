// Library copy (stays out of the build): Apollo's Query (com.apollographql.apollo.api.Query).
package app.graphql.model;

/**
 * Adds no members; it only marks an Operation as a query.
 */
public interface Query extends Operation {
}
