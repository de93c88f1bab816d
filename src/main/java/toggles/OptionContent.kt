package toggles

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.keyless.KeylessState
import com.bravenex.ralsarix.R

/**
 * The options shown under a switched-on toggle, picked by [kind] (app.abuse.ui ScreenLambda builds
 * kind 16 for keyless): the keyless threshold, a slider from 0 to 1 whose changes go to
 * [onChange]. Every kind draws the same.
 */
class OptionContent(private val kind: Int, private val state: Any?, private val onChange: Function1<*, *>) :
    Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        val keyless = state as KeylessState
        val change = onChange as (Float) -> Any?
        (@Composable {
            Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                Text(stringResource(R.string.label_keyless_activation))
                Slider(keyless.userThreshold, { change(it) }, valueRange = 0f..1f)
            }
        } as (Composer, Int) -> Unit)(composer, 0)
    }
}
