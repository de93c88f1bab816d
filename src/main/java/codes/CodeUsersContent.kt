package codes

/** What the code users screen shows: a loading indicator, the empty hint, or the list of users. */
enum class CodeUsersContent {
    Loading,
    Empty,
    Users,
}
