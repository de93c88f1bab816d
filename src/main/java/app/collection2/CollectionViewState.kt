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

    /** The edited entity under the name the field updates and the save action read it by. */
    val newEntity: CollectionEntity? get() = newCollectionEntity

    /** A copy with another edited entity, under the field updates' name for it. */
    fun copy(newEntity: CollectionEntity?): CollectionViewState = copy(newCollectionEntity = newEntity)
}
