package ru.taltenia.domain.interactors.auth

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.Disposable

/**
 * Startup checks for the splash screen, built on stored settings, the server user record and deep
 * link data.
 */
interface SplashInteractor {

    //Возвращает то значение, которое является факт подтверждения правил использования
    fun isTermsOfUseConfirmed(): Boolean

    //Возвращает то значение, которое записано в настройках
    fun getDeepLinkDate(): String

    //Возвращает значение, которое сообщает о том, есть ли данные в настройках
    fun isDeepLinkDateExist(): Boolean

    //Удаляет данные о deepLink в настройках
    fun removeDeepLinkDate()

    //Возвращает значение, которое сообщает о том, есть ли id пользователя в настройках
    fun hasUserInfo(): Boolean

    //Возвращает значение, которое сообщает о том, существует ли пользователь на сервере
    fun isUserExist(): Single<Boolean>

    //Создает пользователя на сервере, затем записывает данные в настройки
    fun createUser(): Completable

    //Обновляет FCM токен
    fun refreshAndroid(): Disposable

    //Извлекает данные из ссылки и сохраняет их в DeepLinkRepository
    fun saveDeepLinkDate(text: String)

    //Сохраняет ссылку в настройках
    fun saveDeepLinkDateToUserPref(text: String)
}
