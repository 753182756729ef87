/*
 * Supplies a ViewPager with one or two pages from fixed fragment and title lists, chosen by the
 * mutable type field. In TRANSACTIONS and RIGHTS modes a single page maps to index 0 or 1 of both
 * lists. TRANSACTIONS_RIGHTS shows both pages in position order, and EMPTY shows none.
 */
package ru.taltenia.obs.ui.main.history.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class HistoryPagerAdapter(fragmentManager: FragmentManager,
                          private val childFragments: List<Fragment>,
                          private val childTitles: List<String>)
    : FragmentStatePagerAdapter(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Assigning this does not refresh the pager by itself; the new value is read the next time
     * getCount, getItem or getPageTitle is called.
     */
    var type = Type.TRANSACTIONS

    /**
     * In single-page modes position is ignored, so in RIGHTS mode page 0 returns
     * childFragments[1].
     */
    override fun getItem(position: Int) = when(type) {
        Type.TRANSACTIONS -> childFragments[0]
        Type.RIGHTS -> childFragments[1]
        else ->  childFragments[position]
    }

    override fun getCount() = when(type) {
        Type.TRANSACTIONS -> 1
        Type.RIGHTS -> 1
        Type.TRANSACTIONS_RIGHTS -> 2
        else -> 0
    }

    override fun getPageTitle(position: Int) = when(type) {
        Type.TRANSACTIONS -> childTitles[0]
        Type.RIGHTS -> childTitles[1]
        else -> childTitles[position]
    }

    enum class Type {
        EMPTY, TRANSACTIONS, RIGHTS, TRANSACTIONS_RIGHTS
    }
}
