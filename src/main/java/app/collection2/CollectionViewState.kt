package app.collection2

import com.bravenex.ralsarix.core.database.entity.CollectionEntity

data class CollectionViewState(
    val originalCollectionEntity: CollectionEntity?,
    val newCollectionEntity: CollectionEntity?,
    val isLoading: Boolean,
    val newCollection: Boolean,
    val errorMessage: String? = null,
) {
    /**
     * Savable only when an entity exists with a photo path, a non-empty name and a non-empty
     * manufacturer, and no load is running.
     */
    val isSavable: Boolean
        get() {
            val entity = newCollectionEntity ?: return false
            if (entity.photoPath == null) return false
            if (entity.name.isEmpty()) return false
            if (entity.manufacturer.isEmpty()) return false
            return !isLoading
        }

    fun hasChanges(): Boolean {
        return originalCollectionEntity != newCollectionEntity
    }
}
