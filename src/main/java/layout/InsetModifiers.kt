package layout

/** The system-bar inset modifier under the package MountStateContent imports it from. */
typealias InsetModifiers = ui.layout.InsetModifiers
