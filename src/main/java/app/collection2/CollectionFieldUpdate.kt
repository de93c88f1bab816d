/*
 * Builds the next view state after one form edit. invoke copies the given state and puts in the
 * owner's current edited entity with a single field replaced by value.
 */
package app.collection2

/**
 * Replaces one field of the edited entity with [value]; [fieldIndex] selects the field.
 */
class CollectionFieldUpdate(
    val owner: CollectionViewModel,
    val value: String,
    val fieldIndex: Int
) : (CollectionViewState) -> CollectionViewState {
    /**
     * Reads the entity from owner.stateFlow.value on each call. If newEntity is null there, the
     * result's newEntity is null too.
     */
    override fun invoke(collectionViewState: CollectionViewState): CollectionViewState {
        // Index map: 0 serial, 1 type, 2 serviceStreet, 3 manufacturer, 4 model, 5 serviceName, 6
        // imageUrl, 7 serviceCity, 8 name. For example, index 4 with "X2" sets model to "X2".
        when (fieldIndex) {
            0 -> {
                val newEntity = owner.stateFlow.value.newEntity
                return collectionViewState.copy(newEntity = newEntity?.copy(serial = value))
            }
            1 -> {
                val newEntity = owner.stateFlow.value.newEntity
                return collectionViewState.copy(newEntity = newEntity?.copy(type = value))
            }
            2 -> {
                val newEntity = owner.stateFlow.value.newEntity
                return collectionViewState.copy(newEntity = newEntity?.copy(serviceStreet = value))
            }
            3 -> {
                val newEntity = owner.stateFlow.value.newEntity
                return collectionViewState.copy(newEntity = newEntity?.copy(manufacturer = value))
            }
            4 -> {
                val newEntity = owner.stateFlow.value.newEntity
                return collectionViewState.copy(newEntity = newEntity?.copy(model = value))
            }
            5 -> {
                val newEntity = owner.stateFlow.value.newEntity
                return collectionViewState.copy(newEntity = newEntity?.copy(serviceName = value))
            }
            6 -> {
                val newEntity = owner.stateFlow.value.newEntity
                return collectionViewState.copy(newEntity = newEntity?.copy(imageUrl = value))
            }
            7 -> {
                val newEntity = owner.stateFlow.value.newEntity
                return collectionViewState.copy(newEntity = newEntity?.copy(serviceCity = value))
            }
            8 -> {
                val newEntity = owner.stateFlow.value.newEntity
                return collectionViewState.copy(newEntity = newEntity?.copy(name = value))
            }
            else -> {
                // Any other index, including negatives and 9 or above, sets serviceNumber.
                val newEntity = owner.stateFlow.value.newEntity
                return collectionViewState.copy(newEntity = newEntity?.copy(serviceNumber = value))
            }
        }
    }
}
