package ru.taltenia.obs.ui.auth.splash

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.google.firebase.FirebaseApp
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import javax.inject.Inject
import moxy.InjectViewState
import ru.taltenia.core.extensions.schedulerIoToMain
import ru.taltenia.core.utils.log
import ru.taltenia.core_ui.extensions.isOnline
import ru.taltenia.domain.interactors.auth.SplashInteractor
import ru.taltenia.domain.repositories.FirebaseRepository
import ru.taltenia.obs.ui.BasePresenter

@InjectViewState
class SplashPresenter @Inject constructor(
    private val interactor: SplashInteractor,
    private val firebaseRepository: FirebaseRepository,
    private val context: Context
): BasePresenter<SplashView>() {

    /**
     * Called once per dynamic link lookup; the Boolean says whether a link was stored, though the
     * activity's listener ignores it.
     */
    var splashListener: ((isStart: Boolean) -> Unit) = {}

    /**
     * Order: terms, then network, then local user data; a user without terms never reaches the
     * network check.
     */
    fun onResume() {
        // Проверем согласие на условия пользования
        if (interactor.isTermsOfUseConfirmed()) {
            // Если пользователь согласился с условиями пользования,
            // проверяем наличие сети
            if (context.isOnline()) {
                // Если интернет - продолжаем
                // Проверяем на наличие данных пользователя
                if (interactor.hasUserInfo()) {
                    // Если страрый пользователь
                    // Обновляем данные о версии Android
                    interactor.refreshAndroid()
                    // Проверяем на наличие пользователя
                    isUserExist()
                } else {
                    // Если не обнаружили данных пользовтеля (первый запуск)
                    createUser()
                }
            } else {
                // Если интернета нет - отображаем сообщение
                viewState.showNoConnectionMessage()
            }
        } else {
            // Если пользователь к соглашению с условиями пользования не подтвержден -
            // перенаправляем на экран условий пользования
            viewState.startTermsOfUseActivity()
        }
    }

    /**
     * The listener runs on the activity, so an activity stopped before the lookup finishes gets no
     * callback; on failure the error is logged and splashListener is called with false, so routing
     * continues.
     */
    fun getDeepLink(activity: Activity, intent: Intent) {
        // Получаем динамическую ссылку из интента

        FirebaseDynamicLinks.getInstance(
            FirebaseApp.getInstance()
        ).getDynamicLink(intent)
            .addOnSuccessListener(activity) { data ->
                // Ссылка может отсутствовать
                val deepLink = data?.link

                // No link: a value saved earlier by saveDeepLinkDateToUserPref, while terms were
                // unconfirmed, is moved into normal storage once.
                if (deepLink == null) {
                    // Проверяем, есть ли сохраненная ссылка на сообщение
                    if (interactor.isDeepLinkDateExist()) {
                        // Если старая ссылка есть, переносим в обычное хранилище
                        // и продолжаем запуск приложения
                        val deepLinkDate = interactor.getDeepLinkDate()

                        // Save comes before removal so the value is never lost between the two
                        // steps.
                        interactor.saveDeepLinkDate(deepLinkDate)
                        interactor.removeDeepLinkDate()

                        splashListener(true)
                    } else {
                        // Если сохраненной ссылки нет, продолжаем запуск приложения
                        splashListener(false)
                    }
                } else {
                    // Ссылка получена
                    // Если пользователь не подтвердил условия пользования,
                    // сохраняем ссылку в пользовательских настройках
                    if (!interactor.isTermsOfUseConfirmed()) {
                        // Kept aside in addition to the normal save below, so it can be restored
                        // on a later launch after terms are accepted.
                        interactor.saveDeepLinkDateToUserPref(deepLink.toString())
                    } else {
                        // Terms accepted: the copy kept aside for a later launch is done with.
                        interactor.removeDeepLinkDate()
                    }

                    // Сохраняем ссылку на сообщение
                    interactor.saveDeepLinkDate(deepLink.toString())

                    splashListener(true)
                }
            }
            .addOnFailureListener(activity) { exception ->
                log(this, exception)
                splashListener(false)
            }
    }

    /**
     * On false the server lacks the user, so it is created again; errors go to onError and routing
     * stops there.
     */
    private fun isUserExist() {
        interactor.isUserExist()
            .schedulerIoToMain()
            .subscribe({
                if (it) {
                    viewState.startMainActivity()
                    viewState.finish()
                } else {
                    // Reached when local data exists but the server reports no such user.
                    createUser()
                }
            }, {
                onError(it)
            }).disposeOnPresenterDestroy()
    }

    /**
     * Both success paths open the main screen and then close the splash so back does not return
     * here.
     */
    private fun createUser() {
        interactor.createUser()
            .schedulerIoToMain()
            .subscribe({
                viewState.startMainActivity()
                viewState.finish()
            }, {
                onError(it)
            }).disposeOnPresenterDestroy()
    }

}
