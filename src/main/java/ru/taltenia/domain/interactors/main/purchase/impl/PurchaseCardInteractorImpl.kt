/*
 * Implements purchase-card actions mostly by passing calls to the certificate repository, while
 * payment chains the deal and payment repositories. QR generation runs inside Single.fromCallable,
 * so the bitmap is built only on subscription and any exception from the generator becomes
 * onError.
 */
package ru.taltenia.domain.interactors.main.purchase.impl

import android.graphics.Bitmap
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import ru.taltenia.core.utils.CodeGenerator
import ru.taltenia.domain.entities.database.Certificate
import ru.taltenia.domain.entities.network.responses.get_link.GetLinkResponse
import ru.taltenia.domain.interactors.main.purchase.PurchaseCardInteractor
import ru.taltenia.domain.repositories.CertificateRepository
import ru.taltenia.domain.repositories.DealRepository
import ru.taltenia.domain.repositories.PaymentRepository

class PurchaseCardInteractorImpl @Inject constructor(
    private val repo: CertificateRepository,
    private val dealRepository: DealRepository,
    private val paymentRepository: PaymentRepository,
    private val gson: Gson
) : PurchaseCardInteractor {
    override fun getShareQrBitmap(shortLinkURL: String): Single<Bitmap> {
        return Single.fromCallable { CodeGenerator.generateQrCode(shortLinkURL) }
    }

    /**
     * Creates the deal first and sends the token only after the deal emits, using deal.id. If
     * creation fails, flatMap never runs and no token is sent. The same quantity goes to both
     * calls.
     */
    override fun onPay(certificateId: String, quantity: Int, token: String): Single<String> {
        return dealRepository
            .create(certificateId, quantity)
            .flatMap { deal -> paymentRepository.sendToken(deal.id, quantity, token) }
    }

    override fun configUI(): Completable {
        return repo.configUI()
    }

    override fun getLink(
        certificate: Certificate,
        deeplinkType: String,
        deeplink: String,
        qrCodeSecret: String
    ): Single<GetLinkResponse> {
        // Only the certificate's id is used, and the repository takes it last, after the link
        // fields.
        return repo.getLink(deeplinkType, deeplink, qrCodeSecret, certificate.id)
    }

}
