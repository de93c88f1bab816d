package keyhash

/** Sets an inline layout node's composite key hash ([app.ui3.KeyHashUpdater]), under the package the reports list imports it from. */
typealias KeyHashUpdater = app.ui3.KeyHashUpdater
