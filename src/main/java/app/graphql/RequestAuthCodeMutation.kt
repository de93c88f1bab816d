/*
 * Defines the requestAuthCode mutation. Its only variable, url, is a constant written by
 * serializeVariables, not a constructor field. Because the class holds no state, it is a plain
 * class with hand-written equals, hashCode and toString instead of a data class.
 */
package app.graphql

import app.api.adapter.RequestAuthCodeAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj

class RequestAuthCodeMutation : Mutation<RequestAuthCodeData> {

    override fun name(): String = "requestAuthCode"

    override fun adapter(): com.apollographql.apollo.api.Adapter<RequestAuthCodeData> {
        return RequestAuthCodeAdapter.obj(false)
    }

    override fun id(): String {
        return "e37f4fbe4a17d318cb7355188f9b041b977efcb026657700ce557c011e46c3ce"
    }

    override fun document(): String {
        return "mutation requestAuthCode(\$url: String!) { requestAuthCode(url: \$url) }"
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("url")
        // Every request sends the same fixed value. Changing it here also means changing the text
        // that toString prints.
        StringAdapter.toJson(writer, customScalarAdapters, "https://app.vendor.example/reset-pin")
    }

    // The url is fixed, so all instances are equal
    override fun equals(other: Any?): Boolean = this === other || other is RequestAuthCodeMutation

    /**
     * Returning one fixed constant keeps hashCode in step with equals.
     */
    override fun hashCode(): Int = -314595650

    override fun toString(): String = "RequestAuthCodeMutation(url=https://app.vendor.example/reset-pin)"
    override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", com.apollographql.apollo.api.ObjectType.Builder("Mutation").build()).build()

    companion object

}
