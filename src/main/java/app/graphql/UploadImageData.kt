/*
 * Wraps uploadImage as the Mutation.Data root of a mutation response, with equality and hash taken
 * from that field alone.
 */
package app.graphql

import com.apollographql.apollo.api.Mutation.Data

class UploadImageData(
    val uploadImage: UploadImage,
) : Data {
    override fun toString(): String = "Data(uploadImage=$uploadImage)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UploadImageData

        return uploadImage == other.uploadImage
    }

    override fun hashCode(): Int {
        return uploadImage.hashCode()
    }
}
