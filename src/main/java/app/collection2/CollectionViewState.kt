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

    /** The stored entity under the name the detail screen compares the edits against. */
    val originalEntity: CollectionEntity? get() = originalCollectionEntity

    /** [isSavable] in the call form the detail and product screens use. */
    @JvmName("isSavableNow")
    fun isSavable(): Boolean = isSavable

    /** [newCollection] under the name the detail screen and the save job read it by. */
    val isNewCollection: Boolean get() = newCollection

    /** A copy after a save: the saved entity becomes the stored one (the save job's form). */
    fun copy(originalEntity: CollectionEntity?, isLoading: Boolean): CollectionViewState =
        copy(originalCollectionEntity = originalEntity, isLoading = isLoading)

    /** A copy after a failed save or delete, with its message (the jobs' form). */
    fun copy(isLoading: Boolean, error: String?): CollectionViewState = copy(isLoading = isLoading, errorMessage = error)
}
