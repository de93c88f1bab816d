package app.collection2

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui4.ThresholdScrollState

class HeadlineTitleContent {
    @Composable
    operator fun invoke(
        scope: ColumnScope,
        title: String,
        scrollState: ScrollState,
    ) {
        TopAppBarWithContent(
            titleContent = {
                val scrollThresholdY = with(ThresholdScrollState) {
                    rememberScrollThreshold(title, scrollState)
                }
                if (scrollThresholdY == 0) {
                    Column {
                        Text(
                            title,
                            modifier = Modifier,
                        )
                    }
                }
            }
        )

    }
}
