package pin

import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.bravenex.ralsarix.R

/** Fixed pieces of the PIN screens (PinScreens). */
object PinComposables {
    /**
     * The top bar of the PIN change frame ("change PIN"); surfaceFrame runs it with its column
     * scope, so it takes the call with or without a scope.
     */
    @JvmField val pinLayoutContent: Any = object : (Composer, Int) -> Unit, (Any?, Composer, Int) -> Unit {
        @OptIn(ExperimentalMaterial3Api::class)
        override fun invoke(composer: Composer, changed: Int) {
            @Suppress("UNCHECKED_CAST")
            (@Composable {
                CenterAlignedTopAppBar(title = { Text(stringResource(R.string.settings__change_pin)) })
            } as (Composer, Int) -> Unit)(composer, 0)
        }

        override fun invoke(scope: Any?, composer: Composer, changed: Int) = invoke(composer, changed)
    }
}
