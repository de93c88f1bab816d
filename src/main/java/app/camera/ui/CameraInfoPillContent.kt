/*
 * Draws the info pills for one camera, choosing what to draw from kind. An instance whose kind is
 * outside 0 to 4 lays out a full-width row and passes it a new instance with kind 4 as content.
 * Kind 4 always draws a connection-type pill, draws a resolution pill when resolution is set, and
 * then wraps new instances with kinds 0 to 3 in pills, each only when its field (bitrate,
 * downloaded, signalLevel, uptime) is non-null. Kinds 0 to 3 each draw a 16 dp icon followed by
 * one text. Every instance reads the same dto, so all pills in one row show the same snapshot of
 * it.
 */
package app.camera.ui

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bravenex.ralsarix.camera.CameraDto
import com.bravenex.ralsarix.screen.camera.Resolution
import components.CameraComponents
import kotlin.NoWhenBranchMatchedException
import lock.TextLambda
import app.navigation.destinations.ComposeScreenLambda
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import ui.theme.Dimensions
import ui.theme.ThemeLocals
import androidx.compose.runtime.Composer
import app.ui4.MaterialCalls
import app.res.ComposerPainters
import app.res.ComposerStrings
import app.compose.ComposableLambdaCalls
import app.ui4.LayoutNodeCalls

/**
 * Composable content of the camera info pills; [kind] selects which pill (or the pill row) is drawn.
 */
class CameraInfoPillContent(
    @JvmField val dto: CameraDto,
    @JvmField val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * Takes the enclosing scope as background, the composer and the change bitmask, and never
     * reads background. Every kind returns Unit after its branch has emitted its content or
     * skipped the group.
     */
    override fun invoke(background: Any?, composer: Any?, change: Any?): Any? {
        val composer = composer as androidx.compose.runtime.Composer
        // change arrives boxed and is read as an Int so that its bits can be tested in the skip
        // checks of each branch.
        val change = (change as Number).toInt()
        when (kind) {
            0 -> {
                // Redrawing is skipped only when the 0x11 bits of change equal 16 and composer.skipping
                // is true; any other combination redraws the icon and text.
                if ((change and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The icon uses a fixed drawable resource, no content description and a 16 dp
                    // size. Kinds 1 to 3 repeat this same call shape with different resources.
                    MaterialCalls.Icon(
                        ComposerPainters.painter(2131231275, 0, composer),
                        null,
                        Modifier.size(16.dp),
                        0L,
                        composer,
                        432,
                        8,
                    )
                    val dto = dto
                    val bitrate = dto.bitrate
                    // The formatted text is cached in a replace group keyed by bitrate. It is
                    // recomputed only when composer.changed reports a value different from the
                    // last composition, or when nothing is stored yet.
                    composer.startReplaceGroup(5004770)
                    val changed = composer.changed(bitrate)
                    var remembered = composer.rememberedValue()
                    if (changed || remembered === Composer.Empty) {
                        val rate = dto.bitrate
                        // A null bitrate shows "-". Values under 1024 are shown in B/s, and larger
                        // ones are divided by 1024 with integer division: 512 gives "512 B/s",
                        // 1024 gives "1 KB/s" and 2047 still gives "1 KB/s".
                        remembered =
                            if (rate == null) {
                                "-"
                            } else if (rate < 1024L) {
                                "$rate B/s"
                            } else {
                                "${rate / 1024} KB/s"
                            }
                        composer.updateRememberedValue(remembered)
                    }
                    // The cast holds because only strings are ever stored in this slot.
                    val string = remembered as String
                    composer.endReplaceGroup()

                    MaterialCalls.Text(string, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
            }
            1 -> {
                if ((change and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    MaterialCalls.Icon(
                        ComposerPainters.painter(2131231081, 0, composer),
                        null,
                        Modifier.size(16.dp),
                        0L,
                        composer,
                        432,
                        8,
                    )

                    // downloaded is passed as the single argument of a string resource. It is
                    // formatted on every composition without caching, unlike the bitrate text in
                    // kind 0.
                    val string = ComposerStrings.format(2131821976, arrayOf<Any?>(dto.downloaded), composer)

                    MaterialCalls.Text(string, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
            }
            2 -> {
                if ((change and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    MaterialCalls.Icon(
                        ComposerPainters.painter(2131231276, 0, composer),
                        null,
                        Modifier.size(16.dp),
                        0L,
                        composer,
                        432,
                        8,
                    )
                    // signalLevel maps to a quality: exactly 3 is Normal, above 3 is Good, and
                    // anything below 3 or a null level is Poor. For example, 5 gives Good and 1
                    // gives Poor.
                    val indicator =
                        dto.signalLevel?.let {
                            when {
                                it == 3 -> SignalQuality.Normal
                                it > 3 -> SignalQuality.Good
                                else -> SignalQuality.Poor
                            }
                        } ?: SignalQuality.Poor

                    // The quality's ordinal selects one of three string resources, so this mapping
                    // depends on the declaration order of SignalQuality. Any ordinal above 2
                    // throws NoWhenBranchMatchedException.
                    val string =
                        when (indicator.ordinal) {
                            0 -> 2131821854
                            1 -> 2131821554
                            2 -> 2131821853
                            else -> throw NoWhenBranchMatchedException()
                        }

                    MaterialCalls.Text(
                        ComposerStrings.stringResource(string, composer),
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        131070,
                    )
                }
            }
            3 -> {
                if ((change and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    MaterialCalls.Icon(
                        ComposerPainters.painter(2131231082, 0, composer),
                        null,
                        Modifier.size(16.dp),
                        0L,
                        composer,
                        432,
                        8,
                    )
                    // The string resource receives uptime.toString() as its only argument, and no
                    // unit conversion happens here.
                    MaterialCalls.Text(
                        ComposerStrings.format(
                            2131821252,
                            arrayOf<Any?>(dto.uptime.toString()),
                            composer,
                        ),
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        131070,
                    )
                }
            }
            4 -> {
                if ((change and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val dto = dto
                    val connectionMode = dto.connectionMode
                    // connectionMode 0 is Direct, 1 is Relay and any other value, for example 7,
                    // is Unknown. The enum constant's name is then handed to TextLambda for the
                    // pill.
                    val connectionType =
                        when (connectionMode) {
                            0 -> ConnectionType.Direct
                            1 -> ConnectionType.Relay
                            else -> ConnectionType.Unknown
                        }
                    // The connection-type pill is drawn whenever this branch runs; every pill
                    // after it depends on a field of dto.
                    CameraComponents.InfoPill(
                        ComposableLambdaCalls.rememberComposableLambda(909094482, TextLambda(connectionType.name, 27), composer),
                        composer,
                        6,
                    )
                    // Each optional pill sits in its own replace group with a distinct key, so
                    // whether one field is present does not shift the slots used by the pills
                    // after it.
                    composer.startReplaceGroup(432925904)
                    val resolution: Resolution? = dto.resolution
                    if (resolution != null) {
                        // resolution.short is cached keyed by the resolution object. It is
                        // recomputed only when composer.changed reports a different resolution or
                        // the slot is still empty.
                        composer.startReplaceGroup(5004770)
                        val changed = composer.changed(resolution)
                        var remembered = composer.rememberedValue()
                        if (changed || remembered === Composer.Empty) {
                            remembered = resolution.short
                            composer.updateRememberedValue(remembered)
                        }
                        val label = remembered as String
                        composer.endReplaceGroup()
                        CameraComponents.InfoPill(ComposableLambdaCalls.rememberComposableLambda(229117677, TextLambda(label, 18), composer), composer, 6)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(432942801)
                    // The bitrate, downloaded, signal and uptime pills wrap new instances with
                    // kinds 0, 1, 2 and 3, all built from the same dto. Each pill is drawn only
                    // when its field is non-null.
                    if (dto.bitrate != null) {
                        CameraComponents.InfoPill(
                            ComposableLambdaCalls.rememberComposableLambda(1708878244, CameraInfoPillContent(dto, 0), composer),
                            composer,
                            6,
                        )
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(432960624)
                    if (dto.downloaded != null) {
                        CameraComponents.InfoPill(
                            ComposableLambdaCalls.rememberComposableLambda(-535831387, CameraInfoPillContent(dto, 1), composer),
                            composer,
                            6,
                        )
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(432975800)
                    if (dto.signalLevel != null) {
                        CameraComponents.InfoPill(
                            ComposableLambdaCalls.rememberComposableLambda(1514426278, CameraInfoPillContent(dto, 2), composer),
                            composer,
                            6,
                        )
                    }
                    composer.endReplaceGroup()
                    if (dto.uptime != null) {
                        CameraComponents.InfoPill(
                            ComposableLambdaCalls.rememberComposableLambda(-730283353, CameraInfoPillContent(dto, 3), composer),
                            composer,
                            6,
                        )
                    }
                }
            }
            else -> {
                // Any kind outside 0 to 4 draws the container row at full width. It is padded with
                // horizontalPadding from LocalDimensions and with a further padding of half of
                // verticalPadding, for example 6 when verticalPadding is 12.
                val modifier = Modifier.fillMaxWidth(1.0f)
                // LocalDimensions is consumed twice, once for each padding value.
                val dimensionsLocal: ProvidableCompositionLocal<Dimensions> = ThemeLocals.LocalDimensions
                // The row receives two spacings, 4 and 8. Its content is a new instance with kind
                // 4, which draws the pills themselves.
                CameraPillLayout.flowRow(
                    CameraPillLayout.padding(
                        LayoutNodeCalls.padding(
                            modifier,
                            (composer.consume(dimensionsLocal) as Dimensions).horizontalPadding,
                            0.0f,
                            2,
                        ),
                        0.0f,
                        0.0f,
                        0.0f,
                        (composer.consume(dimensionsLocal) as Dimensions).verticalPadding / 2,
                        7,
                    ),
                    CameraPillLayout.spacedBy(4f),
                    CameraPillLayout.spacedBy(8f),
                    null,
                    0,
                    0,
                    ComposableLambdaCalls.rememberComposableLambda(2007152150, CameraInfoPillContent(dto, 4), composer),
                    composer,
                    1573296,
                )
            }
        }
        // Every branch ends here with Unit, the skipped ones included.
        return Unit
    }
}
