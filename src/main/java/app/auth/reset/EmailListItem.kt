package app.auth.reset

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * One e-mail address of the suggestion list: a full-width row that hands its address to onClick.
 */
@Composable
fun EmailListItem(text: String, onClick: (String) -> Unit) {
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick(text) }
            .padding(horizontal = 16.dp, vertical = 12.dp),
    )
}
