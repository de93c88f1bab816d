/*
 * Checks that Text values resolve to the strings they display and survive a Parcel. renderTexts
 * composes the given content and returns a pair whose second part is the rendered texts. The test
 * compares that list in order with the expected strings.
 */
package com.bravenex.ralsarix.dialog.util

import android.os.Parcel
import androidx.compose.foundation.text.BasicText
import app.compose.renderTexts
import com.bravenex.ralsarix.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TextTest {

    @Test
    fun resourceTextResolvesWithItsArgumentsShownLiterally() {
        // The argument holds markup-like characters. Both resolveAnnotated and resolveString are
        // expected to show it unchanged.
        val text: Text = Text.Resources(R.string.check_email_body, arrayOf("a<b & c"))
        val (_, texts) = renderTexts {
            BasicText(text.resolveAnnotated())
            BasicText(text.resolveString())
            BasicText(Text.String("plain").resolveAnnotated())
        }

        assertEquals(listOf("Check email body a<b & c", "Check email body a<b & c", "plain"), texts)
    }

    @Test
    fun resourceTextSurvivesAParcel() {
        // The arguments mix a String and an Int. Equality after createFromParcel shows that both
        // come back.
        val text = Text.Resources(R.string.check_email_body, arrayOf("x", 3))
        val parcel = Parcel.obtain()
        text.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)

        assertEquals(text, Text.Resources.CREATOR.createFromParcel(parcel))
    }
}
