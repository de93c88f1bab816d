package app.ui3

/** The request a PushTaskHandler processes. */
class TaskRequest
