/*
 * Describes the infoStream query, a paged read: skip and limit are sent as Int variables, and the
 * server's list comes back through InfoStreamAdapter as InfoStreamData. Each item is selected with
 * __typename plus the infoStreamBackend fragment, whose id, timestamp, type, title and content
 * fields the same document string defines. Two queries with the same skip and limit are equal.
 */
package app.graphql

import app.api.adapter.InfoStreamAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter

class InfoStreamQuery(
    val skip: Int,
    val limit: Int,
) : Query<InfoStreamData> {
    companion object {
        internal const val OPERATION_ID: String =
            "6b00ee8adaa012970c9d27ca3b1fc983d30381ec8307c8438eabaeee00e56415"

        /**
         * Both $skip and $limit are declared Int!, so serializeVariables() must write both keys on
         * every call.
         */
        internal const val QUERY_DOCUMENT: String =
            "query infoStream(${'$'}skip: Int!, ${'$'}limit: Int!) { infoStream(skip: ${'$'}skip, limit: ${'$'}limit) { __typename ...infoStreamBackend } }  fragment infoStreamBackend on InfoStream { id timestamp type title content }"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = QUERY_DOCUMENT

    override fun name(): String = "infoStream"

    override fun adapter(): Adapter<InfoStreamData> = InfoStreamAdapter.obj(false)

    /**
     * Both values go through IntAdapter, not the StringAdapter used for String ids. No range check is made
     * here.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("skip")
        IntAdapter.toJson(writer, customScalarAdapters, skip)
        writer.name("limit")
        IntAdapter.toJson(writer, customScalarAdapters, limit)
    }

    override fun toString(): String = "InfoStreamQuery(skip=$skip, limit=$limit)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as InfoStreamQuery

        return skip == other.skip &&
            limit == other.limit
    }

    override fun hashCode(): Int {
        // An Int hashes to its own value. For example, skip 0 and limit 20 give 31 * 0 + 20 = 20,
        // while skip 20 and limit 20 give 31 * 20 + 20 = 640.
        var result = skip.hashCode()
        result = 31 * result + limit.hashCode()
        return result
    }

    override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", com.apollographql.apollo.api.ObjectType.Builder("Query").build()).build()
}
