/*
 * Shows a sent report read-only: a headline titled from its topic and the given devices' names,
 * the concern as selectable text, its attachments under a divider, and a try-again button that
 * calls onSendClicked.
 */
package app.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.res.ComposerStrings as StringResources
import app.ui4.HeadlineBlock
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.core.dto.ReportDto
import com.bravenex.ralsarix.core.dto.Attachment

@Composable
fun ReportDetails(
    report: ReportDto,
    photoAttachmentUris: List<Device>,
    onSendClicked: () -> Unit,
    onAttachmentClicked: (Attachment) -> Unit,
) {
    // The title is computed on first composition and kept; later changes to report or the device
    // list leave it as it was.
    HeadlineBlock(
        headline = remember { ReportDto.getDisplayTitle(report.topic, photoAttachmentUris.map { it.name }) },
        subheadline = stringResource(R.string.case_created),
        buttonsContainerContent = {}
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // A null or blank concern shows no text at all.
            report.concern?.takeIf { it.isNotBlank() }?.let { feedback ->
                SelectionContainer {
                    Text(text = feedback)
                }
            }
            // Divider and list appear together, only for a non-null, non-empty list; a tap hands
            // the Attachment to onAttachmentClicked.
            report.attachments?.takeIf { it.isNotEmpty() }
                ?.let { attachments ->
                    HorizontalDivider()
                    AttachmentsList(attachments, onAttachmentClicked)
                }
            ControlButton(
                text = stringResource(R.string.try_again),
                buttonHeight = 0.dp,
                onPressAction = onSendClicked
            )
        }
    }
}
