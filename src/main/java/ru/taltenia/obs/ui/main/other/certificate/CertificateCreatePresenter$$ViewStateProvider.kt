/*
 * Supplies the presenter with a fresh CertificateCreateView state object, which records commands
 * and replays them to the attached view.
 */
package ru.taltenia.obs.ui.main.other.certificate

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `CertificateCreatePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `CertificateCreateView$$State`()
}
