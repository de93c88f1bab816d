package app.graphql

import app.api.adapter.UploadImageAdapter
import app.input.UploadScalar
import com.apollographql.apollo.api.CustomScalarAdapters
import app.graphql.model.k_2
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import app.graphql.model.w
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class UploadMutation(
    val file: k_2,
) : Mutation {

    override fun name(): String = "upload"

    override fun adapter(): ObjectAdapter<w> = UploadImageAdapter.obj(false)

    // Hash identifying the operation document
    override fun id(): String = "e3631a7042673a23497f9af5dfd576d0330dd891cf892b46def89bfe91921251"

    override fun document(): String = DOCUMENT

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("file")
        // Unlike the other variables, the Upload adapter is looked up in customScalarAdapters.
        // Writing depends on what is registered there for UploadScalar.ADAPTER.
        customScalarAdapters.e<k_2>(UploadScalar.ADAPTER).toJson(writer, customScalarAdapters, file)
    }

    companion object {
        val DOCUMENT: String
            get() = "mutation upload(\$file: Upload!) { uploadImage(file: \$file) { url } }"
    }
}
