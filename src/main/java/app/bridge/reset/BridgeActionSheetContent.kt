/*
 * Renders a full-width column sheet by driving the Compose composer directly. It opens a reusable
 * layout node, then sets the node's measure policy, composition locals, key hash and modifier. It
 * then emits the children and closes the node. From top to bottom the children are a spacer, a
 * headline that also receives [text], a spacer, a message, a spacer, a weight spacer, a text
 * button wired to [onClick], and a final spacer. The variant only chooses which string resources
 * fill the headline, message and button.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bridge.reset

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import app.ui4.LayoutNodeCalls.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import app.ui4.HeadlineWithSubtitle
import widgets.SmallSpacer
import app.ui4.StyledText
import app.ui4.TextButton
import components.VerticalSpacer
import components.WeightSpacer
import app.res.ComposerStrings as StringResources

/**
 * Sheet content with a headline showing [text], a message and a button calling [onClick].
 */
class BridgeActionSheetContent(
    private val text: String,
    private val onClick: () -> Unit,
    private val variant: Int,
) : (Composer, Int) -> Unit {

  /**
   * The full body runs unless the low two bits of composerChanged equal 2 and the composer reports
   * skipping. In that case the earlier output is kept by skipping to the group end.
   */
  override fun invoke(composer: Composer, composerChanged: Int) {
    when {
      (composerChanged and 3) != 2 || !composer.skipping -> {
        // Both variants share the layout and differ only in their texts.
        val headlineRes = if (variant == 0) 2131820981 else 2131822175
        // Any variant other than 0 picks the second resource in each pair, so variants 1 and 7
        // show the same texts.
        val messageRes = if (variant == 0) 2131822204 else 2131822203
        val buttonRes = if (variant == 0) 2131820869 else 2131820824

        val modifier: Modifier = Modifier.fillMaxWidth(1.0f)

        // Top arrangement with start alignment stacks the children from the top edge, aligned to
        // the start side.
        val columnPolicy =
            columnMeasurePolicy(
                Arrangement.Top,
                Alignment.Start,
                composer,
                0,
            )

        // These three values are read before startReusableNode and are applied to the node once it
        // is created or reused.
        val compositeKeyHash = composer.compoundKeyHash
        val compositionLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
        val modifier1: Modifier = composer.materialize(modifier)

        val nodeFactory = ComposeUiNode.Constructor
        // startReusableNode must be matched by the endNode at the end of this branch. When
        // inserting, a fresh node is created; otherwise the existing node is reused.
        composer.startReusableNode()
        when {
          composer.inserting -> {
            composer.createNode(nodeFactory)
          }

          else -> {
            composer.useNode()
          }
        }
        Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(compositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)

        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash

        when {
          // The key hash is written only on first insertion or when it differs from the remembered
          // value, so an unchanged hash costs no node update.
          composer.inserting || composer.rememberedValue() != compositeKeyHash -> {
            composer.updateRememberedValue(compositeKeyHash)
            composer.apply(compositeKeyHash, setCompositeKeyHash)
          }

          else -> {}
        }

        Updater<ComposeUiNode>(composer).set(modifier1, ComposeUiNode.SetModifier)

        val colScope: ColumnScope = ColumnScopeInstance

        VerticalSpacer(colScope, 0.0f, composer, 1)

        HeadlineWithSubtitle(
            StringResources.getString(headlineRes, composer),
            null,
            text,
            null,
            null,
            null,
            0,
            composer,
            0,
            122,
        )

        SmallSpacer(colScope, composer, 6)

        StyledText(
            StringResources.getString(messageRes, composer),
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
            null,
            null,
            null,
            composer,
            0,
            0,
            131070,
        )

        VerticalSpacer(colScope, 0.0f, composer, 1)

        WeightSpacer(colScope, 0.0f, composer, 1)

        val textButtonText = StringResources.getString(buttonRes, composer)

        TextButton(
            textButtonText,
            null,
            false,
            null,
            0L,
            0L,
            0L,
            0L,
            onClick,
            composer,
            0,
            254,
        )

        VerticalSpacer(colScope, 0.0f, composer, 1)

        composer.endNode()
      }

      else -> {
        composer.skipToGroupEnd()
      }
    }
  }
}
