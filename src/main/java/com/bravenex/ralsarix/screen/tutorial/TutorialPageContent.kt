/*
 * Renders one tutorial page as a centred column: a full-width graphic area, then the headline and
 * subtitle, the styled body, and a content slot supplied by the caller. The page's TutorialGraphic
 * kind picks the graphic. A Lottie graphic is played through PlayLottieAnimation whenever isActive
 * changes or its composition finishes loading. An image graphic can be opened in a fullscreen
 * dialog. The None kind draws no graphic. The function itself keeps only the Lottie animatable and
 * the saveable fullscreen flag. All texts are resolved from the page's Text values during
 * composition.
 */
package com.bravenex.ralsarix.screen.tutorial

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.airbnb.lottie.compose.rememberLottieComposition
import app.ui4.StyledText as BodyText
import app.ui4.ColumnSpacer
import app.ui4.ColumnHalfSpacer as TitleSpacer
import app.ui4.HeadlineWithSubtitle as TutorialTitle
import ui.theme.LocalInsets
import app.ui4.FullscreenImageDialog

/**
 * Lays out the page graphic, then the title, the body and finally content. subtitle replaces
 * page.info when given. overlay is drawn over the graphic area.
 */
@Composable
fun TutorialPageContent(
    page: TutorialPage,
    isActive: Boolean,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    overlay: (@Composable BoxScope.() -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Centring only affects children narrower than the column, such as the title block. Children
    // with fillMaxWidth span the full width either way.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The box spans the full width, so the graphic, the zoom button and any overlay share one
        // area. The button's BottomEnd alignment is relative to this box.
        Box(modifier = Modifier.fillMaxWidth()) {
            when (val graphic = page.graphic) {
                is TutorialGraphic.Lottie -> {
                    // Stays null until the raw resource has loaded.
                    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(graphic.lottieRes))
                    // The animatable survives recomposition. LottieAnimation reads its progress
                    // through a lambda, so each frame reads the current value instead of
                    // recomposing the page.
                    val lottieAnimatable = rememberLottieAnimatable()
                    // Restarts when the page becomes active or the composition has loaded
                    LaunchedEffect(isActive, composition != null) {
                        // Changing a key cancels the running animation before this call starts
                        // playback again from the first iteration.
                        PlayLottieAnimation(lottieAnimatable, page, composition)
                    }
                    // The fixed 264 dp height keeps the space reserved while the composition is
                    // still null and nothing can be drawn.
                    LottieAnimation(
                        composition = composition,
                        progress = { lottieAnimatable.progress },
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(264.dp),
                        contentScale = ContentScale.Fit,
                    )
                }

                is TutorialGraphic.Image -> {
                    // Saveable, so an open fullscreen dialog stays open across configuration
                    // changes.
                    val showFullscreen = rememberSaveable { mutableStateOf(false) }
                    // The dialog's dismiss callback resets the flag, so the dialog leaves the
                    // composition on the next recomposition.
                    if (showFullscreen.value) {
                        FullscreenImageDialog(graphic.imageRes) { showFullscreen.value = false }
                    }
                    // The same drawable serves as a placeholder through painterResource while Coil
                    // loads it, so the area is not empty at first. The 264 dp minimum height
                    // matches the Lottie area. With fillWidth the image scales to the box width;
                    // otherwise it fits inside.
                    AsyncImage(
                        model = graphic.imageRes,
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(min = 264.dp),
                        placeholder = painterResource(graphic.imageRes),
                        contentScale = if (graphic.fillWidth) ContentScale.FillWidth else ContentScale.Fit,
                    )
                    // The zoom button sits over the image's bottom-end corner, on a shadowed
                    // circular surface.
                    if (graphic.maximizeEnabled) {
                        // The padding comes from LocalInsets, so the button's distance from the
                        // corner follows the current theme's content padding.
                        IconButton(
                            onClick = { showFullscreen.value = true },
                            modifier = Modifier
                                .align(Alignment.BottomEnd)
                                .padding(LocalInsets.current.contentPadding)
                                .shadow(8.dp, CircleShape)
                                .background(MaterialTheme.colorScheme.surface, CircleShape),
                        ) {
                            Icon(Icons.Default.Search, contentDescription = null)
                        }
                    }
                }

                // With no graphic, the box has no child of its own, so it only takes the height an
                // overlay gives it.
                TutorialGraphic.None -> Unit
            }
            // Invoked last in the Box so it draws above the graphic.
            overlay?.invoke(this)
        }
        ColumnSpacer()
        // An explicit subtitle wins over page.info. When both are null, the title is shown with a
        // null subtitle.
        TutorialTitle(
            title = page.headline.resolveString(),
            subtitle = subtitle ?: page.info?.resolveString(),
        )
        TitleSpacer()
        // The body is resolved as an annotated string, so its styling spans survive, and it spans
        // the column's width.
        BodyText(page.body.resolveAnnotated(), modifier = Modifier.fillMaxWidth())
        // The caller's content runs in this ColumnScope, between the body and the closing spacer.
        content()
        ColumnSpacer()
    }
}
