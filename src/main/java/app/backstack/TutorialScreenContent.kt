/*
 * Draws the body of three screens from one Function3 object. Each constructor fills six loosely
 * typed fields and sets kind, and invoke casts those fields back according to kind while emitting
 * composables into the given Composer. Kinds 0 and 2 run in a ColumnScope and may skip their whole
 * body when the scope is unchanged and the composer is skipping. Kind 1 receives an
 * AnimatedVisibilityScope and builds its own full-width column layout node by hand. For the
 * tutorial page, the private helper at the end forwards the remembered header and body lambdas to
 * the page composable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.backstack

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import app.ui4.LayoutNodeCalls.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import app.compose.ComposableLambdaCalls.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import app.actions.SwitchToggleAction
import app.lock.ui.ScreenContentLambda
import app.ui4.LayoutNodeCalls
import com.bravenex.ralsarix.screen.tutorial.TutorialPageContent
import app.ui.screens2.StringResources
import app.ui4.ColumnHalfSpacer
import app.ui4.ColumnSpacer
import app.ui4.ColumnWeightSpacer
import app.ui4.EditableField
import app.ui4.HeadlineWithSubtitle
import app.ui4.StyledText
import app.ui4.TextActionButton
import app.ui4.TextButton
import app.ui4.TextInputField
import app.ui4.LinkButton
import com.bravenex.ralsarix.screen.tutorial.TutorialPage
import components.Widgets
import app.tutorial.TutorialPageContent

/**
 * Composable content shared by three screens; [kind] selects which one is drawn:
 * 0 = lock id sheet, 1 = phone number form, 2 = tutorial page.
 */
class TutorialScreenContent : Function3<Any?, Composer, Int, Unit> {
    /**
     * kind is fixed by the constructor used. The other fields change meaning with it, so each
     * field may only be cast to the type its constructor stored.
     */
    val kind: Int
    /**
     * value holds the page list (kind 2), the id (kind 0) or the phone number (kind 1); secondary
     * holds the current page, the manual-click callback or the second text.
     */
    val value: Any
    val secondary: Any
    val flag: Boolean
    /**
     * action is the finish callback (kind 2), the click of the first text button (kind 0) or the
     * phone change callback (kind 1). extra is the page index state, the voice-over callback or
     * the text change callback.
     */
    val action: Function<Unit>
    val extra: Any

    constructor(
        pages: List<TutorialPage>,
        page: TutorialPage,
        isLastPage: Boolean,
        onFinish: () -> Unit,
        pageIndex: MutableIntState,
    ) {
        // The pageIndex state stored in extra is read for the page title and handed to the header
        // lambda and to the click action, so all three share one index.
        kind = 2
        value = pages
        secondary = page
        flag = isLastPage
        action = onFinish
        extra = pageIndex
    }

    constructor(
        id: String,
        onLockIdChange: () -> Unit,
        onManualClick: () -> Unit,
        showVoiceOverButton: Boolean,
        onVoiceOverClick: () -> Unit,
    ) {
        kind = 0
        value = id
        action = onLockIdChange
        secondary = onManualClick
        // flag decides whether the spacer and the link button are emitted at all.
        flag = showVoiceOverButton
        extra = onVoiceOverClick
    }

    constructor(
        isValid: Boolean,
        phoneNumber: String,
        onPhoneNumberChange: (String) -> Unit,
        text: String,
        onTextChange: (String) -> Unit,
    ) {
        kind = 1
        // The field is drawn in its error state when isValid is false.
        flag = isValid
        value = phoneNumber
        action = onPhoneNumberChange
        secondary = text
        extra = onTextChange
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Any?,
        p2: Composer,
        p3: Int,
    ) {
        val composer = p2
        when (kind) {
            0 -> {
                val scope = p1 as ColumnScope
                // If the caller left the scope's change bits at zero, composer.changed(scope) is
                // asked and 4 or 2 is ORed in. The body is skipped only when the masked result
                // equals 18 and the composer is skipping.
                val changed = if ((p3 and 6) == 0) p3 or (if (composer.changed(scope)) 4 else 2) else p3
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    HeadlineWithSubtitle(
                        StringResources.get(2131821741, composer),
                        null,
                        StringResources.get(2131820700, composer),
                        null,
                        null,
                        null,
                        0,
                        composer,
                        0,
                        122,
                    )
                    ColumnWeightSpacer(scope, 0.0f, composer, 1)
                    // The message formats value, the id, as its only argument.
                    StyledText(
                        StringResources.format(2131821740, arrayOf<Any?>(value as String), composer),
                        null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, null, null, null,
                        composer, 0, 0, 131070,
                    )
                    ColumnWeightSpacer(scope, 0.0f, composer, 1)
                    TextButton(
                        StringResources.get(2131820808, composer),
                        null, false, null, 0L, 0L, 0L, 0L,
                        action as () -> Unit,
                        composer, 0, 254,
                    )
                    // Keeps the bits of changed under 0xe, which include the scope bits set above,
                    // and passes the same value to both ColumnSpacer calls.
                    val scopeChanged = changed and 0xe
                    ColumnSpacer(scope, composer, scopeChanged)
                    TextActionButton(
                        StringResources.get(2131820840, composer),
                        null, false, null, 0L, 0L, 0L, 0L,
                        secondary as () -> Unit,
                        composer, 0, 254,
                    )
                    // The spacer sits inside the check, so no extra gap is left when the link
                    // button is hidden.
                    if (flag) {
                        ColumnSpacer(scope, composer, scopeChanged)
                        // Centring uses ColumnScope's align, so it needs the scope received as p1.
                        LinkButton(
                            StringResources.get(2131820792, composer),
                            with(scope) { Modifier.align(Alignment.CenterHorizontally) },
                            false, 0L, 0L, 0L, 0L,
                            extra as () -> Unit,
                            composer, 0, 124,
                        )
                    }
                }
            }
            1 -> {
                p1 as AnimatedVisibilityScope
                // There is no skip check here, so this content is emitted on every call. The node
                // work from startReusableNode to endNode must stay paired; everything emitted
                // between them becomes a child of this column.
                val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val modifier = composer.materialize(Modifier.fillMaxWidth(1.0f))
                val factory = ComposeUiNode.Constructor
                composer.startReusableNode()
                // A new node is created on first insertion; on later compositions the existing
                // node is reused.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written only when inserting or when it differs from the
                // remembered one.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    LayoutNodeCalls.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(modifier, ComposeUiNode.SetModifier)
                val column = ColumnScopeInstance
                val label = StringResources.get(2131821716, composer)
                // Phone keyboard, autocorrect off and a Done action for the number field.
                val keyboardOptions = KeyboardOptions(
                    autoCorrectEnabled = false,
                    keyboardType = KeyboardType.Phone,
                    imeAction = ImeAction.Done,
                )
                // The error text is always passed; isError alone decides whether it applies.
                val isError = !flag
                val errorText = StringResources.get(2131823955, composer)
                val placeholder = StringResources.get(2131821206, composer)
                EditableField(
                    value as String, label, action as (String) -> Unit, null, placeholder, false, false, null, null,
                    isError, errorText, null, keyboardOptions, null, false, null, 0,
                    composer, 0, 196608, 1012712,
                )
                // No ColumnScope is received here, so ColumnScopeInstance serves as the scope for
                // the spacers.
                ColumnSpacer(column, composer, 6)
                StyledText(
                    StringResources.get(2131824121, composer),
                    Modifier.fillMaxWidth(1.0f),
                    0L, 0L, null, 0L, null, 0L, 0, false, 0, null, null, null,
                    composer, 48, 0, 131068,
                )
                ColumnSpacer(column, composer, 6)
                val textLabel = StringResources.get(2131821208, composer)
                // The second field edits secondary and reports changes through extra.
                TextInputField(secondary as String, extra as (String) -> Unit, textLabel, null, null, composer, 0, 24)
                composer.endNode()
            }
            else -> {
                val scope = p1 as ColumnScope
                if (((if ((p3 and 6) == 0) p3 or (if (composer.changed(scope)) 4 else 2) else p3) and 0x13) == 18 &&
                    composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    val args = arrayOfNulls<Any>(2)
                    val pageIndex = extra as MutableIntState
                    // Example: pageIndex 0 with 4 pages gives the arguments 1 and 4 for the title
                    // string, which goes in as the subtitle at the page call.
                    args[0] = pageIndex.intValue + 1
                    val pages = value as List<TutorialPage>
                    args[1] = pages.size
                    val title = StringResources.format(2131821851, args, composer)
                    // Both lambdas are remembered under fixed keys and become the page's header
                    // and body in the helper below.
                    val header = rememberComposableLambda(1881549000, ScreenContentLambda(27, pages, pageIndex), composer)
                    val content = rememberComposableLambda(
                        -1034485502,
                        TutorialPageContent(secondary as TutorialPage, 2),
                        composer,
                    )
                    TutorialPageContent(secondary as TutorialPage, true, null, title, header, content, composer, 1769520, 12)
                    ColumnHalfSpacer(scope, 0.0f, composer, 1)
                    ColumnWeightSpacer(scope, 0.0f, composer, 1)
                    val isLastPage = flag
                    // The button label depends on whether this is the last page.
                    val buttonText = StringResources.get(if (isLastPage) 2131821158 else 2131820824, composer)
                    // The click action is remembered inside this group. It is rebuilt when
                    // isLastPage, onFinish or the pages instance changes, or when nothing has been
                    // remembered yet; otherwise TextButton keeps getting the same instance.
                    // pageIndex is not a key, so a kept action holds the pageIndex state it was
                    // built with.
                    composer.startReplaceGroup(-1224400529)
                    val onFinish = action as () -> Unit
                    val invalid = composer.changed(isLastPage) or composer.changed(onFinish) or
                        composer.changedInstance(pages)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick == Composer.Empty) {
                        onClick = SwitchToggleAction(isLastPage, onFinish, pages, pageIndex)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    TextButton(buttonText, null, false, null, 0L, 0L, 0L, 0L, onClick as () -> Unit, composer, 0, 254)
                }
            }
        }
    }
}

/**
 * [com.bravenex.ralsarix.screen.tutorial.TutorialPageContent] in the caller's [composer] (the call
 * form of kind 2): [overlay] and [content] are the remembered composable lambdas of the page's
 * header and body; [mask] marks the parameters left at their defaults (bit 2: [modifier]).
 */
private fun TutorialPageContent(
    page: TutorialPage, isActive: Boolean, modifier: Modifier?, subtitle: String?, overlay: ComposableLambda,
    content: ComposableLambda, composer: Composer, changed: Int, mask: Int,
) = Widgets.show(composer) {
    // A null modifier becomes Modifier. Each remembered lambda is invoked with currentComposer and
    // a changed value of 0 when the page composable calls its slot.
    TutorialPageContent(
        page, isActive, modifier ?: Modifier, subtitle,
        { overlay.invoke(this, currentComposer, 0) }, { content.invoke(this, currentComposer, 0) },
    )
}
