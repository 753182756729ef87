/*
 * Adds an item to a bottom navigation menu only if the menu has room and lacks that id, then sets
 * its icon.
 */
package ru.taltenia.core_ui.extensions.views

import com.google.android.material.bottomnavigation.BottomNavigationView

import ru.taltenia.core_ui.extensions.getItemById
import ru.taltenia.core_ui.extensions.hasItem

fun BottomNavigationView.addItem(id: Int, pos: Int, titleRes: Int, iconRes: Int) {
    val menu = menu
    if (maxItemCount >= menu.size() + 1 && !menu.hasItem(id)) {
        menu.add(0, id, pos, titleRes)
        menu.getItemById(id)?.setIcon(iconRes)
    }
}
