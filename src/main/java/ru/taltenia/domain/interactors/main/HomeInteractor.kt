package ru.taltenia.domain.interactors.main

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import ru.taltenia.domain.entities.database.Balance
import ru.taltenia.domain.entities.database.Certificate
import ru.taltenia.domain.entities.network.responses.get_right_request_by_qr.RightByQrResponse
import ru.taltenia.domain.entities.network.responses.redeem_by_qr_info.BarcodeInfoResponse
import ru.taltenia.domain.entities.qr.QrData

/**
 * Home screen operations; getDeepLinkData returns null when no deep link has been saved.
 */
interface HomeInteractor {

    //Возвращает BarcodeInfoResponse по secret штрихкода
    fun getCertificateInfoByBarcode(secret: String): Single<BarcodeInfoResponse>

    //Возвращает RightByQrResponse по secret qr-кода
    fun getRightRequestByQr(secret: String): Single<RightByQrResponse>

    //Очищает данные deepLink
    fun clearDeepLinkData()

    //Возвращает данные deepLink
    fun getDeepLinkData(): QrData?

    //Настраивает интерфейс
    fun configUI(): Completable

    //Наблюдает за списком балансов
    fun observeBalance(): Observable<List<Balance>>

    //Обновляет список балансов
    fun refreshBalance(): Single<List<Balance>>

    //Получает Certificate по certID
    fun getCertificateById(certID: String): Single<Certificate>

    //Возвращает BarcodeInfoResponse по secret
    fun getCertificatesByQr(secret: String): Single<BarcodeInfoResponse>
}
