/*
 * Checks that updates to a StateViewModel subclass build on its current state, and that its state,
 * liveState and stateFlow views agree on one value.
 */
package app.viewmodel

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StateViewModelTest {

    private data class Counter(val count: Int, val label: String)

    private class CounterViewModel : StateViewModel<Counter>(Counter(0, "start")) {
        fun increment() = updateState { copy(count = count + 1) }
    }

    @Test
    fun updatesApplyToTheLatestStateAndAllViewsShareIt() {
        val viewModel = CounterViewModel()
        viewModel.increment()
        // The second increment runs after this setState, so Counter(2, "set") holds only if
        // updateState starts from the state set here.
        viewModel.setState(viewModel.getState().copy(label = "set"))
        viewModel.increment()
        assertEquals(Counter(2, "set"), viewModel.liveState.value)
        // assertSame: state and liveState must be one object, not two equal ones.
        assertSame(viewModel.state, viewModel.liveState)
        assertEquals(viewModel.state.value, viewModel.stateFlow.value)
    }
}
