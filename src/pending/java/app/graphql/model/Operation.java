package app.graphql.model;

/**
 * Query and Request both extend this without adding any members.
 */
public interface Operation {
    void execute(com.apollographql.apollo.api.json.JsonWriter writer, CustomScalarAdapters adapters);

    LoadDevicesTask getResponseType();

    String getOperationName();

    String getText();

    String getName();
}
