package app.firebase.ref

import app.collection2.CollectionViewState
import app.viewmodel.StateViewModel
import com.bravenex.ralsarix.core.database.entity.CollectionEntity
import kotlinx.coroutines.flow.StateFlow

/** The screen state of a [StateViewModel] under the name the product screen collects: its live state. */
internal val <S> StateViewModel<S>.uiState: StateFlow<S> get() = liveState

/** The entity being edited (the form's field values and photo). */
internal val CollectionViewState.editedCollection: CollectionEntity? get() = newEntity

/** The stored entity; null while the collection is new (the form's title falls back then). */
internal val CollectionViewState.collection: CollectionEntity? get() = originalEntity
