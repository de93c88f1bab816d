package app.ui.screens2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bravenex.ralsarix.R

/**
 * The content card of SyncCoroutines.ShowContentCard: a full-width card whose tap runs [onAction]
 * (the screen's next step), labelled with the "next" text.
 */
@Composable
fun TaldeZoContent(onAction: () -> Unit) {
    Card(onClick = onAction, modifier = Modifier.fillMaxWidth()) {
        Text(stringResource(R.string.next), Modifier.padding(16.dp))
    }
}
