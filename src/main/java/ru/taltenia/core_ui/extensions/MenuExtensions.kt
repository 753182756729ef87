/*
 * Scans indexes 0 until size() in order. getItemById returns the first item with a matching id, or
 * null.
 */
package ru.taltenia.core_ui.extensions

import android.view.Menu
import android.view.MenuItem

fun Menu.hasItem(id: Int) = 0.until(size()).any { getItem(it).itemId == id }

fun Menu.getItemById(id: Int) = 0.until(size()).map { getItem(it) }.find { it.itemId == id }
