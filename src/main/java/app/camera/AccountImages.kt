/*
 * Maps a stored account image name to something that can be shown. The result is a remote URL
 * image, one of a fixed set of bundled drawables, or the default image when the name is missing or
 * unknown.
 */
package app.camera

import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.dto.AccountImage
import com.bravenex.ralsarix.dto.DefaultAccountImage
import com.bravenex.ralsarix.dto.URLAccountImage

object AccountImages {
    @JvmField
    val defaultImage =  DefaultAccountImage(
        resource = R.drawable.account_default, name = "default"
    )

    val images = listOf(
        defaultImage,
        DefaultAccountImage(
            resource = R.drawable.product_770a,
            name = "product_770a"
        ),
        DefaultAccountImage(
            resource = R.drawable.product_8078,
            name = "product_8078"

        ),
        DefaultAccountImage(
            resource = R.drawable.product_7940,
            name = "product_7940"
        ),
        DefaultAccountImage(
            resource = R.drawable.product_htp,
            name = "product_htp"
        ),
        DefaultAccountImage(
            resource = R.drawable.product_splice,
            name = "product_splice"
        )
    )

    @JvmStatic
    fun resolve(name: String?): AccountImage {
        if (name == null) return defaultImage

        // Any name starting with "http" counts as a URL, which already covers "https".
        if (name.startsWith("http") || name.startsWith("https")) {
            return URLAccountImage(url = name)
        }

        // Lookup is by exact name and the first match wins, so "product_htp" returns its drawable
        // while an unknown name returns defaultImage.
        return images.firstOrNull { it.name == name } ?: defaultImage
    }
}
