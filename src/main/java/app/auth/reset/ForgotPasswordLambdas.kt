package app.auth.reset

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.bravenex.ralsarix.R

/** The fixed pieces of the password reset form (app.ui3.ResetPasswordFormKt). */
object ForgotPasswordLambdas {
    /** The picture above the form's headline. */
    @JvmField
    val content: @Composable () -> Unit = { Image(painterResource(R.drawable.hex_password), contentDescription = null) }
}
