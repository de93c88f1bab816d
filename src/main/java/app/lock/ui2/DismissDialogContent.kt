package app.lock.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bravenex.ralsarix.R

/**
 * The body of the dismissible alert dialog (app.ui3.AlertDialogContent), shown over the cylinder
 * measurement steps: the measurement hint and one button that closes it.
 */
@Composable
fun DismissDialogContent(onDismissRequest: () -> Unit) {
    Surface {
        Column(Modifier.padding(24.dp)) {
            Text(stringResource(R.string.prepareMeasurement_details))
            TextButton(onClick = onDismissRequest) { Text(stringResource(R.string.ok)) }
        }
    }
}
