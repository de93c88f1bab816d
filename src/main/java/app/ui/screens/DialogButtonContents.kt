package app.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.bravenex.ralsarix.R

/**
 * Label of the dialog button that composableContentLambda case 0 builds (the firmware dialog's
 * dismiss button, which only closes the dialog).
 */
internal val primaryButtonContent: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.cancel))
}

/** Label of the closing dialog button of composableContentLambda case 1. */
internal val secondaryButtonContent: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.close))
}
