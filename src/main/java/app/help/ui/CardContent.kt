/*
 * Three card bodies, each a centred Column placed inside a caller's ColumnScope: an icon over an
 * upper-cased title with a short accent bar, a count shown as count/total with the total
 * highlighted, and a looping Lottie animation with an optional caption. They share the LocalInsets
 * paddings and the RowSpacer and StyledText helpers. The only state they keep is the animation's
 * remembered composition and animatable.
 */
package app.help.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ui.theme.ColorPalette as AppColors
import ui.theme.LocalInsets as LocalSpacing
import app.ui4.StyledText as AppAnnotatedText
import app.ui4.StyledText as AppText
import app.ui4.RowSpacer as DefaultVerticalSpacer
import app.ui4.RowSpacer as VerticalSpacer
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.airbnb.lottie.compose.rememberLottieComposition
import java.util.Locale

/**
 * The image has no content description, so accessibility services skip it and the title alone
 * names the card.
 */
@Composable
fun ColumnScope.IconTitleCardContent(
    iconRes: Int,
    title: String
) {
    // Horizontal padding follows the shared inset, while vertical padding is half the shared
    // vertical inset; for example, 16dp gives 8dp above and below.
    Column(
        modifier = Modifier
            .padding(
                horizontal = LocalSpacing.current.horizontalPadding,
                vertical = LocalSpacing.current.verticalPadding / 2
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(iconRes),
            contentDescription = null
        )
        DefaultVerticalSpacer()
        // Upper-casing with Locale.ROOT keeps the result independent of the device language; under
        // a Turkish locale, a plain uppercase() would turn i into a dotted İ.
        Text(
            text = title.uppercase(Locale.ROOT),
            modifier = Modifier.fillMaxWidth(),
            fontWeight = FontWeight.Bold,
            letterSpacing = 1.6.sp,
            textAlign = TextAlign.Center,
            lineHeight = 19.sp
        )
        VerticalSpacer(8.dp)
        // A 40 by 2 dp bar in the theme's error colour sits 8dp below the title as an accent line.
        Spacer(
            modifier = Modifier
                .size(40.dp, 2.dp)
                .background(MaterialTheme.colorScheme.error, RectangleShape)
        )
    }
}

/**
 * count arrives as a ready-made string and total as an Int. For example, count "3" with total 5
 * renders "3/5", with only "/5" in the highlight colour. Horizontal padding here is a fixed 50dp
 * rather than the shared inset.
 */
@Composable
fun ColumnScope.CountCardContent(
    count: String,
    total: Int
) {
    Column(
        modifier = Modifier
            .padding(
                horizontal = 50.dp,
                vertical = LocalSpacing.current.verticalPadding / 2
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The caption above the number comes from a fixed string resource and uses the surface
        // text colour.
        AppText(
            text = stringResource(2131821859),
            color = MaterialTheme.colorScheme.onSurface
        )
        VerticalSpacer(4.dp)
        AppAnnotatedText(
            text = buildAnnotatedString {
                append(count)
                // The highlight style covers only what is appended inside this block, so count
                // keeps the base colour.
                withStyle(SpanStyle(color = AppColors.highlight)) {
                    append("/$total")
                }
            },
            modifier = Modifier,
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.headlineLarge
        )
    }
}

/**
 * A null textRes leaves out both the caption and its spacer, and the column fills the available
 * height.
 */
@Composable
fun ColumnScope.AnimationCardContent(
    animationRes: Int,
    textRes: Int?
) {
    Column(
        modifier = Modifier
            .padding(start = 22.dp, top = 16.dp, end = 22.dp, bottom = 18.dp)
            .fillMaxHeight(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(animationRes))
        val animatable = rememberLottieAnimatable()
        // Keying on composition restarts the endless loop once the loaded composition replaces the
        // initial null; the effect is cancelled when this content leaves the composition.
        LaunchedEffect(composition) {
            animatable.animate(composition, iterations = LottieConstants.IterateForever)
        }
        // Progress is passed as a lambda, so it is read while drawing instead of recomposing the
        // column on every frame; aspectRatio(1f) keeps the animation square.
        LottieAnimation(
            composition = composition,
            progress = { animatable.progress },
            modifier = Modifier.aspectRatio(1f),
            contentScale = ContentScale.Fit
        )
        if (textRes != null) {
            VerticalSpacer(16.dp)
            AppText(
                text = stringResource(textRes),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleMedium
            )
        }
    }
}
