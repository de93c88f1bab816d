package app.obtelio

import com.bravenex.ralsarix.core.dto.ObteLioDto
import com.bravenex.ralsarix.navigation.Screen

// The bridge that the Alexa and Google linking screens were opened for, under the name their view
// models read it by (the screen arguments hold it as obteLioDto).

internal val Screen.BridgeAlexa.obteLio: ObteLioDto get() = obteLioDto

internal val Screen.BridgeGoogle.obteLio: ObteLioDto get() = obteLioDto
