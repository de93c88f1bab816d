package members

/** A member row's click: [onClick] gets the member (kind 18: a user, 19: a sharing). */
class MemberClick(private val kind: Int, private val onClick: Function1<*, *>, private val member: Any?) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        (onClick as (Any?) -> Unit)(member)
    }
}
