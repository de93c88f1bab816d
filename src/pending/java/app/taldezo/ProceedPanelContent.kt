package app.taldezo

import androidx.compose.runtime.Composer as n_2
import ui.theme.Dimensions
import app.theme.LocalDimensions
import app.res.ComposerStrings as StringResources
import app.ui4.ColumnHalfSpacer
import app.ui4.ColumnWeightSpacer
import app.ui4.HeadlineWithSubtitle
import app.ui4.InfoMessage
import app.ui4.LinkButton
import app.ui4.RowSpacer
import app.ui4.StyledText
import app.ui4.TextActionButton
import app.ui4.TextButton
import com.bravenex.ralsarix.R

/**
 * Panel content with a headline, an explanatory text and two actions.
 * [variant] selects which of the panel layouts is rendered.
 */
class ProceedPanelContent(
    val variant: Int,
    val productName: String,
    val onProceedClicked: () -> Unit,
    val onShowTutorialClicked: () -> Unit,
) : (n_2, Int) -> Unit {
    /**
     * Renders one of three layouts picked by variant. All three share the same column setup and
     * differ only in the content placed inside it.
     */
    override fun invoke(n: n_2, changed: Int) {
        // Any variant other than 0 and 1, negative values included, falls through to the last
        // branch. ProceedLayout in this package passes 0.
        when (variant) {
            0 -> {
                // When the low two bits of changed are exactly 2 and n.C() holds, only n.S() runs
                // and nothing is emitted. For example, changed 6 gives 6 and 3 = 2, so the check
                // applies, while changed 4 gives 0 and the column is always rendered.
                if ((changed and 3) == 2 && n.C()) {
                    n.S()
                } else {
                    // Full-size column
                    val modifier = G0.m_2.s
                    val fillModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                    val measurePolicy = e0.v_2.a(e0.j_2.c, G0.c_2.f0, n, 0)
                    val compositeKeyHash = n.P
                    val localMap = n.n()
                    val materializedModifier = G0.a_2.c(fillModifier, n)
                    val nodeConstructor = f1.j_2.b
                    // The setup below always runs in this order: n.d0(), then n.m or n.n0
                    // depending on n.O, then the stored values, and finally n.q(true) at the end
                    // of the branch. The same sequence appears in every variant.
                    n.d0()
                    if (n.O) {
                        n.m(nodeConstructor)
                    } else {
                        n.n0()
                    }
                    androidx.compose.runtime.c_2.D(n, measurePolicy, f1.j_2.f)
                    androidx.compose.runtime.c_2.D(n, localMap, f1.j_2.e)
                    val setCompositeKeyHash = f1.j_2.g
                    // The hash is written only when n.O holds or n.M() differs from the value read
                    // into compositeKeyHash, so an unchanged hash is not rewritten.
                    if (n.O || n.M() != compositeKeyHash) {
                        W.a_2.u(compositeKeyHash, n, compositeKeyHash, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.c_2.D(n, materializedModifier, f1.j_2.d)
                    val columnScope = e0.x_2.a
                    columnScope.RowSpacer(0.0f, n, 1)
                    // The product name fills the subtitle slot here. The last variant shows it as
                    // separate text instead.
                    HeadlineWithSubtitle(
                        StringResources.stringResource(R.string.ensure_nextInfo_headline, n),
                        null, productName, null, null, null, 0, n, 0, 122
                    )
                    columnScope.ColumnHalfSpacer(n, 6)
                    StyledText(
                        StringResources.stringResource(R.string.ensure_nextInfo_subText, n),
                        androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), 0L, 0L,
                        null, 0L, null, 0L, 0, false, 0, null, null, null, n, 48, 0, 131068
                    )
                    // A ColumnWeightSpacer separates the text block from the two buttons in every
                    // variant.
                    columnScope.ColumnWeightSpacer(0.0f, n, 1)
                    columnScope.RowSpacer(0.0f, n, 1)
                    // Both callbacks are passed straight through to the buttons, so the panel
                    // never invokes them itself.
                    TextButton(
                        StringResources.stringResource(R.string.ensure_nextInfo_action_procced, n),
                        null, false, null, 0L, 0L, 0L, 0L, onProceedClicked, n, 0, 254
                    )
                    columnScope.ColumnHalfSpacer(n, 6)
                    TextActionButton(
                        StringResources.stringResource(R.string.btnTutorial, n),
                        null, false, null, 0L, 0L, 0L, 0L, onShowTutorialClicked, n, 0, 254
                    )
                    columnScope.RowSpacer(0.0f, n, 1)
                    // Closes the column opened with n.d0(). Each variant ends with this call.
                    n.q(true)
                }
            }
            1 -> {
                if ((changed and 3) == 2 && n.C()) {
                    n.S()
                } else {
                    // Full-size column
                    val modifier = G0.m_2.s
                    val fillModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                    val measurePolicy = e0.v_2.a(e0.j_2.c, G0.c_2.f0, n, 0)
                    val compositeKeyHash = n.P
                    val localMap = n.n()
                    val materializedModifier = G0.a_2.c(fillModifier, n)
                    val nodeConstructor = f1.j_2.b
                    n.d0()
                    if (n.O) {
                        n.m(nodeConstructor)
                    } else {
                        n.n0()
                    }
                    androidx.compose.runtime.c_2.D(n, measurePolicy, f1.j_2.f)
                    androidx.compose.runtime.c_2.D(n, localMap, f1.j_2.e)
                    val setCompositeKeyHash = f1.j_2.g
                    if (n.O || n.M() != compositeKeyHash) {
                        W.a_2.u(compositeKeyHash, n, compositeKeyHash, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.c_2.D(n, materializedModifier, f1.j_2.d)
                    val columnScope = e0.x_2.a
                    columnScope.RowSpacer(0.0f, n, 1)
                    HeadlineWithSubtitle(
                        StringResources.stringResource(2131821557, n),
                        null, productName, null, null, null, 0, n, 0, 122
                    )
                    StyledText(
                        StringResources.stringResource(2131822179, n), null, 0L, 0L, null, 0L, null, 0L, 0,
                        false, 0, null, null, null, n, 0, 0, 131070
                    )
                    columnScope.RowSpacer(0.0f, n, 1)
                    // The value for LocalDimensions is cast to Dimensions, and its
                    // horizontalPadding goes into the message modifier. A value of any other type
                    // throws ClassCastException.
                    InfoMessage(
                        StringResources.stringResource(2131821259, n),
                        androidx.compose.foundation.layout.a_2.o(
                            modifier, (n.l(LocalDimensions) as Dimensions).horizontalPadding, 0.0f, 2
                        ),
                        2131231162, null, null, n, 0, 116
                    )
                    columnScope.RowSpacer(0.0f, n, 1)
                    columnScope.ColumnWeightSpacer(0.0f, n, 1)
                    TextButton(
                        StringResources.stringResource(2131820784, n),
                        null, false, null, 0L, 0L, 0L, 0L, onProceedClicked, n, 0, 254
                    )
                    columnScope.ColumnHalfSpacer(n, 6)
                    TextActionButton(
                        StringResources.stringResource(2131820870, n),
                        null, false, null, 0L, 0L, 0L, 0L, onShowTutorialClicked, n, 0, 254
                    )
                    columnScope.RowSpacer(0.0f, n, 1)
                    n.q(true)
                }
            }
            else -> {
                if ((changed and 3) == 2 && n.C()) {
                    n.S()
                } else {
                    // Full-size column
                    val modifier = G0.m_2.s
                    val fillModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                    val measurePolicy = e0.v_2.a(e0.j_2.c, G0.c_2.f0, n, 0)
                    val compositeKeyHash = n.P
                    val localMap = n.n()
                    val materializedModifier = G0.a_2.c(fillModifier, n)
                    val nodeConstructor = f1.j_2.b
                    n.d0()
                    if (n.O) {
                        n.m(nodeConstructor)
                    } else {
                        n.n0()
                    }
                    androidx.compose.runtime.c_2.D(n, measurePolicy, f1.j_2.f)
                    androidx.compose.runtime.c_2.D(n, localMap, f1.j_2.e)
                    val setCompositeKeyHash = f1.j_2.g
                    if (n.O || n.M() != compositeKeyHash) {
                        W.a_2.u(compositeKeyHash, n, compositeKeyHash, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.c_2.D(n, materializedModifier, f1.j_2.d)
                    val columnScope = e0.x_2.a
                    columnScope.RowSpacer(0.0f, n, 1)
                    // In this variant both the headline and the subtitle come from string
                    // resources, and productName follows as its own styled text.
                    HeadlineWithSubtitle(
                        StringResources.stringResource(2131822191, n), null,
                        StringResources.stringResource(2131822149, n), null, null, null, 0, n, 0, 122
                    )
                    columnScope.ColumnHalfSpacer(n, 6)
                    StyledText(
                        productName, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, null, null, null, n, 0, 0,
                        131070
                    )
                    // This is the only fixed gap, 24, placed between the product name and the info
                    // message. Every other spacer passes 0.0f.
                    columnScope.RowSpacer(24.0f, n, 0)
                    InfoMessage(
                        StringResources.stringResource(2131821256, n),
                        androidx.compose.foundation.layout.a_2.o(
                            modifier, (n.l(LocalDimensions) as Dimensions).horizontalPadding, 0.0f, 2
                        ),
                        2131231162, null, null, n, 0, 116
                    )
                    columnScope.RowSpacer(0.0f, n, 1)
                    columnScope.ColumnWeightSpacer(0.0f, n, 1)
                    TextButton(
                        StringResources.stringResource(2131820863, n),
                        null, false, null, 0L, 0L, 0L, 0L, onProceedClicked, n, 0, 254
                    )
                    columnScope.ColumnHalfSpacer(n, 6)
                    // The tutorial action is a LinkButton whose modifier goes through
                    // columnScope.a with G0.c_2.g0, unlike the TextActionButton used by the other
                    // variants.
                    LinkButton(
                        StringResources.stringResource(2131821899, n),
                        columnScope.a(modifier, G0.c_2.g0), false, 0L, 0L, 0L, 0L, onShowTutorialClicked, n, 0,
                        124
                    )
                    columnScope.RowSpacer(0.0f, n, 1)
                    n.q(true)
                }
            }
        }
    }
}
