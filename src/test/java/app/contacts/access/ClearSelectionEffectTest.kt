package app.contacts.access

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ClearSelectionEffectTest {

    private class Recorder : MutableInteractionSource {
        val sent = mutableListOf<Interaction>()
        override val interactions = emptyFlow<Interaction>()
        override suspend fun emit(interaction: Interaction) { sent += interaction }
        override fun tryEmit(interaction: Interaction): Boolean = sent.add(interaction)
    }

    @Test
    fun disposingEndsAPendingHoverOnceAndClearsIt() {
        val enter = HoverInteraction.Enter()
        val state = mutableStateOf<Any?>(enter)
        val source = Recorder()
        val effect = ClearSelectionEffect(state, source, 0)
        effect.dispose()
        effect.dispose()
        assertEquals(1, source.sent.size)
        assertSame(enter, (source.sent[0] as HoverInteraction.Exit).enter)
        assertNull(state.value)
    }

    @Test
    fun focusKindClearsTheStateEvenWithoutASource() {
        val state = mutableStateOf<Any?>(FocusInteraction.Focus())
        ClearSelectionEffect(state, null, 1).dispose()
        assertNull(state.value)
    }
}
