/*
 * Renders one of several small status or progress layouts around a single text, chosen by variant.
 * Variant numbers 0 to 20 each select a when branch, and any other value falls to the last branch.
 * Some variants nest: 16 draws a surface whose content is a variant-15 instance. Variant 15 builds
 * a padded row and supplies content style to a variant-14 instance, which shows a spinner, a
 * spacer and the label. Variants 15, 17 and 19 build their layout node by hand through the
 * composer, while 20 treats the text as an icon key instead of displaying it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import ui.material.bodyStyle

import androidx.compose.ui.semantics.ClearAndSetSemanticsElement
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.common.SwitchLambda
import app.images.Illustrations
import app.ui.screens2.DialogComposables
import app.res.ComposerPainters as PainterResources
import androidx.compose.ui.res.stringResource
import app.ui3.IconKeys
import app.ui3.IconResources
import app.ui3.TextUnits
import app.ui4.CommonComposables
import ui.core.Alignments
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import ui.font.Weights
import androidx.compose.runtime.Updater
import ui.layout.Arrangements
import ui.layout.ColumnPolicies
import androidx.compose.foundation.layout.ColumnScopeInstance
import ui.layout.InsetModifiers
import ui.layout.Insets
import ui.layout.RowPolicies
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.node.ComposeUiNode
import ui.theme.ColorPalette
import ui.material.ColorPaletteLocal
import ui.material.Elevations
import ui.material.IconComposables
import ui.material.ProgressIndicators
import ui.material.ShapeResolver
import ui.material.Surfaces
import ui.material.TextComposables
import ui.material.TypographyLocal
import androidx.compose.material3.Typography
import app.compose.ComposableLambdaCalls as ComposableLambdas
import ui.semantics.SemanticsIds
import ui.theme.Dimensions
import ui.theme.ThemeLocals
import ui.tokens.ShapeTokens

// Composable content showing one text, laid out according to the variant
class StatusScreenContent(@JvmField val text: String, @JvmField val variant: Int) : Function2<Any?, Any?, Any?> {
	/**
	 * columnScope and modifier are shared by every branch. Each branch returns Unit, and that is
	 * what invoke returns through the when expression.
	 */
	override operator fun invoke(composerArg: Any?, changedArg: Any?): Any? {
		val columnScope = ColumnScopeInstance
		val modifier = Modifier
		// Variants 0, 1, 4, 5, 7, 8 and 10 to 13 make the same plain label call, with every
		// optional argument left at its default through mask 131070.
		return when (variant) {
			0 -> {
				val composer = composerArg as Composer
				// The check passes only when bit 1 is set and bit 0 is clear. For example, changed
				// 2 with a skipping composer skips the body, while 3 or 0 draws it. Every branch
				// repeats this check.
				if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					TextComposables.label(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
				}
				Unit
			}
			1 -> {
				val composer = composerArg as Composer
				if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					TextComposables.label(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
				}
				Unit
			}
			2 -> {
				val composer = composerArg as Composer
				if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					// Variants 2 and 3 are identical: the text gets a modifier built from
					// Modifier with fraction 1f. The final mask 131068 differs from 131070
					// because the modifier is now supplied.
					val filled = modifier.fillMaxWidth(1f)
					TextComposables.label(text, filled, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068)
				}
				Unit
			}
			3 -> {
				val composer = composerArg as Composer
				if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					val filled = modifier.fillMaxWidth(1f)
					TextComposables.label(text, filled, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068)
				}
				Unit
			}
			4 -> {
				val composer = composerArg as Composer
				if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					TextComposables.label(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
				}
				Unit
			}
			5 -> {
				val composer = composerArg as Composer
				if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					TextComposables.label(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
				}
				Unit
			}
			6 -> {
				val composer = composerArg as Composer
				if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					// Variant 6 reads the Typography composition local and passes its bodyStyle as
					// the label style, with 65534 as the last mask instead of the default 131070.
					val style = (composer.consume(TypographyLocal.local) as Typography).bodyStyle
					TextComposables.label(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65534)
				}
				Unit
			}
			7 -> {
				val composer = composerArg as Composer
				if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					TextComposables.label(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
				}
				Unit
			}
			8 -> {
				val composer = composerArg as Composer
				if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					TextComposables.label(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
				}
				Unit
			}
			9 -> {
				val composer = composerArg as Composer
				if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					val weight = Weights.bold
					// Variant 9 supplies Weights.bold as the weight. Both the change flags and the
					// last mask differ from the plain call to account for that argument.
					TextComposables.label(text, null, 0L, 0L, weight, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038)
				}
				Unit
			}
			10 -> {
				val composer = composerArg as Composer
				if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					TextComposables.label(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
				}
				Unit
			}
			11 -> {
				val composer = composerArg as Composer
				if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					TextComposables.label(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
				}
				Unit
			}
			12 -> {
				val composer = composerArg as Composer
				if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					TextComposables.label(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
				}
				Unit
			}
			13 -> {
				val composer = composerArg as Composer
				if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					TextComposables.label(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
				}
				Unit
			}
			14 -> {
				val composer = composerArg as Composer
				if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					// Variant 14 emits a spinner, a 24f row spacer and the label through
					// RowScopeInstance. It is meant as row content, and variant 15 wraps it.
					ProgressIndicators.spinner(null, 0L, 0f, 0L, 0, 0f, composer, 0, 63)
					CommonComposables.rowSpacer(RowScopeInstance, 24f, composer, 0)
					TextComposables.label(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
				}
				Unit
			}
			15 -> {
				val composer = composerArg as Composer
				if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					// Variant 15 pads 24 on all four sides and lays its children in a row,
					// starting at the horizontal start and using the vertical alignment from
					// Alignments.
					val padding = 24f
					val padded = modifier.padding(Insets(padding, padding, padding, padding))
					val verticalAlignment = Alignments.rowVertical
					val policy = RowPolicies.rowPolicy(Arrangements.horizontalStart, verticalAlignment, composer, 48)
					val keyHash = composer.compoundKeyHash
					val locals = composer.currentCompositionLocalMap
					val materialized = composer.materialize(padded)
					val factory = ComposeUiNode.Constructor
					// Node setup must follow this order: open a reusable node, then create it or
					// reuse the existing one, set the measure policy, set the composition locals,
					// set the key hash, and set the modifier. The node is closed by endNode after
					// the children are emitted.
					composer.startReusableNode()
					// A new node is created only while the composer is inserting, as on first
					// composition. Later passes reuse the node already in the tree.
					if (composer.inserting) {
						composer.createNode(factory)
					} else {
						composer.useNode()
					}
					Updater<ComposeUiNode>(composer).set(policy, ComposeUiNode.SetMeasurePolicy)
					Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
					val setKeyHash = ComposeUiNode.SetCompositeKeyHash
					// The compound key hash is kept in the remembered slot. It is re-applied to
					// the node only when inserting or when it differs, so unchanged recompositions
					// skip that setter.
					if (composer.inserting || composer.rememberedValue() != keyHash) {
						composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash)
					}
					Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
					val style = (composer.consume(TypographyLocal.local) as Typography).bodyStyle
					// The row's children come from a variant-14 instance remembered under a fixed
					// key. That instance is drawn with the palette's content color and the
					// typography body style.
					DialogComposables.provideContentStyle(
						(composer.consume(ColorPaletteLocal.local) as ColorPalette).contentColor,
						style,
						ComposableLambdas.remember(1280982540, StatusScreenContent(text, 14), composer),
						composer,
						384
					)
					// Closes the node opened by startReusableNode. Everything emitted in between
					// becomes that row's children.
					composer.endNode()
				}
				Unit
			}
			16 -> {
				val composer = composerArg as Composer
				if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					val elevation = Elevations.level
					// Variant 16 draws a surface with the resolved shape, the palette container
					// color and Elevations.level. Its content is a remembered variant-15 instance,
					// so the chain runs from 16 to 15 to 14.
					Surfaces.surface(
						null,
						ShapeResolver.resolve(ShapeTokens.surfaceShape, composer),
						(composer.consume(ColorPaletteLocal.local) as ColorPalette).containerColor,
						0L,
						Elevations.level,
						0f,
						ComposableLambdas.remember(-1750541288, StatusScreenContent(text, 15), composer),
						composer,
						12582912,
						105
					)
				}
				Unit
			}
			17 -> {
				val composer = composerArg as Composer
				if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					// Variant 17 builds a full-size column with insets applied, using the same
					// node steps as variant 15. It shows a title whose value is the text, a body
					// text, spacers, a weight spacer and a horizontally centered spinner.
					val padded = InsetModifiers.applyInsets(modifier.fillMaxSize(1f))
					val policy = ColumnPolicies.columnPolicy(Arrangements.verticalTop, Alignments.columnHorizontal, composer, 0)
					val keyHash = composer.compoundKeyHash
					val locals = composer.currentCompositionLocalMap
					val materialized = composer.materialize(padded)
					val factory = ComposeUiNode.Constructor
					composer.startReusableNode()
					if (composer.inserting) {
						composer.createNode(factory)
					} else {
						composer.useNode()
					}
					Updater<ComposeUiNode>(composer).set(policy, ComposeUiNode.SetMeasurePolicy)
					Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
					val setKeyHash = ComposeUiNode.SetCompositeKeyHash
					if (composer.inserting || composer.rememberedValue() != keyHash) {
						composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash)
					}
					Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
					CommonComposables.columnSpacer(columnScope, 0f, composer, 1)
					CommonComposables.titleWithValue((@Composable { stringResource(2131821772) } as (Composer, Int) -> String)(composer, 0), null, text, null, null, null, 0, composer, 0, 122)
					CommonComposables.smallSpacer(columnScope, composer, 6)
					CommonComposables.bodyText((@Composable { stringResource(2131821727) } as (Composer, Int) -> String)(composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, null, null,
						null, composer, 0, 0, 131070)
					CommonComposables.columnSpacer(columnScope, 0f, composer, 1)
					CommonComposables.weightSpacer(columnScope, 0f, composer, 1)
					ProgressIndicators.spinner(with(columnScope) { modifier.align(Alignments.centeredHorizontal) }, 0L, 0f, 0L, 0, 0f, composer, 0, 62)
					CommonComposables.columnSpacer(columnScope, 0f, composer, 1)
					composer.endNode()
				}
				Unit
			}
			18 -> {
				val composer = composerArg as Composer
				if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					// The semantics lambda is created once, when the slot is empty, and is never
					// keyed to text. It becomes the property block of a
					// ClearAndSetSemanticsElement, which is passed to the label as its modifier.
					var remembered = composer.rememberedValue()
					if (remembered == Composer.Empty) {
						remembered = SwitchLambda(27)
						composer.updateRememberedValue(remembered)
					}
					@Suppress("UNCHECKED_CAST")
					val properties = remembered as SemanticsPropertyReceiver.() -> Unit
					val idCounter = SemanticsIds.counter
					val element = ClearAndSetSemanticsElement(properties)
					TextComposables.label(text, element, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068)
				}
				Unit
			}
			19 -> {
				val composer = composerArg as Composer
				if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					// Variant 19 follows variant 17 but has no insets and uses a different title
					// resource. It adds the connection illustration, padded horizontally by the
					// theme's screenPadding, before the weight spacer, and sizes the centered
					// spinner to 48 dp.
					val filled = modifier.fillMaxSize(1f)
					val policy = ColumnPolicies.columnPolicy(Arrangements.verticalTop, Alignments.columnHorizontal, composer, 0)
					val keyHash = composer.compoundKeyHash
					val locals = composer.currentCompositionLocalMap
					val materialized = composer.materialize(filled)
					val factory = ComposeUiNode.Constructor
					composer.startReusableNode()
					if (composer.inserting) {
						composer.createNode(factory)
					} else {
						composer.useNode()
					}
					Updater<ComposeUiNode>(composer).set(policy, ComposeUiNode.SetMeasurePolicy)
					Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
					val setKeyHash = ComposeUiNode.SetCompositeKeyHash
					if (composer.inserting || composer.rememberedValue() != keyHash) {
						composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash)
					}
					Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
					CommonComposables.columnSpacer(columnScope, 0f, composer, 1)
					CommonComposables.titleWithValue((@Composable { stringResource(2131822174) } as (Composer, Int) -> String)(composer, 0), null, text, null, null, null, 0, composer, 0, 122)
					CommonComposables.smallSpacer(columnScope, composer, 6)
					CommonComposables.bodyText((@Composable { stringResource(2131821727) } as (Composer, Int) -> String)(composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, null, null,
						null, composer, 0, 0, 131070)
					CommonComposables.columnSpacer(columnScope, 0f, composer, 1)
					CommonComposables.illustration(Illustrations.connection,
						modifier.padding(horizontal = (composer.consume(ThemeLocals.dimensions) as Dimensions).screenPadding),
						null, null, null, null, null, 0L, 0L, null, null, composer, 6, 0, 2044)
					CommonComposables.weightSpacer(columnScope, 0f, composer, 1)
					ProgressIndicators.spinner(with(columnScope) { modifier.size(48.dp).align(Alignments.centeredHorizontal) }, 0L, 0f, 0L, 0, 0f,
						composer, 0, 62)
					CommonComposables.columnSpacer(columnScope, 0f, composer, 1)
					composer.endNode()
				}
				Unit
			}
			20 -> {
				val composer = composerArg as Composer
				if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					// Here the text is not shown. It is looked up as an icon key name, mapped to a
					// drawable and painted as a 40 dp icon with a null content description.
					IconComposables.icon(PainterResources.painter(IconResources.drawableFor(IconKeys.fromName(text)), 0, composer), null, modifier.size(40.dp),
						0L, composer, 432, 8)
				}
				Unit
			}
			else -> {
				val composer = composerArg as Composer
				if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					// A padding of 100f from Modifier is paired with bold 24 sp text.
					val padded = modifier.padding(horizontal = 100.dp)
					// This branch also catches negative values and any variant above 20.
					val weight = Weights.bold
					val fontSize = TextUnits.sp(24)
					// The label gets the padded modifier, a 24 sp size and bold weight. Because
					// these arguments are supplied, all three flag and mask values differ from the
					// plain call.
					TextComposables.label(text, padded, 0L, fontSize, weight, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 199728, 3120, 120788)
				}
				Unit
			}
		}
	}
}
