package camera

import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.bravenex.ralsarix.R

/** Fixed pieces of the camera screens written Java-style (PinScreens.ActionListContent). */
object CameraScreenSingletons {
    /**
     * The top bar of the camera list frame (the cameras' title); surfaceFrame runs it with its
     * column scope, so it takes the call with or without a scope.
     */
    @JvmField val actionListContent: Any = object : (Composer, Int) -> Unit, (Any?, Composer, Int) -> Unit {
        @OptIn(ExperimentalMaterial3Api::class)
        override fun invoke(composer: Composer, changed: Int) {
            @Suppress("UNCHECKED_CAST")
            (@Composable {
                CenterAlignedTopAppBar(title = { Text(stringResource(R.string.camera_name_title_7f110070)) })
            } as (Composer, Int) -> Unit)(composer, 0)
        }

        override fun invoke(scope: Any?, composer: Composer, changed: Int) = invoke(composer, changed)
    }
}
