/*
 * Deletes one collection and moves the view state through loading to either navigating back or
 * showing an error. The owner's state is marked as loading first, and then the use case's Result
 * decides which of the two later branches runs.
 */
package app.collection2

import kotlinx.coroutines.CoroutineScope
import com.bravenex.ralsarix.core.database.entity.CollectionEntity

class RemoveCollectionJob(
    val owner: CollectionViewModel,
    val collection: CollectionEntity
) : suspend (CoroutineScope) -> Unit {
    /** The form the Java dialog action builds it in, with the (unused) completion last. */
    @Suppress("UNUSED_PARAMETER")
    constructor(owner: CollectionViewModel, collection: CollectionEntity, completion: kotlin.coroutines.Continuation<*>?) : this(owner, collection)

    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        owner.updateState(owner.stateFlow.value.copy(isLoading = true))
        // Passes only collection.id. The success or failure of the Result picks one of the
        // branches below.
        val result = owner.collectionUseCase.deleteCollection(collection.id)
        when {
            result.isSuccess -> {
                owner.updateState(owner.stateFlow.value.copy(isLoading = false))
                owner.navigator.navigateBack(null)
            }
        }
        // On failure, loading is cleared and the owner's helper turns the exception into the error
        // message. Nothing navigates in this case.
        val exceptionOrNull = result.exceptionOrNull()
        when {
            exceptionOrNull != null -> {
                owner.updateState(
                    owner.stateFlow.value.copy(
                        isLoading = false,
                        error = owner.helper.processError(exceptionOrNull).message
                    )
                )
            }
        }
    }
}
