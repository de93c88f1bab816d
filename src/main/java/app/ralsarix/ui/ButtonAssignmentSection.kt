package app.ralsarix.ui

import accessory.ui2.ButtonAssignmentState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import components.Widgets

/**
 * A hand transmitter button's assignment as a section, in the call form of its Java restart block
 * (app.login.ScreenContentLambda variant 9): the [header], the lock the button opens ([assignment],
 * its name) as a row whose tap runs [onClick], then the [body] and [footer] pieces (composable
 * lambdas).
 */
object ButtonAssignmentSection {
    @JvmStatic
    fun show(
        header: Any?,
        body: Any?,
        footer: Any?,
        onClick: () -> Unit,
        assignment: ButtonAssignmentState,
        composer: Composer,
        changed: Int,
    ) = Widgets.show(composer) {
        Column(Modifier.fillMaxWidth()) {
            Widgets.slot(Unit, header)
            Text(
                assignment.lockDto.name,
                Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp),
                style = MaterialTheme.typography.bodyLarge,
            )
            Widgets.slot(this, body)
            Widgets.slot(this, footer)
        }
    }
}
