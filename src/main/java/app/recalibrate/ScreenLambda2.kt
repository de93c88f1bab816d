package app.recalibrate

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/**
 * The picture slot of the recalibration status screen (StatusComposables, kind 8): the step's
 * picture [second] (a drawable id) for the state [first]. Other kinds draw nothing.
 */
class ScreenLambda2(private val kind: Int, @Suppress("unused") private val first: Any?, private val second: Any?) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (@Composable {
            if (kind == 8) Image(painterResource(second as Int), null, Modifier.fillMaxSize())
        } as (Composer, Int) -> Unit)(composer, changed)
    }
}
