/*
 * Implements redeem operations like the purchase card does. configUI is handed to the certificate
 * repository unchanged.
 */
package ru.taltenia.domain.interactors.main.redeeem.Impl

import android.graphics.Bitmap
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import ru.taltenia.core.utils.CodeGenerator
import ru.taltenia.domain.interactors.main.redeeem.CertificateRedeemInteractor
import ru.taltenia.domain.repositories.CertificateRepository
import ru.taltenia.domain.storage.PreferenceStorage

class CertificateRedeemInteractorImpl @Inject constructor(
    private val gson: Gson,
    private val repo: CertificateRepository,
    private val prefs: PreferenceStorage
) : CertificateRedeemInteractor {
    override fun getShareQrBitmap(shortLinkURL: String): Single<Bitmap> {
        // QR creation is deferred into Single.fromCallable, so it runs on subscription. The link
        // is passed to the generator unchanged, and a thrown exception surfaces as the Single's
        // error.
        return Single.fromCallable { CodeGenerator.generateQrCode(shortLinkURL) }
    }

    override fun configUI(): Completable {
        return repo.configUI()
    }
}
