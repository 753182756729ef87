/*
 * Drives the transaction card screen. It loads a transaction or a certificate through the
 * interactor, with work on an IO scheduler and results on the main thread, and forwards each
 * result to the view state. It builds redeem-screen arguments from the `transaction` field. For
 * sharing, it builds a Firebase short dynamic link around a Gson-serialized QrData, then asks the
 * interactor for a link and opens the share dialog. Rx subscriptions made directly in these
 * methods are registered with disposeOnPresenterDestroy, and their errors go to onError.
 */
package ru.taltenia.obs.ui.main.history.transactions.card

import android.graphics.Bitmap
import android.net.Uri
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.gson.Gson
import javax.inject.Inject
import moxy.InjectViewState
import ru.taltenia.core.converters.DateConverter
import ru.taltenia.core.enums.DateMask
import ru.taltenia.core.extensions.schedulerIoToMain
import ru.taltenia.core.utils.CodeGenerator
import ru.taltenia.core.utils.log
import ru.taltenia.domain.entities.database.Transaction
import ru.taltenia.domain.entities.qr.QrData
import ru.taltenia.domain.interactors.main.history.TransactionCardInteractor
import ru.taltenia.obs.extensions.otherPlatformParameters
import ru.taltenia.obs.ui.BasePresenter

@InjectViewState
class TransactionCardPresenter @Inject constructor(
		private val interactor: TransactionCardInteractor,
		private val gson: Gson
) : BasePresenter<TransactionCardView>() {
	
	/**
	 * Must be assigned before onRedeemPartnerCert runs, since that method reads it; reading it
	 * earlier throws UninitializedPropertyAccessException.
	 */
	lateinit var transaction: Transaction
	/**
	 * Set by onShareByQrCode before the async link request, and read by its completion listener,
	 * so it holds the value from the most recent share call.
	 */
	lateinit var qrSecret: String
	
	/**
	 * hideLoading runs only in the success branch; on failure the error passes straight to
	 * onError.
	 */
	fun getTransactionDetails(transactionEntryId : Int) {
		viewState.showLoading()
		disposeOnPresenterDestroy(
				interactor.getTransactionById(transactionEntryId)
						.schedulerIoToMain()
						.subscribe(
								{ transaction ->
									viewState.hideLoading()
									// The lambda parameter shadows the field, so the loaded
									// transaction goes only to the view and is not assigned to
									// `transaction`.
									viewState.bind(transaction)
								},
								::onError
						)
		)
	}
	
	/**
	 * The certificate is not kept here; on success it goes straight to the purchase screen.
	 */
	fun getCertificateInfo(certificateId : String) {
		viewState.showLoading()
		disposeOnPresenterDestroy(
			interactor.getCertificateById(certificateId)
				.schedulerIoToMain()
				.subscribe(
					{ certificate ->
						viewState.hideLoading()
						viewState.startPurchaseActivity(certificate)
					},
					::onError
				)
		)
	}
	
	/**
	 * Runs synchronously on the caller's thread, and the !! throws NullPointerException if the
	 * generator returns null.
	 */
	fun getQrBitmap(width : Int, height : Int, shortURLLink : String) : Bitmap {
		return CodeGenerator.generateQrCode(width, height, shortURLLink)!!
	}
	
	/**
	 * Both branches send quantity 1, fromHistory true and isPartner false; only expireDate
	 * differs.
	 */
	fun onRedeemPartnerCert(){
		// A negative expiry date is passed on as "0"
		if (transaction.expireDate < 0) {
			viewState.startCertificateRedeemActivity(
					certificate = transaction.certificate,
					quantity = 1,
					message = transaction.messageToRecipient,
					qrSecret = transaction.qrSecret,
					expireDate = "0",
					pin = transaction.pin,
					fromHistory = true,
					isPartner = false
			)
		} else {
			// A zero expireDate is not negative, so it is formatted with the DD_MM_YYYY mask here
			// rather than sent as "0".
			viewState.startCertificateRedeemActivity(
					certificate = transaction.certificate,
					quantity = 1,
					message = transaction.messageToRecipient,
					qrSecret = transaction.qrSecret,
					expireDate = DateConverter.mask(transaction.expireDate, DateMask.DD_MM_YYYY),
					pin = transaction.pin,
					fromHistory = true,
					isPartner = false
			)
		}
	}
	
	/**
	 * Loading is hidden right after it is shown, before the async link request, so no spinner
	 * covers the network wait; the share button stays disabled until the link request completes.
	 */
	fun onShareByQrCode(transaction : Transaction, shareQRImage: Bitmap){
		viewState.showLoading()
		viewState.disableShareButton()
		
		val certificate = transaction.certificate
		
		certificate.currency.character
		
		viewState.hideLoading()
		
		// Uses the parameter, not the `transaction` field; the listener below reads this copy when
		// the request completes.
		qrSecret = transaction.qrSecret
		// The payload is QrData holding the transaction's qrSecret with type QR_SEND, serialized
		// by Gson and placed in the jsondata query parameter.
		val deepLink = Uri.parse("https://www.sample-shop.example/ru/transfer_info/?jsondata=" + gson.toJson(QrData(transaction.qrSecret, QrData.Type.QR_SEND)))
		// The completion listener runs on the main thread by default for Play services tasks, so
		// it can touch viewState directly.
		FirebaseDynamicLinks.getInstance().createDynamicLink()
				.setLink(deepLink)
				.setDomainUriPrefix("https://links.sample-shop.example")
				.setAndroidParameters(DynamicLink.AndroidParameters.Builder("com.example.sampleshop").build())
				.setIosParameters(DynamicLink.IosParameters.Builder("com.example.sampleshop.ios").setAppStoreId("APP_STORE_ID").build())
				.setNavigationInfoParameters(DynamicLink.NavigationInfoParameters.Builder().setForcedRedirectEnabled(true).build())
				.otherPlatformParameters()
				.buildShortDynamicLink()
				.addOnCompleteListener { task ->
					if (task.isSuccessful) {
						// The button is enabled again on success and on failure, where the
						// error also goes to onError.
						viewState.enableShareButton()
						// This is the Firebase short link, which is passed both to the interactor
						// and to the dialog.
						val shortLink = task.result.shortLink.toString()
						// The "QR_SEND" string matches the QrData.Type used in the deep link
						// payload.
						interactor.getLink(certificate, "QR_SEND", shortLink, qrSecret)
								.schedulerIoToMain()
								.subscribe(
										{ response ->
											val link = response.link
											// Argument order matters: response.link goes into the
											// giftyonDeeplink parameter and shortLink into link.
											viewState.showShareLinkDialog(certificate, transaction.quantity, link, shortLink, shareQRImage)
										},
										::onError
								)
					} else {
						viewState.enableShareButton()
						// A failed task is logged and forwarded only when it carries an exception;
						// otherwise the only effect is the re-enabled button.
						task.exception?.let { log(this, it); onError(it) }
					}
				}
	}
}
