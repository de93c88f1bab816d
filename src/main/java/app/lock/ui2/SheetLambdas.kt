package app.lock.ui2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.bravenex.ralsarix.R

/**
 * The info card of the FCA 4100's closing sheet (BottomSheetContent): an info icon leading the
 * hint that the lock closes when pulled out.
 */
object SheetLambdas {
    @Suppress("UNCHECKED_CAST")
    val headline: (Composer, Int) -> Unit =
        @Composable { Text(stringResource(R.string.pull_out_to_close_message)) } as (Composer, Int) -> Unit

    @Suppress("UNCHECKED_CAST")
    val leading: (Composer, Int) -> Unit =
        @Composable { Icon(Icons.Filled.Info, contentDescription = null) } as (Composer, Int) -> Unit
}
