package app.graphql.model;

/**
 * The methods are counterparts: dispatch takes the writer, resolve the reader.
 */
public interface Interceptor {
    void dispatch(com.apollographql.apollo.api.json.JsonWriter writer, CustomScalarAdapters adapters, Object data);

    Object resolve(com.apollographql.apollo.api.json.JsonReader reader, CustomScalarAdapters adapters);
}
