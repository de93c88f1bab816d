/*
 * Describes the upload mutation, whose only variable is a file carried as Apollo's Upload type.
 * The url from the reply's uploadImage field is read into UploadImageData by UploadImageAdapter.
 * The operation is named upload, while the root field it calls is uploadImage.
 */
package app.graphql

import app.api.adapter.UploadImageAdapter
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Upload
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter

data class UploadMutation(
    val file: Upload,
) : Mutation<UploadImageData> {

    override fun name(): String = "upload"

    override fun adapter(): Adapter<UploadImageData> = UploadImageAdapter.obj(false)

    // Hash identifying the operation document
    override fun id(): String = "e3631a7042673a23497f9af5dfd576d0330dd891cf892b46def89bfe91921251"

    override fun document(): String = DOCUMENT

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("file")
        // Going through UploadAdapter rather than a string adapter lets Apollo send the file
        // contents as a separate part of a multipart request instead of as inline JSON.
        UploadAdapter.toJson(writer, customScalarAdapters, file)
    }

    companion object {
        val DOCUMENT: String
            get() = "mutation upload(\$file: Upload!) { uploadImage(file: \$file) { url } }"
    }

  override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
}
