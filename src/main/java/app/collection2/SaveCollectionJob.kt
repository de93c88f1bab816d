/*
 * Stores one collection, inserting or updating it depending on the state's isNewCollection flag,
 * and reports the outcome through the owner's view state. Loading is set before the call and
 * cleared on either outcome, and a success can also navigate back.
 */
package app.collection2

import kotlinx.coroutines.CoroutineScope
import com.bravenex.ralsarix.core.database.entity.CollectionEntity

class SaveCollectionJob(
    val owner: CollectionViewModel,
    val collection: CollectionEntity,
    val shouldNavigateBack: Boolean
) : suspend (CoroutineScope) -> Unit {
    /** The form its launchers call, with the coroutine's completion (unused: the job is a plain suspend block). */
    constructor(
        owner: CollectionViewModel,
        collection: CollectionEntity,
        shouldNavigateBack: Boolean,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    ) : this(owner, collection, shouldNavigateBack)

    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        owner.updateState(owner.stateFlow.value.copy(isLoading = true))
        val result: Result<Unit>
        when {
            // The flag is read when the job runs: saveCollection handles a new collection and
            // updateCollection handles an existing one.
            owner.stateFlow.value.isNewCollection -> {
                result = owner.collectionUseCase.saveCollection(collection)
            }

            else -> {
                result = owner.collectionUseCase.updateCollection(collection)
            }
        }
        when {
            result.isSuccess -> {
                // Copying newEntity into originalEntity makes the stored snapshot match the edits.
                // The screen's per-field comparisons then find no difference and drop their
                // markers.
                owner.updateState(
                    owner.stateFlow.value.copy(
                        originalEntity = owner.stateFlow.value.newEntity,
                        isLoading = false
                    )
                )
                // With shouldNavigateBack false, a caller can save and stay on the screen.
                if (shouldNavigateBack) {
                    owner.navigator.navigateBack(null)
                }
            }
        }
        // A failed Result leaves originalEntity as it was and sets the error from
        // helper.processError.
        val exceptionOrNull: Throwable? = result.exceptionOrNull()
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
