package app.scaffold

/** The receiver of an AppScaffold's top bar slot (wizard/bordo AddFingerprintScreen's bars). */
interface TopBarScope

/** The one scope AppScaffold hands its top bar. */
object TopBarScopeInstance : TopBarScope
