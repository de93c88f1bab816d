/*
 * Requests an auth package for a share. The accessId is sent as $accessId and handed to the
 * server's getAuthPackage as its shareId argument. GetAuthPackageAdapter reads the data and tariff
 * fields into AuthPackageData.
 */
package app.graphql

import app.api.adapter.GetAuthPackageAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj

data class GetAuthPackageMutation(val accessId: String) : Mutation<AuthPackageData>
{
    override fun name() = "getAuthPackage"
    override fun adapter(): com.apollographql.apollo.api.Adapter<AuthPackageData> = GetAuthPackageAdapter.obj(false)
    override fun id() = "70fe30e374efc5513671b45bc43ad464493e59779e10c04edee405a862c15026"
    /**
     * Only scalar fields are selected, so no __typename or fragment is requested.
     */
    override fun document() = "mutation getAuthPackage(\$accessId: ID!) { getAuthPackage(shareId: \$accessId) { data tariff } }"
    /**
     * Writes only accessId, which the document requires as a non-null ID.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("accessId")
        StringAdapter.toJson(writer, customScalarAdapters, accessId)
    }

    /**
     * Response parsing starts at a field named data of the Mutation type.
     */
    override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", com.apollographql.apollo.api.ObjectType.Builder("Mutation").build()).build()
}
