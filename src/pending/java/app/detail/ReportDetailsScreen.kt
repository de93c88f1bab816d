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

@Composable
fun ReportDetails(
    reportDto: ReportDto,
    devices: List<Device>,
    onResendClicked: () -> Unit,
    onAttachmentClicked: (LocalAttachment) -> Unit,
) {
    HeadlineBlock(
        headline = remember { ReportDto.getDisplayTitle(reportDto.topic, devices.map { it.name }) },
        subheadline = stringResource(R.string.case_created),
        buttonsContainerContent = {}
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // A null or blank concern shows no text; the selection container lets the user copy
            // it.
            reportDto.concern?.takeIf { it.isNotBlank() }?.let { feedback ->
                SelectionContainer {
                    Text(text = feedback)
                }
            }
            // A null or empty attachment list shows neither divider nor list.
            reportDto.attachments?.takeIf { it.isNotEmpty() }
                ?.let { attachments ->
                    HorizontalDivider()
                    AttachmentsList(attachments, onAttachmentClicked)
                }
            ControlButton(
                text = StringResources.sendAgain,
                buttonHeight = 0.dp,
                onPressAction = onResendClicked
            )
        }
    }
}
