/*
 * Implements one function object whose behaviour is chosen by the kind given at construction. It
 * covers a page check, context no-ops, a null test, gradient background drawing, settings copies
 * that flip flags, and string forms of components and firmware updates. Each branch casts its
 * argument to the type it expects, so a value of another type throws ClassCastException. Kind 2
 * has no branch and falls to else, like any other unlisted kind.
 */
package cydania

import android.content.Context
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import com.bravenex.ralsarix.core.dto.AppSettings
import com.bravenex.ralsarix.core.dto.FirmwareUpdate
import com.bravenex.xlockprotocol.dto.Component

/** Runs one of several small lambdas, chosen by [kind]. */
class UiStateMapper(val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            // True only for the measure-protrusion page.
            0 -> (value as TutorialPage) == TutorialPage.MeasureProtrusion
            1 -> {
                // The cast only checks the type. The context is otherwise unused, and the result
                // is Unit.
                value as Context
                Unit
            }
            // Returns true for null and false for any other value.
            3 -> value == null
            4 -> {
                val cacheScope = value as CacheDrawScope
                // Vertical gradient through the horizontal center.
                val brush = Brush.linearGradient(
                    colors = listOf(Color(0xFFFFFFFF), Color(0xFFF2F4F7)),
                    start = Offset(cacheScope.size.width / 2f, 0f),
                    end = Offset(cacheScope.size.width / 2f, cacheScope.size.height),
                )
                // Returns the DrawResult. The brush is built once per cache pass and reused on
                // every draw until the size changes.
                cacheScope.onDrawBehind { drawRect(brush) }
            }
            5 -> {
                val cacheScope = value as CacheDrawScope
                // Vertical gradient through the horizontal center.
                val brush = Brush.linearGradient(
                    colors = listOf(Color(0xFFFFFFFF), Color(0xFFF2F4F7)),
                    start = Offset(cacheScope.size.width / 2f, 0f),
                    end = Offset(cacheScope.size.width / 2f, cacheScope.size.height),
                )
                cacheScope.onDrawBehind { drawRect(brush) }
            }
            // Copies leave the passed settings untouched. Kind 6 marks onboarding done, and kind 7
            // clears it.
            6 -> (value as AppSettings).copy(onboardingCompleted = true)
            7 -> (value as AppSettings).copy(onboardingCompleted = false)
            8 -> (value as Component).toString()
            9 -> (value as FirmwareUpdate).toString()
            10 -> (value as Component).toString()
            11 -> (value as FirmwareUpdate).toString()
            12 -> (value as Component).toString()
            13 -> (value as FirmwareUpdate).toString()
            14 -> {
                // Destructures the component's first three properties and joins them with single
                // spaces.
                val (type, version, name) = value as Component
                "$type $version $name"
            }
            15 -> {
                value as Context
                Unit
            }
            16 -> {
                value as Context
                Unit
            }
            else -> (value as AppSettings).copy(debugMode = false)
        }
    }
}
