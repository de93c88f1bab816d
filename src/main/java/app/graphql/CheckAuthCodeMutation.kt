/*
 * Defines the checkAuthCode mutation for the Apollo runtime. It supplies the operation id, name
 * and document text, and writes the single code variable. CheckAuthCodeAdapter parses the reply
 * into CheckAuthCodeData. The class holds no state besides code.
 */
package app.graphql

import app.api.adapter.CheckAuthCodeAdapter
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter

data class CheckAuthCodeMutation(
    val code: String
) : Mutation<CheckAuthCodeData> {
    companion object Companion {
        val OPERATION_ID = "1ad5ffea50185d84640db198470c9c6f38a91d460f7daeace3b9c0815e34ba30"
        val OPERATION_NAME = "checkAuthCode"
        val QUERY_DOCUMENT =
            "mutation checkAuthCode(\$code: String!) { checkAuthCode(code: \$code) { success message } }"
    }

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<CheckAuthCodeData> = CheckAuthCodeAdapter.obj(false)

    override fun document(): String = QUERY_DOCUMENT

    /**
     * Writes one name/value pair. The name "code" must match $code in the document, or the server
     * sees the variable as missing.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("code")
        val adapter = StringAdapter
        adapter.toJson(writer, customScalarAdapters, this.code)
    }

  override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
}
