package app.onboarding2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.ui4.BodyText
import app.ui4.ColumnSpacer
import com.bravenex.ralsarix.R

/** What the mount-cylinder tutorial shows: TutorialViewModel starts in [MountCylinderLoading]. */
sealed interface MountCylinderState

/** The screen's data is not there yet: MountCylinderContent shows the spinner. */
data object MountCylinderLoading : MountCylinderState

/** The user chose to follow the tutorial (No at its skip question): MountCylinderContent shows the instructions. */
data object MountCylinderReady : MountCylinderState

/** The cylinder's mounting instructions (title, picture, text) and the button that goes on. */
@Composable
fun ColumnScope.MountCylinderInstructions(onContinue: () -> Unit) {
    Text(stringResource(R.string.ui3_mounting_instructions_title_v1), style = MaterialTheme.typography.headlineMedium)
    ColumnSpacer()
    Image(
        painter = painterResource(R.drawable.tutorial_cylinder_instructions),
        contentDescription = null,
        modifier = Modifier.fillMaxWidth(),
        contentScale = ContentScale.FillWidth,
    )
    ColumnSpacer()
    BodyText(stringResource(R.string.ui3_mounting_instructions3_message_v1))
    ColumnSpacer()
    Button(onClick = onContinue, modifier = Modifier.fillMaxWidth()) {
        Text(stringResource(R.string.continue_))
    }
}
