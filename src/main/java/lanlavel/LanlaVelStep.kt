package lanlavel

/** The steps of the key garage code list (app.abuse.ui lanlaVelCodesContent, in this order): the hint, nothing, the code users. */
enum class LanlaVelStep { Info, Empty, CodeUsers }
