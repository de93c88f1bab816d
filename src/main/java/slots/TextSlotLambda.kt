package slots

/**
 * A text slot handed on as the content of another composable (ScreenLayout passes its main text
 * slot, kind 1, as the content of ProvideTextStyle): the same slot runner as [screens.SlotContentLambda].
 */
typealias TextSlotLambda = screens.SlotContentLambda
