/*
 * Compose UI for the reports screen, written against the Composer directly. ReportsScreen collects
 * the view model's state, remembers references to its two click handlers and hands lists and
 * callbacks to ReportsContent, which draws a headline scaffold with the list and a bottom-aligned
 * new-ticket button; ReportItem draws one report as a card. Each function opens a restart group,
 * builds a dirty bitmask of changed arguments, skips its body when nothing changed, and registers
 * a restart lambda.
 */
package app.devicelist.ui

import androidx.compose.runtime.Composer
import app.actions.ActionReference
import app.callbacks.CallbackReference
import app.collection2.ActionDispatchLambda
import app.compose.ComposableLambdaCalls
import app.lock.ui.ScreenContentLambda
import app.detail.Device
import app.restart.RestartLambda
import app.screens.ScreenRestartLambda
import ui.theme.Dimensions
import ui.theme.ThemeLocals
import app.res.ComposerStrings
import app.ui4.ActionButton
import app.ui4.ClickableCard
import app.ui4.HeadlineScaffold
import com.bravenex.ralsarix.core.dto.ReportDto
import foundation.BoxPolicies
import androidx.compose.foundation.layout.PaddingValues
import foundation.InsetsPaddings
import keyhash.KeyHashUpdater
import kotlinx.coroutines.Dispatchers
import node.NodeSetters
import androidx.compose.ui.Alignment
import ui.EmptyModifier
import ui.ModifierMaterializer
import kotlin.reflect.KFunction

object ReportsComponents {
    /**
     * Draws one report as a full-width clickable card whose content is a remembered
     * ScreenContentLambda over the report and s.
     */
    @JvmStatic
    fun ReportItem(
        dto: ReportDto,
        s: String,
        onClick: () -> Unit,
        n: Composer,
        i1: Int,
    ) {
        n.startRestartGroup(
            -1301741373,
        )
        // Each argument has its own bits, changed or unchanged: 4 or 2 for dto, 32 or 16 for s,
        // 256 or 128 for onClick; i1 is merged in as given.
        val dirty =
            (if (n.changed(dto)) 4 else 2) or
                i1 or
                (if (n.changed(s)) 32 else 16) or
                (if (n.changedInstance(onClick)) 256 else 128)
        // Mask 0x93 keeps bits 1, 2, 16 and 128, so all three unchanged with i1 = 0 gives 2|16|128
        // = 146 and the body is skipped.
        if (((dirty and 0x93) == 146) && n.skipping) {
            n.skipToGroupEnd()
        } else {
            // The card's flags move onClick's bits from 0x380 down to 0xe by shifting right 6, so
            // a changed onClick (256) becomes 4.
            val modifier =
                app.ui4.LayoutNodeCalls.fillMaxWidth(
                    EmptyModifier,
                    1.0f,
                )
            // The theme's content padding is used when one is provided, otherwise paddingValues(3,
            // 0f).
            val padding = n.readLocal(ThemeLocals.LocalContentPadding) as PaddingValues?
            ClickableCard(
                onClick,
                paddingOf(
                    modifier,
                    padding ?: app.ui4.ModifierCalls.paddingValues(3, 0.0f),
                ),
                false,
                null,
                null,
                0L,
                ComposableLambdaCalls.remember(-114865914, ScreenContentLambda(22, dto, s), n),
                n,
                ((dirty shr 6) and 0xe) or 0xc00000,
                124,
            )
        }
        // A non-null scope means the group can be invalidated; the lambda then reruns the item
        // with the same arguments and i1.
        val nullable = n.endRestartGroup()
        if (nullable != null) {
            nullable.updateScope(RestartLambda(dto, s, onClick, i1, 23))
        }
    }

    fun ReportsScreen(
        viewModel: DevicesViewModel,
        n: Composer,
        i1: Int,
    ) {
        n.startRestartGroup(
            600943026,
        )
        // The body is skipped only when the view model is unchanged (2) and bit 1 of i1 is clear.
        val dirty = (if (n.changed(viewModel)) 4 else 2) or i1
        if (((dirty and 3) == 2) && n.skipping) {
            n.skipToGroupEnd()
        } else {
            // Collecting on Main.immediate makes each new ReportsState recompose this function;
            // both lists are read from the same value.
            val reportState =
                viewModel.state.collectAsState(Dispatchers.Main.immediate, n, 0)
            val reports = (reportState.value as ReportsState).reports
            val allDevices = (reportState.value as ReportsState).allDevices
            n.startReplaceGroup(5004770)
            // True only when the view model changed (4); then both remembered references are
            // rebuilt for the new instance.
            val viewModelChanged = (dirty and 0xe) == 4
            var cacheKey0 = n.rememberedValue()
            val empty = Composer.Empty
            // Composer.Empty marks an empty slot, so the first composition always builds and stores the
            // reference.
            if (viewModelChanged || cacheKey0 == empty) {
                val lambdaRef0 =
                    ActionReference(
                        0,
                        viewModel,
                        DevicesViewModel::class.java,
                        "onCreateNewTicketClicked",
                        "onCreateNewTicketClicked()V",
                        0,
                        15,
                    )
                n.updateRememberedValue(lambdaRef0)
                cacheKey0 = lambdaRef0
            }
            // Keeping the reference in the slot table hands ReportsContent the same instance on
            // each recomposition, so its changedInstance checks can report unchanged and let it
            // skip.
            val onCreateNewTicketClicked = cacheKey0 as KFunction<*>
            n.endReplaceGroup()
            n.startReplaceGroup(5004770)
            var cacheKey1 = n.rememberedValue()
            // The same rule applies to the report click handler.
            if (viewModelChanged || cacheKey1 == empty) {
                cacheKey1 =
                    CallbackReference(
                        1,
                        viewModel,
                        DevicesViewModel::class.java,
                        "onReportClicked",
                        "onReportClicked(Lcom/bravenex/ralsarix/core/dto/ReportDto;)V",
                        0,
                        9,
                    )
                n.updateRememberedValue(cacheKey1)
            }
            val onReportClicked = cacheKey1 as KFunction<*>
            n.endReplaceGroup()
            // Flags 0 make ReportsContent check all four of its arguments itself.
            ReportsContent(
                reports,
                allDevices,
                onReportClicked as (ReportDto) -> Unit,
                onCreateNewTicketClicked as () -> Unit,
                n,
                0,
            )
        }
        val nullable = n.endRestartGroup()
        if (nullable != null) {
            nullable.updateScope(ScreenRestartLambda(viewModel, i1, 17))
        }
    }

    /**
     * Draws the headline scaffold with the report list and, in a full-screen box, a bottom-aligned
     * button that calls onCreateNewTicketClicked.
     */
    fun ReportsContent(
        reports: List<ReportDto>,
        allDevices: List<Device>,
        onReportClicked: (ReportDto) -> Unit,
        onCreateNewTicketClicked: () -> Unit,
        n: Composer,
        i1: Int,
    ) {
        n.startRestartGroup(
            -546258480,
        )
        // reports is always checked; the other three are checked only when the caller left their
        // bits of i1 at zero.
        var dirty = (if (n.changed(reports)) 4 else 2) or i1
        if ((i1 and 0x30) == 0) {
            dirty = dirty or (if (n.changed(allDevices)) 32 else 16)
        }
        if ((i1 and 0x180) == 0) {
            dirty = dirty or (if (n.changedInstance(onReportClicked)) 256 else 128)
        }
        if ((i1 and 0xc00) == 0) {
            dirty = dirty or (if (n.changedInstance(onCreateNewTicketClicked)) 2048 else 1024)
        }
        // Mask 0x493 keeps bits 1, 2, 16, 128 and 1024; all four unchanged gives 2|16|128|1024 =
        // 1170, the only value that skips.
        if (((dirty and 0x493) == 1170) && n.skipping) {
            n.skipToGroupEnd()
        } else {
            val title =
                ComposerStrings.get(
                    2131824123,
                    n,
                )
            val string =
                ComposerStrings.get(
                    2131821870,
                    n,
                )
            val headerContent = ReportsScreenLambdas.headerContent
            val dimensions = ThemeLocals.LocalDimensions
            // The header height is the theme's large spacing plus 60, so a spacing of 24 gives 84.
            val maxHeightDp = (n.readLocal(dimensions) as Dimensions).spacingLarge + 60
            n.startReplaceGroup(
                -1746271574,
            )
            // Only the three values the list content captures rebuild it; a new
            // onCreateNewTicketClicked does not.
            val invalid =
                ((dirty and 0xe) == 4) or
                    ((dirty and 0x70) == 32) or
                    ((dirty and 0x380) == 256)
            var function = n.rememberedValue()
            if (invalid || function == Composer.Empty) {
                function = ActionDispatchLambda(reports, allDevices, onReportClicked, 26)
                n.updateRememberedValue(function)
            }
            val listContent = function as Function1<Any?, Unit>
            n.endReplaceGroup()
            HeadlineScaffold(title, string, headerContent, 0.0f, 0.0f, maxHeightDp, false, listContent, n, 384, 88)
            val modifier = EmptyModifier
            // The box fills the screen, keeps clear of the navigation bar and then the keyboard,
            // and then adds the theme's large spacing as bottom padding, in that order.
            val boxModifier =
                app.ui4.ModifierCalls.padding(
                    InsetsPaddings.imePadding(
                        InsetsPaddings.navigationBarsPadding(
                            app.ui4.ModifierCalls.fillMaxSize(modifier, 1.0f),
                        ),
                    ),
                    0.0f,
                    0.0f,
                    0.0f,
                    (n.readLocal(dimensions) as Dimensions).spacingLarge,
                    7,
                )
            val alignment = Alignment.BottomCenter
            val measurePolicy = BoxPolicies.measurePolicy(alignment, false)
            // Emits the box node that hosts the button
            val keyHash = n.compoundKeyHash
            val locals = n.currentCompositionLocalMap
            val materialized = ModifierMaterializer.materialize(boxModifier, n)
            val constructor = NodeSetters.CONSTRUCTOR
            // A node is created only while inserting; on recomposition the existing one is reused
            // and only the setters below update it.
            n.startReusableNode()
            if (n.inserting) {
                n.createNode(constructor)
            } else {
                n.useNode()
            }
            app.ui4.LayoutNodeCalls.update(n, measurePolicy, NodeSetters.SET_MEASURE_POLICY)
            app.ui4.LayoutNodeCalls.update(n, locals, NodeSetters.SET_LOCALS)
            val setKeyHash = NodeSetters.SET_KEY_HASH
            // The key hash is written on insertion or when it differs from the remembered one, so
            // an unchanged hash costs no update.
            if (n.inserting || n.rememberedValue() != keyHash) {
                KeyHashUpdater.update(keyHash, n, keyHash, setKeyHash)
            }
            app.ui4.LayoutNodeCalls.update(n, materialized, NodeSetters.SET_MODIFIER)
            val buttonModifier = app.ui3.BoxLayoutScope.align(modifier, alignment)
            // Shifting dirty left 15 moves onCreateNewTicketClicked's bits from 0x1c00 to
            // 0xe000000 for the button's flags, so an unchanged 1024 becomes 0x2000000.
            ActionButton(
                ComposerStrings.get(2131820996, n),
                buttonModifier,
                false,
                app.ui4.ModifierCalls.paddingValues(2, (n.readLocal(dimensions) as Dimensions).spacingMedium.value),
                0L,
                0L,
                0L,
                0L,
                onCreateNewTicketClicked,
                n,
                (dirty shl 15) and 0xe000000,
                244,
            )
            // Closing the node after the button makes the button a child of the box.
            n.endNode()
        }
        val nullable = n.endRestartGroup()
        if (nullable != null) {
            // Reruns ReportsContent with the same four arguments and the caller's i1, not the
            // computed dirty bits.
            nullable.updateScope(ReportsListRestartLambda(reports, allDevices, onReportClicked, onCreateNewTicketClicked, i1, 0))
        }
    }
}
