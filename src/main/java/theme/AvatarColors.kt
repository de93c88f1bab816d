package theme

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color
import ui.theme.ColorPalette

/** Ring, icon and badge colour of the avatars of privileged users (owner, admin). */
val AvatarAccent: Color = ColorPalette.accent

/** Circle behind a user's initials or placeholder icon. */
val UserAvatarBackground: Color = ColorPalette.surfaceHigh

/** "Change picture" label under a user's avatar. */
val UserPictureLabel: Color = ColorPalette.TextSecondary

/** "Change picture" label under an admin's avatar. */
val AdminPictureLabel: Color = ColorPalette.accent

/** Initials drawn on the avatar circle. */
val ColorScheme.avatarInitials: Color
    get() = primary
