/*
 * An empty ViewModel subclass with no state or behaviour of its own.
 */
package app.tutorial

import androidx.lifecycle.ViewModel

class TutorialViewModel2 : ViewModel()
