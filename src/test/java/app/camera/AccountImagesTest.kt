/*
 * Checks AccountImages.resolve, which maps a stored image name to a drawable image, a URL image or
 * one shared default image.
 */
package app.camera

import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.dto.DefaultAccountImage
import com.bravenex.ralsarix.dto.URLAccountImage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountImagesTest {

    @Test
    fun storedImageNameResolvesToPictureUrlOrDefault() {
        // A known drawable name resolves to its resource id.
        assertEquals(R.drawable.product_htp, AccountImages.resolve("product_htp").modelForPainter)
        // A URL string becomes a URLAccountImage that keeps the string as given.
        assertEquals("https://example.invalid/me.png", (AccountImages.resolve("https://example.invalid/me.png") as URLAccountImage).url)
        // null returns the same default instance.
        assertSame(AccountImages.defaultImage, AccountImages.resolve(null))
        // Matching is case-sensitive, so the upper-case form falls back to the default.
        assertSame(AccountImages.defaultImage, AccountImages.resolve("PRODUCT_HTP"))
        assertEquals(DefaultAccountImage(R.drawable.account_default, "default"), AccountImages.defaultImage)
    }
}
