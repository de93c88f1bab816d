/*
 * Feeds each wear node state from the client back into its change handler.
 */
package app.sync2

class ReconnectJob(
    private val client: PhoneWearableUseCase
) {
    suspend fun run() {
        val oldState = client.getWearNodeState()
        oldState.collect {
            client.onWearNodeStateChanged(it)
        }
    }
}
