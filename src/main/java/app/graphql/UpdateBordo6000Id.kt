/*
 * Returned deviceId of updateBordo6000; toString labels it UpdateBordo6000.
 */
package app.graphql

data class UpdateBordo6000Id(val deviceId: String) {

    override fun toString(): String = "UpdateBordo6000(deviceId=$deviceId)"
}
