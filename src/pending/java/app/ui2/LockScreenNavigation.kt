/*
 * Builds animated page content for two screens, chosen by kind. Kind 0 renders the access sharing
 * pages through AccessScreenContent, and kind 1 renders the cylinder tutorial. The two
 * constructors fill the same untyped fields with different things, and g casts them back according
 * to kind, so each field's meaning depends on which constructor ran. Both branches pass a content
 * object through C0.h_2.e with its own key and hand it to AbusScreen, except for the tutorial
 * intro page, which uses TutorialIntroScreen directly.
 */
package app.ui2

import androidx.compose.runtime.Composer
import app.access.HeaderLambdas
import app.toolbar.ToolbarLambdas
import app.tutorial.CylinderTutorialPage
import app.onboarding2.CylinderTutorialState
import app.tutorial.IntroPage
import app.tutorial.TutorialIntroScreen
import app.tutorial.steps.CylinderStepContent
import app.ui4.AbusScreen
import app.ui.screens2.R3_2
import com.bravenex.ralsarix.screen.tutorial.cylinder.MeasureCylinderScenario

/**
 * Animated content of the access sharing screen (kind 0) and of the cylinder
 * tutorial pages (kind 1).
 */
class LockScreenNavigation : rd.g_2 {
    @JvmField
    val kind: Int

    /**
     * This holds the title for kind 0 and the CylinderTutorialState for kind 1.
     */
    @JvmField
    val target: Any

    @JvmField
    val onClose: () -> Unit

    /**
     * This holds the share options for kind 0 and the onResult callback for kind 1.
     */
    @JvmField
    val extra: Any

    @JvmField
    val onSelect: (Boolean) -> Unit

    @JvmField
    val onContinue: () -> Unit

    @JvmField
    val onFinish: () -> Unit

    @JvmField
    val onConfirm: () -> Unit

    /**
     * This holds onRetry for kind 0 and the MeasureCylinderScenario for kind 1.
     */
    @JvmField
    val payload: Any

    /**
     * This holds onCancel for kind 0 and onMeasured for kind 1; g casts it back to the matching
     * function type.
     */
    @JvmField
    val callback: Function<*>

    constructor(
        title: String,
        onClose: () -> Unit,
        options: ShareOptions,
        onSelect: (Boolean) -> Unit,
        onContinue: () -> Unit,
        onFinish: () -> Unit,
        onConfirm: () -> Unit,
        onRetry: () -> Unit,
        onCancel: () -> Unit,
    ) {
        kind = 0
        target = title
        this.onClose = onClose
        extra = options
        this.onSelect = onSelect
        this.onContinue = onContinue
        this.onFinish = onFinish
        this.onConfirm = onConfirm
        payload = onRetry
        callback = onCancel
    }

    constructor(
        state: CylinderTutorialState,
        onSelect: (Boolean) -> Unit,
        onClose: () -> Unit,
        onContinue: () -> Unit,
        scenario: MeasureCylinderScenario,
        onFinish: () -> Unit,
        onConfirm: () -> Unit,
        onMeasured: (Any?) -> Unit,
        onResult: (Any?) -> Unit,
    ) {
        kind = 1
        target = state
        this.onSelect = onSelect
        this.onClose = onClose
        this.onContinue = onContinue
        payload = scenario
        this.onFinish = onFinish
        this.onConfirm = onConfirm
        callback = onMeasured
        extra = onResult
    }

    /**
     * The scope and changed arguments are not read, and any page value of the wrong type fails its
     * cast.
     */
    override fun g(scope: Any?, page: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            0 -> {
                val screenState = page as ScreenState
                val co = composer as Composer
                // The top bar is built from the current screen state, so it changes along with the
                // page.
                val topBar = C0.h_2.e(1268036033, HeaderLambdas(8, screenState), co)
                val onRetry = payload as () -> Unit
                val onCancel = callback as () -> Unit
                val content = AccessScreenContent(
                    screenState,
                    target as String,
                    onClose,
                    extra as ShareOptions,
                    onSelect,
                    onContinue,
                    onFinish,
                    onConfirm,
                    onRetry,
                    onCancel,
                )
                AbusScreen(
                    null, topBar, 0.0F, 0.0F, false, false, false, null,
                    C0.h_2.e(191624648, content, co),
                    co, 100663344, 253,
                )
            }
            else -> {
                val currentPage = page as CylinderTutorialPage
                val co = composer as Composer
                // The intro page is matched by equality and gets its own replace group, separate
                // from the step pages, so moving between them replaces the content.
                if (currentPage == IntroPage) {
                    co.startReplaceGroup(-1339493078)
                    val title = R3_2.a(2131821221, co)
                    TutorialIntroScreen(target as CylinderTutorialState, title, onSelect, onClose, co, 0)
                    co.endReplaceGroup()
                } else {
                    co.startReplaceGroup(-1338665068)
                    // The step toolbar gets the current page and onContinue.
                    val topBar = C0.h_2.e(-1119463655, ToolbarLambdas(28, currentPage, onContinue), co)
                    val onMeasured = callback as (Any?) -> Unit
                    val onResult = extra as (Any?) -> Unit
                    val body = CylinderStepContent(
                        currentPage,
                        target as CylinderTutorialState,
                        payload as MeasureCylinderScenario,
                        onClose,
                        onFinish,
                        onConfirm,
                        onContinue,
                        onMeasured,
                        onResult,
                    )
                    AbusScreen(
                        null, topBar, 0.0F, 0.0F, false, false, false, null,
                        C0.h_2.e(-1608248352, body, co),
                        co, 100663344, 253,
                    )
                    co.endReplaceGroup()
                }
            }
        }
        // Both kinds return Unit.
        return Unit
    }
}
