/*
 * Declares the transaction card's screen-specific commands on top of BaseView. Each carries
 * @AddToEnd, so the view state queues the call and replays it to views that attach later.
 */
package ru.taltenia.obs.ui.main.history.transactions.card

import android.graphics.Bitmap
import moxy.viewstate.strategy.alias.AddToEnd
import ru.taltenia.domain.entities.database.Certificate
import ru.taltenia.domain.entities.database.Transaction
import ru.taltenia.obs.ui.BaseView

interface TransactionCardView : BaseView {
	@AddToEnd
	fun bind(transaction: Transaction)
	@AddToEnd
	fun startPurchaseActivity(certificate : Certificate)
	@AddToEnd
	fun showShareLinkDialog(
			certificate: Certificate,
			quantity: Int,
			giftyonDeeplink: String,
			link: String,
			shareQRImage: Bitmap
	)
	@AddToEnd
	fun enableShareButton()
	@AddToEnd
	fun disableShareButton()
	/**
	 * TransactionCardPresenter passes quantity 1 and fromHistory true in both of its calls.
	 */
	@AddToEnd
	fun startCertificateRedeemActivity(
			certificate: Certificate,
			quantity: Int,
			message: String,
			qrSecret: String,
			expireDate: String,
			pin: String,
			fromHistory: Boolean,
			isPartner: Boolean
	)
}
