@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.screens

import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.materialize

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.drawWithCache
import ui.theme.titleStyle

import androidx.compose.runtime.remember
import app.ui4.TypographyCalls as AppTextStyles
import androidx.compose.material3.Typography
import app.ui4.MaterialCalls
import app.ui.common.SimpleLambda
import app.ui4.ContentCalls as Images
import app.res.ComposerPainters as PainterResources
import androidx.compose.ui.res.stringResource
import java.util.Locale

/**
 * Each instance renders one fixed slot chosen by slotIndex. Indexes 0 to 4 have their own
 * branches. Every other value, including 5 (Footer) and any negative index, falls to the last
 * branch.
 */
class SlotContent(val slotIndex: Int) : Function2<Composer, Int, Unit> {

    companion object {
        val Icon = SlotContent(0)
        val UppercaseTitle = SlotContent(1)
        val Body = SlotContent(2)
        val Caption = SlotContent(3)
        val Label = SlotContent(4)
        val Footer = SlotContent(5)
        /** The retry dialog's title slot (ButtonConstants.lambda7): the same text as Label. */
        val Heading = SlotContent(4)
    }

    override fun invoke(p1: Composer, p2: Int) {
        when (slotIndex) {
            0 -> {
                // Content is emitted unless the low two bits of p2 equal 2 and p1.skipping is true. For
                // example, with p2 = 6, 6 and 3 = 2, so skipping decides; with p2 = 0 or 3 the content
                // is always emitted.
                if ((p2 and 3) != 2 || !p1.skipping) {
                    val modifier = androidx.compose.ui.Modifier
                    val fillModifier = modifier.fillMaxSize(1.0f)
                    // The draw lambda is built only when p1.rememberedValue() returns the Composer.Empty sentinel, and it
                    // is then handed to p1.updateRememberedValue, so later calls reuse that object. This startReplaceGroup call is
                    // closed by endReplaceGroup() before the layout node is started.
                    p1.startReplaceGroup(1849434622)
                    var drawBlock = p1.rememberedValue()
                    if (drawBlock === Composer.Empty) {
                        drawBlock = SimpleLambda(5)
                        p1.updateRememberedValue(drawBlock)
                    }
                    p1.endReplaceGroup()
                    val drawModifier = fillModifier.drawWithCache(drawBlock as CacheDrawScope.() -> DrawResult)
                    // Box layout node: measure policy, locals, key hash and modifier are applied to the new node
                    val measurePolicy = app.ui4.LayoutNodeCalls.boxPolicy(androidx.compose.ui.Alignment.TopStart, false)
                    val compoundKeyHash = p1.compoundKeyHash
                    val localMap = p1.currentCompositionLocalMap
                    val materialized = p1.materialize(drawModifier)
                    val constructor = ComposeUiNode.Constructor
                    // This call is closed by p1.endNode() after the image, so the image is emitted
                    // inside this node. Returning between the two calls would leave the node open.
                    p1.startReusableNode()
                    if (p1.inserting) {
                        p1.createNode(constructor)
                    } else {
                        p1.useNode()
                    }
                    Updater<ComposeUiNode>(p1).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(p1).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // p1.apply runs on the inserting path or when rememberedValue() differs from the current key hash, so
                    // an unchanged hash is not written again.
                    if (p1.inserting || p1.rememberedValue() != compoundKeyHash) {
                        p1.updateRememberedValue(compoundKeyHash); p1.apply(compoundKeyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(p1).set(materialized, ComposeUiNode.SetModifier)
                    // The image builds its own fill modifier from the plain modifier rather than
                    // from drawModifier, so the draw lambda is applied only to the enclosing node.
                    Images.image(
                        PainterResources.painterResource(2131231477, 0, p1),
                        null,
                        modifier.fillMaxSize(1.0f),
                        null,
                        androidx.compose.ui.layout.ContentScale.None,
                        0.0f,
                        null,
                        p1,
                        25008,
                        104
                    )
                    p1.endNode()
                } else {
                    p1.skipToGroupEnd()
                }
                return
            }
            1 -> {
                if ((p2 and 3) != 2 || !p1.skipping) {
                    // Locale.ROOT keeps the upper-casing independent of the device locale, so
                    // locale-specific mappings such as the Turkish dotted i do not apply.
                    val title = (@Composable { stringResource(2131820990) } as (Composer, Int) -> String)(p1, 0).uppercase(Locale.ROOT)
                    // This is the only MaterialCalls call here that passes a style. titleStyle is read
                    // through AppTextStyles.LocalTypography on every call and cast to
                    // Typography, so a provided value of another type fails the cast.
                    MaterialCalls.text(
                        title,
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
                        (p1.consume(AppTextStyles.LocalTypography) as Typography).titleStyle,
                        p1,
                        0,
                        0,
                        65534
                    )
                } else {
                    p1.skipToGroupEnd()
                }
                return
            }
            2 -> {
                if ((p2 and 3) != 2 || !p1.skipping) {
                    MaterialCalls.text(
                        (@Composable { stringResource(2131823045) } as (Composer, Int) -> String)(p1, 0),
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
                        p1,
                        0,
                        0,
                        131070
                    )
                } else {
                    p1.skipToGroupEnd()
                }
                return
            }
            3 -> {
                if ((p2 and 3) != 2 || !p1.skipping) {
                    MaterialCalls.text(
                        (@Composable { stringResource(2131821597) } as (Composer, Int) -> String)(p1, 0),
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
                        p1,
                        0,
                        0,
                        131070
                    )
                } else {
                    p1.skipToGroupEnd()
                }
                return
            }
            4 -> {
                if ((p2 and 3) != 2 || !p1.skipping) {
                    MaterialCalls.text(
                        (@Composable { stringResource(2131823046) } as (Composer, Int) -> String)(p1, 0),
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
                        p1,
                        0,
                        0,
                        131070
                    )
                } else {
                    p1.skipToGroupEnd()
                }
                return
            }
            else -> {
                if ((p2 and 3) != 2 || !p1.skipping) {
                    MaterialCalls.text(
                        (@Composable { stringResource(2131821595) } as (Composer, Int) -> String)(p1, 0),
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
                        p1,
                        0,
                        0,
                        131070
                    )
                } else {
                    p1.skipToGroupEnd()
                }
                return
            }
        }
    }
}
