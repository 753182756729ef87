/*
 * Loads the settings values from SettingsInteractor into the view on first attach and shows extra
 * controls only when the interactor's stream reports true. Both actions clear user data on the
 * io-to-main schedulers and then move to the splash screen. Subscriptions are disposed when the
 * presenter is destroyed.
 */
package ru.taltenia.obs.ui.main.settings

import javax.inject.Inject
import moxy.InjectViewState
import ru.taltenia.core.extensions.schedulerIoToMain
import ru.taltenia.domain.interactors.main.settings.SettingsInteractor
import ru.taltenia.obs.dagger2.Dagger
import ru.taltenia.obs.ui.BasePresenter

@InjectViewState
class SettingsPresenter @Inject constructor(
    private val interactor: SettingsInteractor
) : BasePresenter<SettingsView>() {

    /**
     * Holds the latest text from the view's address field; it starts empty until the view reports
     * a value.
     */
    var serverAddress = ""

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setUserIdText(interactor.userId)
        viewState.setPublicUserIdText(interactor.publicUserId)
        // The literal is passed as an argument; what getBaseUrl returns for it depends on the
        // interactor.
        viewState.setServerAddressText(interactor.getBaseUrl("https://app.service.example/"))
        viewState.setAppVersionText(interactor.appVersion)
        interactor.isExtraSettingsVisible()
            .schedulerIoToMain()
            .subscribe(
                { isVisible ->
                    viewState.run {
                        setUserIdContainerVisible(isVisible)
                        setCreateNewUserVisible(isVisible)
                        setServerAddressContainerVisible(isVisible)
                    }
                }, {
                    // On error the subscription goes to BasePresenter.onError, and the view-state
                    // setters above are not called.
                    onError(it)
                }).disposeOnPresenterDestroy()
    }

    fun onClearUserData() {
        viewState.showLoading()
        interactor.clearUserData()
            .schedulerIoToMain()
            .subscribe(
                {
                    viewState.hideLoading()
                    viewState.startSplashActivity()
                }, {
                    onError(it)
                }).disposeOnPresenterDestroy()
    }

    fun onChangeBaseUrl() {
        // The address is saved before the asynchronous clear starts, so it stays saved even if
        // clearUserData later fails.
        interactor.saveBaseUrl(serverAddress)
        viewState.showLoading()
        interactor.clearUserData()
            .schedulerIoToMain()
            .subscribe(
                {
                    // Unlike onClearUserData, this path tears down the app-level Dagger graph
                    // before it navigates.
                    Dagger.app.destroy()
                    viewState.hideLoading()
                    viewState.startSplashActivity()
                }, {
                    onError(it)
                }).disposeOnPresenterDestroy()
    }
}
