// Library copy (stays out of the build): Apollo's Operation (com.apollographql.apollo.api.Operation: variables, adapter, name, document, id).
package app.graphql.model;

/**
 * Query and Request both extend this without adding any members.
 */
public interface Operation {
    void execute(h7.f_2 writer, CustomScalarAdapters adapters);

    LoadDevicesTask getResponseType();

    String getOperationName();

    String getText();

    String getName();
}
