package app.lock.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.ui4.TextButton
import app.ui4.TopAppBarWithNavigation
import com.bravenex.ralsarix.R
import components.Widgets

/**
 * The small slot contents that the Java-style screens hand to a frame as composable lambdas, picked
 * by [kind], each over the callback [action]:
 * - 11, 13: the keypad's and the finger scanner's hint while the accessory is not connected
 *   (keypad ScreenContent): the state and a help button ([action] on click).
 * - 15: ProceedScreenKt's content: the proceed button ([action] on click).
 * - 17: CodeEntryComposables' top bar: the bar with the back arrow ([action] on back).
 * Each is called in the slot's scope form (scope, composer, changed): it is a Function3 alone, since Kotlin's
 * arity check counts an object that is also a Function2 as arity 2 and the Compose lambda around it then
 * refuses the scope form.
 */
class AbusComposables(private val kind: Int, private val action: () -> Unit) :
    (Any?, Composer, Int) -> Unit {

    override fun invoke(scope: Any?, composer: Composer, changed: Int) = content(composer)

    fun invoke(composer: Composer, changed: Int) = content(composer)

    private fun content(composer: Composer) = Widgets.show(composer) {
        when (kind) {
            11, 13 -> Column {
                Text(stringResource(R.string.not_connected))
                TextButton(text = stringResource(R.string.help), onClick = action)
            }
            15 -> TextButton(text = stringResource(R.string.proceed), onClick = action)
            17 -> TopAppBarWithNavigation(onBack = action)
        }
    }
}
