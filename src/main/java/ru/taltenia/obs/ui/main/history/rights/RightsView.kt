/*
 * Declares display operations for a list of RightTransaction items, on top of those inherited from
 * BaseView.
 */
package ru.taltenia.obs.ui.main.history.rights

import ru.taltenia.domain.entities.database.RightTransaction
import ru.taltenia.obs.ui.BaseView

interface RightsView : BaseView {
    fun hideRefreshing()
    fun submitList(list: List<RightTransaction>)
    fun setStubVisible(visible: Boolean)
    fun scrollAdapterToTop()
    fun setRecycleViewSize()
}
