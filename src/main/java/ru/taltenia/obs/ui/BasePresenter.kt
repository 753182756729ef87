/*
 * Base Moxy presenter that ties Rx subscriptions to its own lifetime and centralises error
 * handling for BaseView screens. onDestroy disposes every registered subscription, and onError
 * logs the error, reports it to Crashlytics and updates the view.
 */
package ru.taltenia.obs.ui

import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import moxy.MvpPresenter
import moxy.presenter.ProvidePresenter
import ru.taltenia.core.utils.log
import ru.taltenia.domain.entities.BaseResponse
import ru.taltenia.domain.exceptions.ServerException

abstract class BasePresenter<V : BaseView> : MvpPresenter<V>() {

    private val compositeDisposable by lazy { CompositeDisposable() }

    fun Disposable.disposeOnPresenterDestroy() = apply {
        compositeDisposable.add(this)
    }

    /**
     * The extension and this function compile to the same JVM signature, so this one gets a
     * different JVM name.
     */
    @JvmName("disposeOnDestroy")
    fun disposeOnPresenterDestroy(disposable: Disposable) = disposable.disposeOnPresenterDestroy()

    private fun dispose() {
        compositeDisposable.dispose()
    }

    override fun onDestroy() {
        dispose()
        super.onDestroy()
    }

    protected fun hasViewState(): Boolean {
        return viewState != null
    }

    private fun isSuccess(baseResponse: BaseResponse?): Boolean {
        return baseResponse != null && baseResponse.result == 0
    }

    open fun onError(throwable: Throwable) {

        log(throwable = throwable)

        FirebaseCrashlytics.getInstance().recordException(throwable)

        // Loading is hidden for every error when a view state exists, and only a ServerException
        // also shows its serverMessage in a dialog.
        if (hasViewState())
            viewState.hideLoading()

        if (throwable is ServerException)
            viewState.showMessageDialogThis(throwable.serverMessage)
    }

    @ProvidePresenter
    protected open fun providePresenter(): BasePresenter<*> = this

}
