package widgets

/** ui.AnnotatedResources under the package that compose/ScreenContentLambda imports it from. */
typealias AnnotatedResources = ui.AnnotatedResources
