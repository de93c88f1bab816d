package app.lock.ui3

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.bravenex.ralsarix.R

/** The icons of the LanlaVel lock panel's round control (showLockStatus), one per lock state. */
object ComposableSingletons {
    val openIcon: @Composable () -> Unit = { Icon(painterResource(R.drawable.icon_resource_for_open_icon_7f08020a), contentDescription = null) }

    val lockedIcon: @Composable () -> Unit = { Icon(painterResource(R.drawable.ic_baseline_lock_24), contentDescription = null) }

    val unlockedIcon: @Composable () -> Unit = { Icon(painterResource(R.drawable.ic_baseline_lock_open_24), contentDescription = null) }
}
