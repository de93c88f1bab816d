package setup

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.bravenex.ralsarix.R

/** The setup screens' shared composable slots (single instances, so they stay equal across recompositions). */
object SetupSingletons {
    /** The back arrow of the setup's top bar. */
    val navigationIcon: @Composable () -> Unit = { Icon(painterResource(R.drawable.ic_arrow_backward_filled), null) }

    /** The close cross of the setup's progress card. */
    val closeIcon: @Composable () -> Unit = { Icon(painterResource(R.drawable.mat_close_24), null) }
}
