package ru.taltenia.domain.interactors.auth.impl

import android.util.Log

import com.google.gson.Gson

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.Disposable

import java.net.URLDecoder

import javax.inject.Inject

import ru.taltenia.core.extensions.schedulerIoToMain
import ru.taltenia.domain.entities.qr.QrData
import ru.taltenia.domain.interactors.auth.SplashInteractor
import ru.taltenia.domain.repositories.AuthRepository
import ru.taltenia.domain.repositories.DeepLinkRepository
import ru.taltenia.domain.repositories.FirebaseRepository
import ru.taltenia.domain.storage.PreferenceStorage

/**
 * Stored settings are the source of truth for the user id and deep link text; blank strings mean
 * absent.
 */
class SplashInteractorImpl @Inject constructor(
    private val authRepository: AuthRepository,
    private val firebaseRepository: FirebaseRepository,
    private val deepLinkRepository: DeepLinkRepository,
    private val prefs: PreferenceStorage,
    private val gson: Gson
) : SplashInteractor {

    companion object {

        /**
         * The lookbehind matches everything after the first "jsondata=" up to the end, so only the
         * payload is captured, without the key.
         */
        private const val DEEP_LINK_REGEX = "(?<=jsondata=).+$"
    }

    //Возвращает то значение, которое является факт подтверждения правил использования
    override fun isTermsOfUseConfirmed() = prefs.isTermsOfUseConfirmed()

    //Возвращает значение, которое сообщает о том, есть ли id пользователя в настройках
    override fun hasUserInfo() = prefs.userId.isNotBlank()

    //Возвращает значение, которое сообщает о том, существует ли пользователь на сервере
    override fun isUserExist(): Single<Boolean> {
        // Passed straight to the repository, with no caching or scheduler applied here.
        return authRepository.isUserExist()
    }

    //Создает пользователя на сервере, затем записывает данные в настройки
    override fun createUser(): Completable {
        // The ids are written to settings only after the server returns them, so hasUserInfo stays
        // false if creation fails.
        return authRepository.createUser().flatMapCompletable {
            prefs.savePublicUserId(it.publicUserId)
            prefs.saveUserId(it.userId)
            // The token refresh runs after the ids are saved and is part of the returned
            // Completable, so its failure fails createUser.
            firebaseRepository.refreshToken()
        }
    }

    //Обновляет FCM токен
    override fun refreshAndroid(): Disposable {
        // Subscribed here on io with results on main; the caller owns the returned Disposable, and
        // errors are only printed.
        return firebaseRepository.refreshToken()
            .schedulerIoToMain()
            .subscribe({ Log.d("firebaseLog", "Token refreshed") }, { it.printStackTrace() })
    }

    //Извлекает данные из ссылки и сохраняет их в DeepLinkRepository
    override fun saveDeepLinkDate(text: String) {
        // With no "jsondata=" in the text there is nothing to parse, so nothing is stored.
        val result = Regex(DEEP_LINK_REGEX).find(text) ?: return
        // The payload is URL-encoded JSON, for example %7B%7D decodes to {}.
        val data = URLDecoder.decode(result.value, Charsets.UTF_8.displayName())

        // Gson maps the JSON onto QrData; malformed JSON throws from here to the caller.
        val linkdata = gson.fromJson(data, QrData::class.java)
        deepLinkRepository.setDeepLinkData(linkdata)
    }

    //Сохраняет ссылку в настройках
    override fun saveDeepLinkDateToUserPref(text: String) {
        // Stores the raw link text; parsing happens separately in saveDeepLinkDate.
        prefs.saveDeepLinkDate(text)
    }

    //Возвращает значение, которое сообщает о том, есть ли данные в настройках
    override fun isDeepLinkDateExist() = prefs.deepLinkDate.isNotBlank()

    //Возвращает то значение, которое записано в настройках
    override fun getDeepLinkDate() = prefs.deepLinkDate

    //Удаляет данные о deepLink в настройках
    override fun removeDeepLinkDate() {
        prefs.removeDeepLinkDate()
    }
}
