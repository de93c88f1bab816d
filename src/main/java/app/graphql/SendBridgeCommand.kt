/*
 * Holds the reply to sendBridgeCommand: the response text, a numeric responseCode and an optional
 * responseMessage, with value equality over all three.
 */
package app.graphql

class SendBridgeCommand(
    val response: String,
    val responseMessage: String?,
    val responseCode: Int,
) {
    override fun toString(): String =
        "SendBridgeCommand(response=$response, responseCode=$responseCode, responseMessage=$responseMessage)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SendBridgeCommand

        return response == other.response &&
            responseMessage == other.responseMessage &&
            responseCode == other.responseCode
    }

    override fun hashCode(): Int {
        // A null message counts as 0. For example, with a response hash of 1, responseCode 200 and
        // no message: 31 * 1 + 200 = 231, then 31 * 231 + 0 = 7161.
        var result = response.hashCode()
        result = 31 * result + responseCode
        result = 31 * result + (responseMessage?.hashCode() ?: 0)
        return result
    }
}
