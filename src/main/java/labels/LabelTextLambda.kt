package labels

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * A button's label [label] as a composable lambda (kind 19: the text button, 20: the action
 * button of PinScreens.TextActionButton); it runs with or without the button's row scope.
 */
class LabelTextLambda(private val label: String, private val kind: Int) :
    (Composer, Int) -> Unit, (Any?, Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (@Composable { Text(label) } as (Composer, Int) -> Unit)(composer, 0)
    }

    override fun invoke(scope: Any?, composer: Composer, changed: Int) = invoke(composer, changed)
}
