/*
 * Names the font choices that FontToolsAdapter attaches to each loaded typeface.
 */
package ru.taltenia.obs.ui.main.other.certificate.design.editor.tools

enum class FontName {
    MarkerFelt, HelveticaNeueItalic, HelveticaNeueBold, SnellRoundhand, PhosphateProCondSolid
}
