package app.profile

import com.bravenex.ralsarix.dto.AccountImage

/**
 * The account image picker's state: the image picked on the screen and the user's current image
 * (null: none yet, the placeholder is shown and a tap opens the picker).
 */
data class ProfileScreenState(
    val selectedImage: AccountImage? = null,
    val userImage: AccountImage? = null,
)
