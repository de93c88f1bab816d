package app.ui.screens2

/**
 * This text in PascalCase, as option labels show a resource's lower-case words ("single" reads
 * "Single", "double_click" reads "DoubleClick"): each word, split at underscores, hyphens and
 * spaces, starts upper-case and the words are joined.
 */
fun String.pascalCase(): String =
    split('_', '-', ' ').filter { it.isNotEmpty() }.joinToString("") { word ->
        word.replaceFirstChar { it.uppercaseChar() }
    }
