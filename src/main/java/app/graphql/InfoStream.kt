/*
 * Holds one infoStream result: its __typename and the infoStreamBackend fragment data, compared by
 * value on both.
 */
package app.graphql

import app.device.InfoStreamBackend

class InfoStream(
    val __typename: String,
    val infoStreamBackend: InfoStreamBackend,
) {
    override fun toString(): String = "InfoStream(__typename=$__typename, infoStreamBackend=$infoStreamBackend)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as InfoStream

        return __typename == other.__typename &&
            infoStreamBackend == other.infoStreamBackend
    }

    override fun hashCode(): Int {
        var result = __typename.hashCode()
        // This mixes both fields as 31 * h + b, so hashCode() stays consistent with equals(),
        // which also checks both.
        result = 31 * result + infoStreamBackend.hashCode()
        return result
    }
}
