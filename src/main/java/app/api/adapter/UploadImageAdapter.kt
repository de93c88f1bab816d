/*
 * Converts an upload response into UploadImageData and back in two levels. The outer adapter reads
 * "uploadImage" and lets the nested Image adapter, wrapped by obj(false), read that object's
 * required "url". A response missing either key throws from missingField. toJson writes the outer
 * name, then the url inside the nested object.
 */
package app.api.adapter

import app.graphql.UploadImage
import app.graphql.UploadImageData
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/**
 * Reads and writes the body of the upload result: uploadImage, an object holding the stored file's url.
 */
object UploadImageAdapter : Adapter<UploadImageData> {
    val RESPONSE_NAMES = listOf("uploadImage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UploadImageData {
        var uploadImage: UploadImage? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The obj(false) wrapper consumes the braces of the uploadImage object around
                // Image's key loop.
                0 -> uploadImage = Image.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return UploadImageData(uploadImage ?: missingField(reader, "uploadImage"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UploadImageData) {
        writer.name("uploadImage")
        Image.obj(false).toJson(writer, customScalarAdapters, value.uploadImage)
    }

    /** The uploadImage object: its required url. */
    object Image : Adapter<UploadImage> {
        val RESPONSE_NAMES = listOf("url")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UploadImage {
            var url: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A null or absent url throws, so every UploadImage that is built holds a url string.
            return UploadImage(url ?: missingField(reader, "url"))
        }

        /**
         * Only the url is written, mirroring the single key fromJson accepts.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UploadImage) {
            writer.name("url")
            StringAdapter.toJson(writer, customScalarAdapters, value.url)
        }
    }
}
