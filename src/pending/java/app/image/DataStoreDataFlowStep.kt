package app.image

// LIBRARY COPY, stays out of the build: datastore-core's androidx.datastore.core.DataStoreImpl.data
// (the map over its in-memory State: Data -> value, Final -> rethrow, UnInitialized/ReadException ->
// "This is a bug in DataStore"), merged by the minifier into FlowMapper as kind 2. Lines moved
// unchanged from FlowMapper.kt; the app reaches it through DataStore.data.
import app.datastore.DataState
import app.datastore.DataValue
import app.datastore.FinalState
import app.datastore.ReadErrorState
import app.datastore.UninitializedState
import kotlinx.coroutines.flow.FlowCollector

class DataStoreDataFlowStep(
    val collector: FlowCollector<Any?>,
    val caseIndex: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            2 -> {
                val state = value as DataState
                // A final state rethrows its exception into the collecting flow. Uninitialized and
                // read-error states are treated as impossible here and throw.
                val data = when (state) {
                    is FinalState -> throw state.finalException
                    is DataValue -> state.value
                    is UninitializedState, is ReadErrorState -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
                collector.emit(data)
            }
        }
    }
}
