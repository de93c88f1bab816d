package app.di

import javax.inject.Inject

/**
 * The factory that the activity component hands ComposeMainActivity (MainActivityInjector sets
 * its factory field from the component's lazyFactory). The activity holds it; no member of it is
 * called.
 */
class ComponentFactory @Inject constructor()
