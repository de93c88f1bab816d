package ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.obtelio.BridgeViewModel2
import com.bravenex.ralsarix.R

/** The bridge pages that the destinations render (DestinationRenderer index 20). */
internal object BridgeScreens {
    /**
     * The bridge's Google page (Screen.BridgeGoogle, BridgeViewModel2): the bridge's name and the
     * token that links it, which the view model requests until it has one (a spinner until then).
     */
    @JvmStatic
    fun bridgeScreen(viewModel: BridgeViewModel2, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (@Composable { BridgeGoogleContent(viewModel) } as (Composer, Int) -> Unit)(composer, 0)
    }
}

@Composable
private fun BridgeGoogleContent(viewModel: BridgeViewModel2) {
    val state by viewModel.liveState.collectAsState()
    Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(state.obteLio.name, style = MaterialTheme.typography.headlineSmall)
        Text(stringResource(R.string.token_title_7f110255), style = MaterialTheme.typography.titleMedium)
        val token = state.token
        if (token == null) {
            CircularProgressIndicator()
        } else {
            SelectionContainer { Text(token, style = MaterialTheme.typography.titleLarge) }
        }
    }
}
