/*
 * Provides a collapsible titled section and two image-header helpers. TitledSection keeps an
 * expanded flag that a tap on its header row toggles. The row shows the title, an optional count
 * badge and an icon that rotates with the state, and the content column is shown only while
 * expanded. getOrientation and getType share one pattern: they wrap the stream if it cannot mark,
 * then mark it. Each ImageHeaderParser then reads from the mark in list order and the stream is
 * rewound, and the first result other than unknown is returned.
 */
@file:JvmName("TitledSection")

package app.ui3

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import ui.theme.ColorPalette
import ui.theme.LocalContentPadding
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
import app.ui4.WeightSpacer as FillSpacer
import app.ui4.HorizontalSpacer as HorizontalGap
import app.ui4.UppercaseText
import java.io.IOException
import java.io.InputStream
import java.util.ArrayList

@Composable
fun TitledSection(
    title: String,
    modifier: Modifier = Modifier,
    count: Int? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    // rememberSaveable keeps the flag across recomposition and saved-state restore; every section
    // starts collapsed.
    var expanded by rememberSaveable { mutableStateOf(false) }
    Column(modifier = modifier.fillMaxWidth()) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .clickable { expanded = !expanded }
                .padding(vertical = 24.dp)
        ) {
            // Flip the icon while collapsed
            val rotation by animateFloatAsState(if (expanded) 0f else 180f)
            // A missing LocalContentPadding falls back to a 0.dp start; otherwise the title lines
            // up with the surrounding content's start padding for the current layout direction.
            val startPadding = LocalContentPadding.current?.calculateStartPadding(LocalLayoutDirection.current)
            UppercaseText(Modifier, title, PaddingValues(start = startPadding ?: 0.dp, end = 8.dp))
            // The badge appears whenever count is non-null, so a count of 0 still shows "0".
            if (count != null) {
                Box(
                    modifier = Modifier
                        .sizeIn(minWidth = 24.dp, minHeight = 24.dp)
                        .background(ColorPalette.badge, CircleShape),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        count.toString(),
                        modifier = Modifier.padding(horizontal = 6.dp),
                        color = Color.White,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
            HorizontalGap()
            // graphicsLayer applies the animated angle at draw time, so the icon turns without a
            // new layout pass.
            Icon(
                painterResource(2131231080),
                contentDescription = null,
                modifier = Modifier.graphicsLayer { rotationZ = rotation }
            )
            FillSpacer()
        }
        // Content is composed only while expanded, and it enters and leaves with
        // AnimatedVisibility's default animation.
        AnimatedVisibility(visible = expanded) {
            Column(Modifier.padding(20.dp)) { content() }
        }
    }
}

/**
 * Asks each parser in turn for the orientation and returns the first known one, or -1.
 */
@Throws(IOException::class)
fun getOrientation(arrayPool: ArrayPool, stream: InputStream?, parsers: ArrayList<ImageHeaderParser>): Int {
    // A null stream skips all parsers and yields -1.
    if (stream != null) {
        var input: InputStream = stream
        // reset needs mark support, so a stream without it is wrapped in a
        // RecyclableBufferedInputStream whose buffer comes from arrayPool.
        if (!input.markSupported()) {
            input = RecyclableBufferedInputStream(input, arrayPool)
        }
        // 5 MB read limit so every parser can start again from the mark
        input.mark(5242880)
        for (i in 0 until parsers.size) {
            val parser = parsers[i]
            // finally rewinds the stream to the mark even when a parser throws, but the exception
            // still leaves this function.
            val orientation = try {
                parser.getOrientation(input, arrayPool)
            } finally {
                input.reset()
            }
            // -1 means the parser could not tell. For example, with parsers returning -1 then 6,
            // the stream is read twice and 6 is returned.
            if (orientation != -1) {
                return orientation
            }
        }
    }
    return -1
}

/**
 * Asks each parser in turn for the image type and returns the first known one.
 */
@Throws(IOException::class)
fun getType(arrayPool: ArrayPool, stream: InputStream?, parsers: ArrayList<ImageHeaderParser>): ImageHeaderParser.ImageType {
    // A null stream returns UNKNOWN without asking any parser.
    if (stream == null) {
        return ImageHeaderParser.ImageType.UNKNOWN
    }
    var input: InputStream = stream
    if (!input.markSupported()) {
        input = RecyclableBufferedInputStream(input, arrayPool)
    }
    // 5 MB read limit so every parser can start again from the mark
    input.mark(5242880)
    for (i in 0 until parsers.size) {
        val parser = parsers[i]
        // Each parser starts at the mark because finally undoes the previous parser's reads.
        val type = try {
            parser.getType(input)
        } finally {
            input.reset()
        }
        // Parser order sets priority: the first type other than UNKNOWN wins, and UNKNOWN is
        // returned only when no parser can tell.
        if (type != ImageHeaderParser.ImageType.UNKNOWN) {
            return type
        }
    }
    return ImageHeaderParser.ImageType.UNKNOWN
}
