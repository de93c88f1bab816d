/*
 * Defines the downloadSharings query, which fetches a device by id and lists its sharings, each
 * read through the sharingFields fragment. DownloadSharingsAdapter decodes the reply into
 * DownloadSharingsData.
 */
package app.graphql

import app.api.adapter.DownloadSharingsAdapter
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.json.JsonWriter

data class DownloadSharingsQuery(
    val deviceId: String,
) : Query<DownloadSharingsData> {
    override fun name() = "downloadSharings"

    override fun adapter() = DownloadSharingsAdapter.obj(false)

    override fun id() = "646d2c322933d110b444701baa7e1a986b47fdc08d31aa38972c39b045ee77f3"

    /**
     * __typename is selected next to the fragment spread, so each decoded sharing carries its type
     * name. The fragment must be defined in this same string.
     */
    override fun document() = "query downloadSharings(\$deviceId: ID!) { device(id: \$deviceId) { sharings { __typename ...sharingFields } } }  " +
            "fragment sharingFields on Sharing { id accessUserId createdAt expiresAt username permission state invitedUser { email firstName lastName } dummyUserId }"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // Written under "deviceId" to fill $deviceId: ID!, which travels as a string.
        writer.name("deviceId")
        StringAdapter.toJson(writer, customScalarAdapters, this.deviceId)
    }

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    companion object
}
