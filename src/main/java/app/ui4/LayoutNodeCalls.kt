@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui4

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import components.Widgets

/**
 * The steps of an inline layout node (Column, Row) as Kotlin code written Java-style calls them:
 * the measure policies, the node's setters, a composition local around a slot, and the modifiers
 * these nodes are given. The caller's [Composer] comes as an argument; `mask` marks the parameters
 * left at their defaults (bit 1 shl n for parameter n, the receiver not counted).
 */
object LayoutNodeCalls {

    /** Sets [value] on the node just opened through [setter] (Updater.set, as Layout does it). */
    internal fun <V> update(composer: Composer, value: V, setter: ComposeUiNode.(V) -> Unit) =
        Updater<ComposeUiNode>(composer).set(value, setter)

    /** Stores the node's key [hash] and applies [value] through [setter]; the caller has checked that it changed. */
    internal fun updateCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: ComposeUiNode.(Int) -> Unit) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter)
    }

    /** Runs [content] (a composable lambda) with [value] provided, in the caller's composition. */
    fun provide(value: ProvidedValue<*>, content: (Composer, Int) -> Any?, composer: Composer, changed: Int) =
        Widgets.show(composer) { CompositionLocalProvider(value) { content(currentComposer, 0) } }

    /** The measure policy of a Column with these arrangement and alignment. */
    @Suppress("UNCHECKED_CAST")
    fun columnMeasurePolicy(
        verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int,
    ): MeasurePolicy = (@Composable {
        androidx.compose.foundation.layout.columnMeasurePolicy(verticalArrangement, horizontalAlignment)
    } as (Composer, Int) -> MeasurePolicy)(composer, 0)

    /** The measure policy of a Row with these arrangement and alignment. */
    @Suppress("UNCHECKED_CAST")
    fun rowMeasurePolicy(
        horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer, changed: Int,
    ): MeasurePolicy = (@Composable {
        androidx.compose.foundation.layout.rowMeasurePolicy(horizontalArrangement, verticalAlignment)
    } as (Composer, Int) -> MeasurePolicy)(composer, 0)

    /** [columnMeasurePolicy] under the name MountStateContent uses. */
    fun columnPolicy(
        verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int,
    ): MeasurePolicy = columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed)

    /** The measure policy of a Box with [alignment] (Box's cached policies). */
    fun boxPolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)

    /** [updateCompositeKeyHash] under the name MountStateContent uses. */
    internal fun applyKeyHash(hash: Int, composer: Composer, value: Int, setter: ComposeUiNode.(Int) -> Unit) =
        updateCompositeKeyHash(hash, composer, value, setter)

    fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** Padding of [horizontal] dp left and right and [vertical] dp above and below (0 where [mask] marks them). */
    fun horizontalPadding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(
            horizontal = if (mask and 1 != 0) 0.dp else horizontal.dp,
            vertical = if (mask and 2 != 0) 0.dp else vertical.dp,
        )

    /** [horizontalPadding] under the name BottomSheetContent uses. */
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        horizontalPadding(modifier, horizontal, vertical, mask)

    /** The same with the horizontal padding as the theme's [Dp] (its Dimensions.horizontalPadding). */
    fun padding(modifier: Modifier, horizontal: Dp, vertical: Float, mask: Int): Modifier =
        horizontalPadding(modifier, horizontal.value, vertical, mask)

    /** Clickable with the theme's indication: enabled (bit 0) and the label (bit 1) default to true and none. */
    fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, mask: Int): Modifier =
        modifier.clickable(
            enabled = mask and 1 != 0 || enabled,
            onClickLabel = if (mask and 2 != 0) null else onClickLabel,
            onClick = onClick,
        )

    /** Clickable with [indication]; enabled (bit 2) and the label (bit 3) default to true and none. */
    fun indicatedClickable(
        modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
        onClickLabel: String?, onClick: () -> Unit, mask: Int,
    ): Modifier = modifier.clickable(
        interactionSource = if (mask and 1 != 0) null else interactionSource,
        indication = indication,
        enabled = mask and 4 != 0 || enabled,
        onClickLabel = if (mask and 8 != 0) null else onClickLabel,
        onClick = onClick,
    )

    /**
     * The material ripple of an icon-sized tap target, not clipped to its bounds; radius (bit 1) and
     * colour (bit 2) default to the theme's.
     */
    fun ripple(radius: Float, mask: Int, color: Long): Indication = ripple(
        bounded = false,
        radius = if (mask and 2 != 0) Dp.Unspecified else radius.dp,
        color = if (mask and 4 != 0 || color == 0L) Color.Unspecified else Color(color.toULong()),
    )
}

/** The arrangements Java-style layout code passes to the measure policies. */
object ArrangementCalls {
    val top: Arrangement.Vertical get() = Arrangement.Top

    val start: Arrangement.Horizontal get() = Arrangement.Start
}

/** The scope of the Column node opened inline (itself, or as `instance`), for the scoped calls that follow it. */
object ColumnScopeCalls : ColumnScope by ColumnScopeInstance {
    val instance: ColumnScope get() = ColumnScopeInstance
}

/** The scope of the Row node opened inline (itself, or as `instance`), for the scoped calls that follow it. */
object RowScopeCalls : RowScope by RowScopeInstance {
    val instance: RowScope get() = RowScopeInstance
}

/** The composer's compound key hash under the name the Java-style layout code reads (the node's key hash). */
val Composer.compositeKeyHash: Int get() = compoundKeyHash
