package app.navigation.destinations

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.bravenex.ralsarix.R

/** The labels of LockScreenContent's dismiss buttons: the date picker's and the time picker's. */
object ScreenComposables {
    @JvmField
    val DefaultContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.action_cancel)) }

    @JvmField
    val AltContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.action_cancel)) }
}
