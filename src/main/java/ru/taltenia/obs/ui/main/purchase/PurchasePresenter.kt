/*
 * Drives the purchase screen: each emission of certificates for purchase becomes a flat list of
 * section titles and certificate rows, pushed to the view through Moxy's view state. That list is
 * kept in certificateList so onTextChanged can filter it by author name without a new query, and
 * showSections makes search use the same sectioned layout. Other methods forward to
 * PurchaseInteractor, and every subscription is disposed together with the presenter.
 */
package ru.taltenia.obs.ui.main.purchase

import javax.inject.Inject

import moxy.InjectViewState

import ru.taltenia.core.extensions.schedulerIoToMain
import ru.taltenia.domain.entities.database.Balance
import ru.taltenia.domain.entities.database.Certificate
import ru.taltenia.domain.interactors.main.purchase.PurchaseInteractor
import ru.taltenia.obs.R
import ru.taltenia.obs.ui.BasePresenter
import ru.taltenia.obs.ui.main.purchase.adapters.PurchaseAdapter

@InjectViewState
class PurchasePresenter @Inject constructor(private val interactor: PurchaseInteractor) :
        BasePresenter<PurchaseView>(), PurchaseAdapter.OnActionListener {

    /**
     * Set true by the first emission holding a top retailer (topRetailer == 1); nothing here
     * resets it, so later emissions and searches stay sectioned.
     */
    private var showSections = false

    var purchaseListener: (Boolean) -> Unit = {}

    /**
     * Title and certificate rows in display order; rebuilt in place on each emission and passed
     * as-is to submitList.
     */
    private val certificateList = arrayListOf<Any>()

    var createBalance: List<Balance> = arrayListOf()

    override fun onSelectedCertificate(certificate: Certificate) {
        // The lookup result is ignored; the screen opens with the passed certificate only if the
        // lookup succeeds, otherwise onError runs.
        interactor.getCertificateById(certificate.id)
               .schedulerIoToMain()
               .subscribe({
                   viewState.startPurchaseCertificateActivity(certificate)
               }, ::onError).disposeOnPresenterDestroy()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        viewState.showLoading()

        interactor.observeCertificatesForPurchase()
                .schedulerIoToMain()
                .subscribe({ certificates ->
                    certificateList.clear()

                    if (certificates.any { it.topRetailer == 1 }) showSections = true

                    // Example: topRetailer values [1, 0, 0] give [top title, cert1, more title,
                    // cert2, cert3]; if no top was ever seen, the rows are just the certificates.
                    if (showSections) { // есть хотя бы 1 топ
                        // Rechecked because showSections may stick from an earlier emission; with
                        // no top entries now, the top title is skipped.
                        if (certificates.any { it.topRetailer == 1 }) {
                            certificateList.add(MainViewModel.Data(R.layout.item_purchase_title, R.string.purchase_top_retailes))
                            certificates.filter { it.topRetailer == 1 }.forEach {
                                certificateList.add(MainViewModel.CertData(R.layout.item_purchase_certificate, it))
                            }
                        }

                        if (certificates.any { it.topRetailer == 0 }) {
                            certificateList.add(MainViewModel.Data(R.layout.item_purchase_title, R.string.purchase_more_retailes))
                            certificates.filter { it.topRetailer == 0 }.forEach {
                                certificateList.add(MainViewModel.CertData(R.layout.item_purchase_certificate, it))
                            }
                        }
                    } else {
                        certificates.forEach {
                            certificateList.add(MainViewModel.CertData(R.layout.item_purchase_certificate, it))
                        }
                    }

                    viewState.scrollAdapterToTop()
                    viewState.hideLoading()

                    // An empty emission shows the stub and submits an empty list.
                    viewState.setStubVisible(certificates.isEmpty())
                    viewState.submitList(certificateList)
                }, ::onError)
                .disposeOnPresenterDestroy()
    }

    fun isUserSetBankData(): Boolean {
        // True only if the first entry has a non-empty contactName; no entries gives false.
        return if (interactor.getUserBankData().isNotEmpty()) {
            interactor.getUserBankData().first().contactName.isNotEmpty()
        } else false
    }

    fun onRes() {
        // Skipped once verification is confirmed; each emission replaces createBalance.
        if (!interactor.isConfirmUserVerification()) {
            interactor.observeUserBalance()
                    .schedulerIoToMain()
                    .subscribe({ balances ->
                        val myBalances = balances.filter { it.isOwner }
                        createBalance = myBalances

                        val partnerBalances = balances.filter { !it.isOwner }

                        if (partnerBalances.isEmpty().not()) {
                        }

                        // Only the first owner balance is checked: purchaseListener gets true when
                        // its certificate is not online, otherwise nothing is signalled.
                        if (createBalance.isNotEmpty()) {
                            val item = createBalance.first()
                            if (item.certificate.isOnline.not()) {
                                purchaseListener.invoke(true)
                            }
                        }

                    }, ::onError)
                    .disposeOnPresenterDestroy()
        }
    }

    fun onRefresh() {
        // The emitted value is not used here; the refresh indicator is hidden on success and on
        // error alike.
        interactor.getCertificatesForPurchase()
                .schedulerIoToMain()
                .subscribe({
                    viewState.hideRefreshing()
                }, {
                    onError(it)
                    viewState.hideRefreshing()
                })
                .disposeOnPresenterDestroy()
    }

    fun onTextChanged(text: String) {
        val list = arrayListOf<Any>()

        // Titles are dropped by filterIsInstance and rebuilt around the matches; certificateList
        // stays unchanged, so clearing the text restores the full list.
        certificateList.filterIsInstance<MainViewModel.CertData>().map { it.data }
                .filter { it.authorName.contains(text, true) }
                .run {
                    if (showSections) {
                        if (any { it.topRetailer == 1 }) {
                            list.add(MainViewModel.Data(R.layout.item_purchase_title, R.string.purchase_top_retailes))
                            filter { it.topRetailer == 1 }.forEach {
                                list.add(MainViewModel.CertData(R.layout.item_purchase_certificate, it))
                            }
                        }

                        if (any { it.topRetailer == 0 }) {
                            list.add(MainViewModel.Data(R.layout.item_purchase_title, R.string.purchase_more_retailes))
                            filter { it.topRetailer == 0 }.forEach {
                                list.add(MainViewModel.CertData(R.layout.item_purchase_certificate, it))
                            }
                        }
                    } else {
                        forEach {
                            list.add(MainViewModel.CertData(R.layout.item_purchase_certificate, it))
                        }
                    }
                }

        // Stub visibility is not updated here, so a search with no matches submits an empty list
        // and leaves the stub as it was.
        viewState.submitList(list)
    }

    fun acceptVerification(decision: Boolean) {
        interactor.confirmUserVerification(decision)
    }

    fun isUserVerificationAccept(): Boolean {
        return interactor.isConfirmUserVerification()
    }
}
