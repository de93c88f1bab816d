/*
 * Renders one pager page as a full-width cropped image with a bold white label near its bottom.
 * The page index is never read, so every page looks the same.
 */
package app.rooms

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.actions.DrawAction

val RoomPagerPage: @Composable PagerScope.(page: Int) -> Unit = {
    Box(modifier = Modifier.fillMaxWidth(1.0f), contentAlignment = Alignment.Center) {
        // The DrawAction is created inside remember, so recompositions reuse one instance for
        // drawWithContent instead of building a new one.
        Image(
            painter = painterResource(2131230874),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth(1.0f)
                .drawWithContent(remember { DrawAction(1) }),
            contentScale = ContentScale.Crop,
        )

        // The label is aligned to the bottom center of the Box and lifted 110 dp, so it sits over
        // the lower part of the image.
        Text(
            text = "WOHNZIMMER",
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 110.dp),
            color = Color.White,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}
