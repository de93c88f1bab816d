package keypad

/** The steps of the keypad code list (app.abuse.ui keypadCodesContent, in this order): the hint, nothing, the code users. */
enum class KeypadStep { Info, Empty, CodeUsers }
