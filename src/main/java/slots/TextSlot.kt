package slots

import java.io.Serializable

/**
 * A title slot in its compiled form, as ComposableLambdaImpl runs it: (column scope, title,
 * scroll state, composer, changed flags). [app.ui4.TitleContentLambda] implements it.
 */
interface TextSlot : Function5<Any?, Any?, Any?, Any?, Serializable, Unit>
