/*
 * Builds an Android autofill ViewStructure from one Compose LayoutNode's semantics. A first pass
 * reads the node's own semantics into local variables and sets click, focus and description flags
 * on the structure right away. If the node merges its descendants, a second pass builds a merged
 * configuration from its subtree, and only that configuration supplies the Disabled flag and the
 * Text entries. The rest of the function then works out the id, autofill type, hints, bounds,
 * checked state, sensitivity, visibility, text and class name from those values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui3

// LIBRARY COPY, stays out of the build: Compose UI's autofill view-structure filler
// (androidx.compose.ui.autofill.PopulateViewStructure_androidKt.populate(ViewStructure, SemanticsInfo,
// AutofillId, String, RectManager); this copy takes the LayoutNode), moved here unchanged from
// LockSettingsScreenKt.kt, whose own part (DoorLatchSettings and the lock settings composables) stays there.
// The app uses the real Compose UI.

import android.os.Build
import android.text.InputType
import android.view.View
import android.view.ViewStructure
import android.view.autofill.AutofillId
import android.view.autofill.AutofillValue
import androidx.collection.MutableObjectList
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.autofill.ContentDataType
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.toLegacyClassName
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.spatial.RectManager
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.Lifecycle

fun populateAutofillNode(
    structure: ViewStructure,
    layoutNode: LayoutNode,
    autofillId: AutofillId,
    packageName: String,
    rectManager: RectManager
) {
    // These hold values from the node's own configuration only. They are read after both passes,
    // so descendant semantics never change the content type, role or editability.
    var contentType: ContentType? = null
    var contentDataType: ContentDataType? = null
    var isEditable = false
    var toggleableState: ToggleableState? = null
    var selected: Boolean? = null
    var isPassword = false
    var maxTextLength: Int? = null
    var text: AnnotatedString? = null
    var role: Role? = null
    var getTextLayoutResult: List<AnnotatedString>? = null

    layoutNode.semanticsConfiguration?.props?.forEach { key, value ->
        when (key) {
            SemanticsProperties.ContentDataType -> contentDataType = value as ContentDataType
            SemanticsProperties.ContentDescription ->
                (value as List<String>).firstOrNull()?.let { structure.setContentDescription(it) }
            SemanticsProperties.ContentType -> contentType = value as ContentType
            SemanticsProperties.EditableText -> text = value as AnnotatedString
            SemanticsProperties.Focused -> structure.setFocused(value as Boolean)
            SemanticsProperties.MaxTextLength -> maxTextLength = value as Int
            // The value is not read: the key being present is enough to mark the node as a
            // password field.
            SemanticsProperties.Password -> isPassword = true
            SemanticsProperties.Role -> role = value as Role
            SemanticsProperties.Selected -> selected = value as Boolean
            SemanticsProperties.ToggleableState -> toggleableState = value as ToggleableState
            SemanticsActions.OnClick -> structure.setClickable(true)
            SemanticsActions.OnLongClick -> structure.setLongClickable(true)
            SemanticsActions.RequestFocus -> structure.setFocusable(true)
            SemanticsActions.SetText -> isEditable = true
        }
    }

    var mergedConfiguration = layoutNode.semanticsConfiguration
    if (mergedConfiguration != null && mergedConfiguration.isMergingSemanticsOfDescendants &&
        !mergedConfiguration.isClearingSemantics
    ) {
        // Merging happens on a copy, so mergeChild is never given the node's own configuration
        // object.
        mergedConfiguration = mergedConfiguration.copy()
        // Merge the semantics of all descendants that do not merge their own subtree
        val pending = MutableObjectList<LayoutNode>(layoutNode.children.size)
        pending.addAll(layoutNode.children)
        // This walk uses a stack and pops from the end, so it goes depth-first. A child that
        // merges its own descendants is skipped along with its whole subtree. A child that clears
        // semantics is merged, but its children are not. For example, with child A (plain) holding
        // grandchild B, and child C (merging), A and B are merged and C's subtree is not.
        while (pending.isNotEmpty()) {
            val child = pending.removeAt(pending.size - 1)
            val childConfiguration = child.semanticsConfiguration
            if (childConfiguration != null && !childConfiguration.isMergingSemanticsOfDescendants) {
                mergedConfiguration.mergeChild(childConfiguration)
                if (!childConfiguration.isClearingSemantics) {
                    pending.addAll(child.children)
                }
            }
        }
    }

    // This uses the merged copy when merging happened and the node's own configuration otherwise.
    mergedConfiguration?.props?.forEach { key, value ->
        when (key) {
            SemanticsProperties.Disabled -> structure.setEnabled(false)
            SemanticsProperties.Text -> getTextLayoutResult = value as List<AnnotatedString>
        }
    }

    // The root node is reported with the host view id
    val collectedId = if (layoutNode.parent == null) -1 else layoutNode.semanticsId

    // For the root, collectedId is -1.
    structure.setAutofillId(autofillId, collectedId)
    structure.setId(collectedId, packageName, null, null)

    // An explicit ContentDataType wins. Otherwise editable text gives the text type, a toggleable
    // state gives the toggle type, and if none apply no type is set.
    val autofillType = contentDataType?.dataType ?: if (isEditable) {
        View.AUTOFILL_TYPE_TEXT
    } else if (toggleableState != null) {
        View.AUTOFILL_TYPE_TOGGLE
    } else null
    autofillType?.also { structure.setAutofillType(it) }
    contentType?.let {
        it.toAutofillHints()?.also { hints ->
            structure.setAutofillHints(hints)
        }
    }
    // Bounds are set only when the rect manager holds a rect for this id. The scroll offsets are
    // zero and the size is right minus left by bottom minus top.
    rectManager.rects.withRect(layoutNode.semanticsId) { left, top, right, bottom ->
        structure.setDimens(left, top, 0, 0, right - left, bottom - top)
    }
    selected?.also { structure.setSelected(it) }
    // Only ToggleableState.On counts as checked. Without a toggleable state, a Selected value
    // makes the node checkable unless its role is Tab; a tab still gets setSelected above.
    if (toggleableState != null) {
        structure.setCheckable(true)
        structure.setChecked(toggleableState == ToggleableState.On)
    } else {
        selected?.also {
            if (role != Role.Tab) {
                structure.setCheckable(true)
                structure.setChecked(it)
            }
        }
    }
    val passwordHint = ContentType.Password.toAutofillHints()!!.first()
    // The node is sensitive if it has the Password key or if its content-type hints include the
    // first password hint.
    val isSensitive = isPassword || contentType?.toAutofillHints()?.contains(passwordHint) == true
    if (isSensitive) {
        structure.setDataIsSensitive(true)
    }
    structure.setVisibility(if (!layoutNode.nodes.outerCoordinator.isTransparent()) View.VISIBLE else View.INVISIBLE)
    getTextLayoutResult?.let { texts ->
        var resultText = ""
        for (index in texts.indices) {
            // Every entry is followed by a newline, so entries "a" and "b" give "a\nb\n".
            resultText = resultText + texts[index].text + '\n'
        }
        structure.setText(resultText)
        // This TextView class name can be overwritten below by the role's class name for a leaf,
        // or by EditText.
        structure.setClassName("android.widget.TextView")
    }
    if (layoutNode.children.isEmpty()) {
        role?.toLegacyClassName()?.also {
            structure.setClassName(it)
        }
    }
    if (isEditable) {
        structure.setClassName("android.widget.EditText")
        // setMaxTextLength needs API 28 (P).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            maxTextLength?.let { structure.setMaxTextLength(it) }
        }
        text?.let {
            structure.setAutofillValue(AutofillValue.forText(it.text))
        }
        if (isSensitive) {
            structure.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
        }
    }
}
