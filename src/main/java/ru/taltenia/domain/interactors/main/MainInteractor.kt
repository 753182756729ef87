package ru.taltenia.domain.interactors.main

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import ru.taltenia.domain.entities.database.Certificate
import ru.taltenia.domain.entities.network.responses.get_right_request_by_qr.RightByQrResponse
import ru.taltenia.domain.entities.network.responses.redeem_by_qr_info.BarcodeInfoResponse

/**
 * Link and menu visibility values are Observables, so callers get updates rather than a single
 * value.
 */
interface MainInteractor {

    //Возвращает ссылку на веб-версию
    fun getWebVersionUrl(): Observable<String>

    //Возвращает ссылку на поддержку
    fun getSupportUrl(): Observable<String>

    //Получаем ссылку на условия использования
    fun getTermsOfUseUrl(): Observable<String>

    //Получаем ссылку на reporting
    fun getReportingUrl(): Observable<String>

    //Возвращает видимость пункта меню покупки
    fun isPurchaseMenuItemVisible(): Observable<Boolean>

    //Возвращает видимость пункта меню отправки
    fun isSendMenuItemVisible(): Observable<Boolean>

    //Отправляет авторизацию по полученному коду
    fun authOnWeb(code: String): Completable

    //Возвращает Single BarcodeInfoResponse
    fun getCertificateInfoByBarcode(secret: String): Single<BarcodeInfoResponse>

    //Возвращает RightByQrResponse
    fun getRightRequestByQr(secret: String): Single<RightByQrResponse>

    //Возвращает видимость бейджа
    fun getBadgeVisible(): Single<Boolean>

    //Обновляет баланс
    fun refreshBalance(): Completable

    //Возвращает Certificate по certificateId
    fun getCertificateById(certificateId: String): Single<Certificate>

    //Возвращает BarcodeInfoResponse по secret
    fun getCertificatesByQr(secret: String): Single<BarcodeInfoResponse>
}
