package app.recalibrate

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import com.bravenex.ralsarix.R

/** The slot contents of the recalibration step's column (MountScreenContent). */
internal object ComposableSingletons {
    /** The step's message, as AnimatedContent shows each new one; none shows nothing. */
    val messageText: @Composable AnimatedContentScope.(AnnotatedString?) -> Unit = { message ->
        if (message != null) Text(message)
    }

    /** The picture of the reference position the lock is set to (ExtendedMode). */
    val extendedModeContent: @Composable AnimatedVisibilityScope.() -> Unit = {
        Image(painterResource(R.drawable.cfa_status_card_waiting_door_calibration_icon_7f080348), null, Modifier.fillMaxSize())
    }
}
