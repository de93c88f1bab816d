package app.ui3

import androidx.compose.runtime.currentComposer
import app.compose.renderTexts
import com.bravenex.ralsarix.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The lock settings' slot contents run inside a Compose lambda that calls them in their column's scope form; as a
 * Function2 too, they failed Kotlin's arity check there.
 */
@RunWith(RobolectricTestRunner::class)
class LockSettingsSlotsTest {

    @Test
    fun passwordResetPromptShowsItsContentInTheFrame() {
        val (activity, texts) = renderTexts { PasswordResetPromptContent({}, currentComposer, 0) }
        assertTrue(texts.toString(), activity.getString(R.string.reset_password_form_title) in texts)
    }
}
