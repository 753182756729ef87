/*
 * Commands the terms presenter sends its screen, beyond BaseView's.
 */
package ru.taltenia.obs.ui.auth.terms

import ru.taltenia.obs.ui.BaseView

interface TermsOfUseView : BaseView {

    fun openUrl(url: String)

    fun finish()

}
