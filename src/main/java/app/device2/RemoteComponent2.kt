package app.device2

/**
 * Keeps an accessory observer's state at the accessory's latest row, as InsertObteLioLambda does
 * for a bridge observer (EntityObserver, variant 0). The second argument is the unused completion
 * of the decompiled call.
 */
class RemoteComponent2(
    private val observer: EntityObserver,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(accessory: Any?) {
        observer.entityState.value = accessory
    }
}
