/*
 * Checks which texts ProductListItem and ProductHeader render for a given product.
 */
package app.ui3

import androidx.compose.ui.Modifier
import app.compose.renderTexts
import com.bravenex.xlockprotocol.dto.XLProduct
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProductComposablesTest {

    @Test
    fun listItemShowsTheProductNameAndItsSubtitle() {
        val (_, texts) = renderTexts { ProductListItem("Front door", "Cylinder", XLProduct.Cylinder) {} }

        // The name comes first, then the subtitle; the product itself adds no text.
        assertEquals(listOf("Front door", "Cylinder"), texts)
    }

    @Test
    fun headerShowsTheHeadline() {
        val (_, texts) = renderTexts { ProductHeader("Garage", XLProduct.LanlaVel, Modifier) }

        // The header renders only its headline, with no other text.
        assertEquals(listOf("Garage"), texts)
    }
}
