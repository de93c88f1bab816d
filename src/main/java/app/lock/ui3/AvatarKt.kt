/*
 * Draws a circular avatar in a regular or compact size, picking a drawing routine from the
 * AvatarType variant. AvatarContent dispatches on the type. The admin, user and owner routines
 * fill the circle in the same order of preference: first a photo loaded through Coil from a
 * content URI or file path, then non-blank initials, then a change-photo icon, which appears only
 * when a click callback exists. Those three routines also put a caption under the circle whenever
 * there is no photo and a callback is present. Every size value other than LockDetailState.REGULAR
 * gets the compact measurements: 50dp instead of 120dp, with smaller padding and text.
 */
@file:JvmName("AvatarKt")
package app.lock.ui3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.lock.ui3.AvatarSize as LockDetailState
import androidx.core.net.toUri
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.bravenex.ralsarix.dto.AvatarType
import app.ui4.ColumnSpacer
import java.io.File
import theme.AdminPictureLabel
import theme.AvatarAccent
import theme.UserAvatarBackground
import theme.UserPictureLabel
import theme.avatarInitials

/**
 * Entry point for callers. OTHER and ALARM are drawn without onChangePhotoClick, so those two
 * variants can never be clicked, even if the caller passes a callback.
 */
@Composable
fun AvatarContent(
    type: AvatarType,
    modifier: Modifier = Modifier,
    size: LockDetailState = LockDetailState.REGULAR,
    onChangePhotoClick: (() -> Unit)? = null,
) {
    when (type) {
        is AvatarType.ADMIN -> drawAdminAvatar(type, size, modifier, onChangePhotoClick)

        is AvatarType.USER -> drawUserAvatar(type, size, modifier, onChangePhotoClick)

        is AvatarType.OTHER -> drawOtherAvatar(type, size, modifier)

        is AvatarType.OWNER -> drawOwnerAvatar(type, size, modifier, onChangePhotoClick)

        // ALARM is matched by equality rather than by an is check, so it is a single value and
        // carries no data; only the size and modifier reach its drawing routine.
        AvatarType.ALARM -> drawAlarmAvatar(size, modifier)
    }
}

@Composable
fun drawAlarmAvatar(
    avatarSize: LockDetailState,
    modifier: Modifier,
) {
    val isRegular = avatarSize == LockDetailState.REGULAR

    // The outer Box fixes the footprint, and the inner aspectRatio(1f) keeps the filled shape
    // square so CircleShape draws a true circle, for example a 120dp by 120dp disc in the regular
    // size.
    Box(modifier = modifier.size(if (isRegular) 120.dp else 50.dp)) {
        Box(
            modifier = Modifier
                .aspectRatio(1f)
                .background(MaterialTheme.colorScheme.error, CircleShape)
        ) {
            // Clipping happens before the padding, so the clip covers the whole disc while the
            // icon is inset. The bottom padding is larger than the top (26dp against 18dp when
            // regular), which raises the tinted icon above the centre.
            Image(
                painter = painterResource(2131231287),
                contentDescription = "alarm",
                modifier = Modifier
                    .fillMaxSize()
                    .clip(CircleShape)
                    .padding(
                        start = if (isRegular) 20.dp else 8.dp,
                        top = if (isRegular) 18.dp else 8.dp,
                        end = if (isRegular) 20.dp else 8.dp,
                        bottom = if (isRegular) 26.dp else 12.dp
                    ),
                contentScale = ContentScale.Crop,
                colorFilter = ColorFilter.tint(AvatarAccent)
            )
        }
    }
}

@Composable
fun drawUserAvatar(
    type: AvatarType.USER,
    avatarSize: LockDetailState,
    modifier: Modifier,
    onChangePhotoClick: (() -> Unit)? = null,
) {
    val isRegular = avatarSize == LockDetailState.REGULAR

    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // The modifier is built in steps so the click handling below can be added only when
        // needed. Size comes before aspectRatio, so the 120dp or 50dp bound wins.
        var avatarModifier = Modifier
            .size(if (isRegular) 120.dp else 50.dp)
            .aspectRatio(1f)
            .background(UserAvatarBackground, CircleShape)
        // Without a callback no clickable is chained, so the circle gets no ripple, no click
        // semantics and no focus target.
        if (onChangePhotoClick != null) {
            avatarModifier = avatarModifier.then(
                Modifier.clickable(
                    interactionSource = null,
                    indication = ripple(),
                    onClick = onChangePhotoClick
                )
            )
        }

        Box(modifier = avatarModifier) {
            // Copied to a local val so the null check below smart-casts it to String.
            val photoPath = type.photoPath
            if (photoPath != null) {
                val model = if (photoPath.startsWith("content://"))
                    photoPath.toUri() else File(photoPath)

                // The placeholder resource follows the size, and drawPhotoImage also uses it as
                // the error image.
                drawPhotoImage(model, if (isRegular) 2131231424 else 2131231425)
            } else if (!type.initials.isBlank()) {
                // Initials are used only when there is no photo. A string of spaces counts as
                // blank and falls through to the next branch.
                drawInitials(
                    type.initials,
                    isRegular,
                    MaterialTheme.colorScheme.avatarInitials,
                    Modifier.align(Alignment.Center)
                )
            } else if (onChangePhotoClick != null) {
                // With no photo, blank initials and no callback, nothing is drawn and only the
                // background circle shows.
                drawChangePhotoOverlay(modifier = Modifier.align(Alignment.Center))
            }
        }

        // The caption depends only on a missing photo and a present callback, so it also appears
        // under drawn initials.
        if ((type.photoPath == null) && onChangePhotoClick != null) {
            ColumnSpacer(8.dp)
            Text(
                text = stringResource(2131820899),
                color = UserPictureLabel
            )
        }
    }
}

@Composable
fun drawOtherAvatar(
    type: AvatarType.OTHER,
    avatarSize: LockDetailState,
    modifier: Modifier,
) {
    val isRegular = avatarSize == LockDetailState.REGULAR

    // Same two-box layout as the alarm avatar, but with equal padding on all sides, so the
    // drawable from the type sits centred.
    Box(modifier = modifier.size(if (isRegular) 120.dp else 50.dp)) {
        Box(
            modifier = Modifier
                .aspectRatio(1f)
                .background(Color(0xFF001E38), CircleShape)
        ) {
            Image(
                painter = painterResource(type.drawableRes),
                contentDescription = "avatar",
                modifier = Modifier
                    .fillMaxSize()
                    .clip(CircleShape)
                    .padding(
                        start = if (isRegular) 20.dp else 10.dp,
                        top = if (isRegular) 20.dp else 10.dp,
                        end = if (isRegular) 20.dp else 10.dp,
                        bottom = if (isRegular) 20.dp else 10.dp
                    ),
                contentScale = ContentScale.Crop
            )
        }
    }
}

@Composable
fun drawOwnerAvatar(
    type: AvatarType.OWNER,
    avatarSize: LockDetailState,
    modifier: Modifier,
    onChangePhotoClick: (() -> Unit)? = null,
) {
    val isRegular = avatarSize == LockDetailState.REGULAR

    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // Unlike the user and admin routines, clickable is always attached here and enabled is
        // tied to the callback. A null callback leaves the box disabled but still exposed with the
        // Button role. The lambda uses a safe call because the callback is nullable.
        Box(
            modifier = Modifier
                .size(if (isRegular) 120.dp else 50.dp)
                .clickable(
                    interactionSource = null,
                    indication = ripple(),
                    enabled = onChangePhotoClick != null,
                    role = Role.Button,
                    onClick = { onChangePhotoClick?.invoke() }
                )
        ) {
            // Padding after the primary background insets the photo or initials by 3dp or 1dp,
            // leaving a thin primary ring around the edge.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.primary, CircleShape)
                    .padding(if (isRegular) 3.dp else 1.dp)
            ) {
                val photoPath = type.photoPath
                if (photoPath != null) {
                    val model = if (photoPath.startsWith("content://"))
                        photoPath.toUri() else File(photoPath)

                    drawPhotoImage(model, if (isRegular) 2131231424 else 2131231425)
                } else if (!type.initials.isBlank()) {
                    drawInitials(
                        type.initials, isRegular, AvatarAccent, Modifier.align(Alignment.Center)
                    )
                } else if (onChangePhotoClick != null) {
                    drawChangePhotoOverlay(modifier = Modifier.align(Alignment.Center))
                }
            }

            // Star badge in the corner of the avatar
            if (type.showStar) {
                val strokeWidth = if (isRegular) 2.dp else 0.5.dp
                // Only vertical padding is applied, so the badge width is 32% of the avatar box,
                // about 38.4dp of 120dp. Aligned TopEnd, it is pushed 8dp down from the top edge.
                // The border comes before the background in the chain, so the accent outline is
                // drawn over the fill.
                Box(
                    modifier = Modifier
                        .padding(vertical = 8.dp)
                        .fillMaxSize(0.32f)
                        .align(Alignment.TopEnd)
                        .border(BorderStroke(strokeWidth, AvatarAccent), CircleShape)
                        .background(MaterialTheme.colorScheme.primary, CircleShape)
                ) {
                    // The star gets 8dp of inset when regular and 4dp when compact, so it keeps
                    // roughly the same proportion inside the smaller badge.
                    Image(
                        painter = painterResource(2131231273),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(if (avatarSize != LockDetailState.REGULAR) 4.dp else 8.dp)
                            .align(Alignment.Center),
                        colorFilter = ColorFilter.tint(AvatarAccent)
                    )
                }
            }
        }

        if ((type.photoPath == null) && onChangePhotoClick != null) {
            ColumnSpacer(8.dp)
            // This caption uses the primary colour, whereas the user and admin captions use their
            // own label colours.
            Text(
                text = stringResource(2131820899),
                color = MaterialTheme.colorScheme.primary
            )
        }
    }
}

@Composable
fun drawAdminAvatar(
    type: AvatarType.ADMIN,
    avatarSize: LockDetailState,
    modifier: Modifier,
    onChangePhotoClick: (() -> Unit)? = null,
) {
    val isRegular = avatarSize == LockDetailState.REGULAR
    // Read once here so the same ripple indication is reused by the clickable built below.
    val ripple = ripple()

    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        var avatarModifier = Modifier
            .size(if (isRegular) 120.dp else 50.dp)
            .background(MaterialTheme.colorScheme.primary, CircleShape)
        if (onChangePhotoClick != null) {
            avatarModifier = avatarModifier.then(
                Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple,
                    onClick = onChangePhotoClick
                )
            )
        }

        // The padding is added after the background and clickable, so the whole 120dp or 50dp
        // circle responds to clicks while the content sits 4dp or 1dp inside a primary ring.
        Box(modifier = avatarModifier.padding(if (isRegular) 4.dp else 1.dp)) {
            val photoPath = type.photoPath
            if (photoPath != null) {
                val model = if (photoPath.startsWith("content://"))
                    photoPath.toUri() else File(photoPath)

                drawPhotoImage(model, if (isRegular) 2131231424 else 2131231425)
            } else if (!type.initials.isBlank()) {
                drawInitials(
                    type.initials, isRegular, Color.White, Modifier.align(Alignment.Center)
                )
            } else {
                if (onChangePhotoClick != null) {
                    // The icon is tinted white to stand out on the primary background. The user
                    // and owner routines leave the drawable's own colours.
                    drawChangePhotoOverlay(
                        modifier = Modifier.align(Alignment.Center),
                        color = Color.White
                    )
                }
            }

            // Star badge in the corner of the avatar
            val strokeWidth = if (isRegular) 2.dp else 0.5.dp
            // This badge sits inside the padded box, so its size is measured against the inner
            // area. In the regular size that area is 112dp, giving a badge about 35.8dp wide.
            Box(
                modifier = Modifier
                    .padding(vertical = 8.dp)
                    .fillMaxSize(0.32f)
                    .align(Alignment.TopEnd)
                    .border(BorderStroke(strokeWidth, AvatarAccent), CircleShape)
                    .background(MaterialTheme.colorScheme.primary, CircleShape)
            ) {
                Image(
                    painter = painterResource(2131231273),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(if (avatarSize == LockDetailState.REGULAR) 8.dp else 4.dp)
                        .align(Alignment.Center),
                    colorFilter = ColorFilter.tint(AvatarAccent)
                )
            }
        }

        if ((type.photoPath == null) && onChangePhotoClick != null) {
            ColumnSpacer(8.dp)
            Text(
                text = stringResource(2131820899),
                color = AdminPictureLabel
            )
        }
    }
}

@Composable
@JvmName("drawChangePhotoOverlay")
fun drawChangePhotoOverlay(
    modifier: Modifier,
    color: Color? = null
) {
    // The icon takes 30% of the parent's size, and Fit keeps its proportions. A null color means
    // no tint is applied.
    Image(
        painter = painterResource(2131231122),
        contentDescription = "change photo",
        modifier = modifier.fillMaxSize(0.3f),
        contentScale = ContentScale.Fit,
        colorFilter = if (color != null) ColorFilter.tint(color) else null
    )
}

@Composable
@JvmName("drawInitials")
fun drawInitials(
    initials: String,
    isRegular: Boolean,
    color: Color,
    modifier: Modifier
) {
    // Limited to one line so long initials cannot wrap and push past the circle; the font is 40sp
    // when regular and 20sp when compact.
    Text(
        text = initials,
        modifier = modifier,
        maxLines = 1,
        style = TextStyle(
            color = color,
            fontSize = if (isRegular) 40.sp else 20.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
    )
}

@Composable
fun drawPhotoImage(
    model: Comparable<*>,
    placeHolderRes: Int,
) {
    // The same resource serves as both placeholder and error image, so a missing file or an
    // unreadable URI looks the same as a load still in progress. Crop with the circular clip fills
    // the whole disc whatever the photo's shape.
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(model)
            .crossfade(true)
            .placeholder(placeHolderRes)
            .error(placeHolderRes)
            .build(),
        contentDescription = "avatar",
        modifier = Modifier
            .fillMaxSize()
            .clip(CircleShape),
        contentScale = ContentScale.Crop
    )
}
