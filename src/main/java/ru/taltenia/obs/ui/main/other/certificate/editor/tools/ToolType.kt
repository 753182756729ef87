/*
 * Lists three tool kinds, shape, text and sticker, as a closed set.
 */
package ru.taltenia.obs.ui.main.other.certificate.editor.tools

enum class ToolType {
    SHAPE,
    TEXT,
    STICKER
}
