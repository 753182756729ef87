package ru.taltenia.obs.ui.main.home.card.redeem

import java.util.ArrayList
import kotlin.properties.Delegates

object SignalChange {

    /**
     * Shared mutable list; listeners stay referenced until removed.
     */
    var refreshListListeners = ArrayList<InterfaceRefreshList>()

    // Every assignment asks all registered listeners to refresh their lists
    var property1: String by Delegates.observable("initial value") { _, _, newValue ->
        for (listener in refreshListListeners) {
            listener.refreshListRequest()
        }
    }

}
