/*
 * Declares one callback, which SignalChange calls on each registered listener whenever its
 * property1 is assigned.
 */
package ru.taltenia.obs.ui.main.home.card.redeem

interface InterfaceRefreshList {
    fun refreshListRequest()
}
