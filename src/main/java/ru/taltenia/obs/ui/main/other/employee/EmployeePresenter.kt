/*
 * Loads the agent list from EmployeeInteractor into the view, reloads it on pull-to-refresh, opens
 * an employee card when the adapter reports a selection, and creates an agent by requesting a
 * rights secret and sharing it as a short dynamic link. Every interactor request goes through
 * schedulerIoToMain, and results reach the screen only through viewState. Most of these view calls
 * are kept by EmployeeView$$State and replayed if no view is attached yet. Failures go to onError
 * from BasePresenter.
 */
package ru.taltenia.obs.ui.main.other.employee

import android.graphics.Bitmap
import android.net.Uri

import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.gson.Gson

import javax.inject.Inject

import moxy.InjectViewState

import ru.taltenia.core.extensions.schedulerIoToMain
import ru.taltenia.core.utils.log
import ru.taltenia.domain.entities.network.responses.Employees
import ru.taltenia.domain.entities.qr.QrData
import ru.taltenia.domain.interactors.main.other.employee.EmployeeInteractor
import ru.taltenia.obs.extensions.otherPlatformParameters
import ru.taltenia.obs.ui.BasePresenter
import ru.taltenia.obs.ui.main.other.employee.adapters.EmployeeAdapter

/**
 * With this annotation, viewState is the EmployeeView$$State built by
 * EmployeePresenter$$ViewStateProvider.
 */
@InjectViewState
class EmployeePresenter @Inject constructor(
    private val interactor: EmployeeInteractor,
    private val gson: Gson
) : BasePresenter<EmployeeView>(), EmployeeAdapter.OnActionListener {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
    }


    /**
     * Shows loading before the request. On success it scrolls to the top, hides loading and shows
     * the stub when balance is empty. For example, an empty balance gives setStubVisible(true)
     * followed by an empty list.
     */
    fun onResume() {
        viewState.showLoading()
        schedulerIoToMain(interactor.observeAgentList())
            .subscribe({ response ->
                response.apply {
                    viewState.scrollAdapterToTop()
                    viewState.hideLoading()
                    viewState.setStubVisible(balance!!.isEmpty())
                    viewState.submitList(balance!!)
                }
            }, ::onError)
    }

    /**
     * Reloads the list the same way as onResume but leaves the loading indicator alone.
     * hideRefreshing runs on both success and failure; on success it runs only after the list is
     * submitted.
     */
    fun onRefresh() {
        schedulerIoToMain(interactor.observeAgentList())
            .subscribe({ response ->
                response.apply {
                    viewState.scrollAdapterToTop()
                    viewState.setStubVisible(balance!!.isEmpty())
                    viewState.submitList(balance!!)
                    viewState.hideRefreshing()
                }
            }, {
                viewState.hideRefreshing()
                onError(it)
            })
    }

    /**
     * Called by EmployeeAdapter through OnActionListener. Its view command uses SkipStrategy, so
     * the card opens only if a view is attached at that moment.
     */
    override fun onSelectedEmployee(employees: Employees) {
        viewState.startEmployeeCardActivity(employees)
    }

    /**
     * Chains two requests. sendRightsAsQR returns a secret, which is wrapped in a RIGHT_SEND
     * QrData, serialised by gson and appended as the jsondata query value of the share URL. The
     * agent list is then reloaded so the new agent appears. Every outcome of either request hides
     * both the alert dialog and the loading indicator.
     */
    fun createAgent(agentName: String) {
        var link: Uri = Uri.parse("")
        viewState.showLoading()
        schedulerIoToMain(
            interactor.sendRightsAsQR(agentName)
        ).subscribe({ sendByCodeResponse ->
            link = Uri.parse("https://www.vouchers.example/ru/right_send/?jsondata=" + gson.toJson(
                QrData(
                    sendByCodeResponse.secret!!,
                    QrData.Type.RIGHT_SEND
                )
            ))
            // createDynamicLink completes through its own listener, so the reload below starts
            // without waiting for it. Its showLoading and hideLoading calls interleave with the
            // ones here, and its final hideLoading may arrive after the reload.
            createDynamicLink(link, QrData.Type.RIGHT_SEND, true)
            viewState.hideLoading()

            viewState.showLoading()
            schedulerIoToMain(interactor.observeAgentList())
                .subscribe({ agentResponse ->
                    agentResponse.apply {
                        viewState.scrollAdapterToTop()
                        viewState.hideLoading()
                        viewState.setStubVisible(balance!!.isEmpty())
                        viewState.submitList(balance!!)
                        viewState.hideAlertDialog()
                    }
                }, {
                    viewState.hideAlertDialog()
                    viewState.hideLoading()
                    onError(it)
                })
        }, {
            viewState.hideAlertDialog()
            viewState.hideLoading()
            onError(it)
        })
    }

    /**
     * Builds a short dynamic link wrapping link, with Android and iOS app parameters, forced
     * redirect and otherPlatformParameters applied, and reports the outcome through
     * addOnCompleteListener. Loading is hidden on both success and failure.
     */
    fun createDynamicLink(link: Uri, linkType: QrData.Type, showBottomShareForm: Boolean = true) {
        viewState.showLoading()
        FirebaseDynamicLinks.getInstance()
            .createDynamicLink()
            .setLink(link)
            .setDomainUriPrefix("https://links.vouchers.example")
            .setAndroidParameters(
                DynamicLink.AndroidParameters.Builder("com.example.vouchers")
                    .build()
            )
            .setIosParameters(
                DynamicLink.IosParameters.Builder("com.example.vouchers.ios")
                    .setAppStoreId("YOUR_APP_STORE_ID")
                    .build()
            )
            .setNavigationInfoParameters(
                DynamicLink.NavigationInfoParameters.Builder()
                    .setForcedRedirectEnabled(true)
                    .build()
            )
            .otherPlatformParameters()
            .buildShortDynamicLink()
            .addOnCompleteListener() { task ->
                if (task.isSuccessful) {

                    viewState.hideLoading()

                    // Only RIGHT_SEND links reach the view; for any other type, success just hides
                    // loading.
                    if (linkType == QrData.Type.RIGHT_SEND) {
                        val shareLink = task.result.shortLink.toString()

                        // 1x1 placeholder image passed along with the short link
                        val shareQRImage = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
                        viewState.setQrCodeImage(QrData.Type.RIGHT_SEND, "", shareLink, shareQRImage)
                    }
                } else {
                    viewState.hideLoading()
                    // On failure the exception is only logged, if there is one; the view gets no
                    // error message.
                    task.exception?.let { e ->
                        log(this@EmployeePresenter, e)
                    }
                }
            }
    }


    fun sendQrLink() {
    }
}
