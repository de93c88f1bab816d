package text

import app.database.TextUtils2

/** A user name as the lock stores it: cut to the lock's name length in UTF-8 (TextUtils2.truncateUtf8). */
fun toLockUserName(name: String): String = TextUtils2.truncateUtf8(name)
