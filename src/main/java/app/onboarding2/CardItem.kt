package app.onboarding2

import com.bravenex.ralsarix.screen.tutorial.cylinder.CylinderType

/**
 * The cylinder model under the name the tutorial screens and actions import (Screen.kt imports
 * CylinderType as CardItem for the same value).
 */
typealias CardItem = CylinderType
