package app.backstack

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Pieces the navigation host draws around its destinations. */
object ScreenDestinations {
    /** How the host's snackbar shows one message (ScreenContentLambda2 kind 2): material3's snackbar. */
    @JvmField
    val content: (SnackbarData, Composer, Int) -> Unit = { data, composer, _ ->
        @Suppress("UNCHECKED_CAST")
        (@Composable { Snackbar(data) } as (Composer, Int) -> Unit)(composer, 0)
    }
}
