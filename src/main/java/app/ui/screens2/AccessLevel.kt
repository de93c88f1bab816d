package app.ui.screens2

/**
 * Which access badge a user row shows: one of the fixed styles in lockaccess.ButtonStyles
 * (primary: the lock's own user, secondary: an owner, tertiary: a Professional-tariff lock) or
 * lockaccess.EmptyButtonStyle for none. AccessUserState names it ui.SoftButtonStyle.
 */
abstract class AccessLevel
