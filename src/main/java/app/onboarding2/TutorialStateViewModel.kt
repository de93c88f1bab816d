/*
 * Exposes a TutorialState that starts with the default seven-page list.
 */
package app.onboarding2

import app.viewmodel.StateViewModel

class TutorialStateViewModel :
    StateViewModel<TutorialState>(TutorialState())
