// Library copy (stays out of the build): Apollo's Mutation (com.apollographql.apollo.api.Mutation).
package app.graphql.model;

/**
 * Adds no members; it only marks an Operation as a request.
 */
public interface Request extends Operation {
}
