// Library copy (stays out of the build): Apollo's Adapter (com.apollographql.apollo.api.Adapter: toJson/fromJson with CustomScalarAdapters).
package app.graphql.model;

/**
 * The methods are counterparts: dispatch takes the writer, resolve the reader.
 */
public interface Interceptor {
    void dispatch(h7.f_2 writer, CustomScalarAdapters adapters, Object data);

    Object resolve(h7.e_2 reader, CustomScalarAdapters adapters);
}
