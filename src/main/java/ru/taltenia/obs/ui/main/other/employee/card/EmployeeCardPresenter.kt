/*
 * Drives the employee card. On first attach it shows the employee passed in, then loads fresh
 * details and shows them again. shareLink puts the employee's qrSecret, as JSON, into a link. It
 * turns that into a short Firebase dynamic link and passes the result to the view for sharing.
 * deleteAgent updates the agent and closes the screen on success. Each call shows loading, and
 * both the success and error paths hide it.
 */
package ru.taltenia.obs.ui.main.other.employee.card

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
import ru.taltenia.domain.interactors.main.other.employee.EmployeeCardInteractor
import ru.taltenia.obs.extensions.otherPlatformParameters
import ru.taltenia.obs.ui.BasePresenter

@InjectViewState
class EmployeeCardPresenter @Inject constructor(
    private val interactor: EmployeeCardInteractor,
    private val gson: Gson
) : BasePresenter<EmployeeCardView>() {

    /**
     * Lateinit, so it must be assigned before onFirstViewAttach, shareLink or deleteAgent read it.
     * EmployeeCardActivity assigns it in onCreate.
     */
    lateinit var agentInfo: Employees

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        viewState.showLoading()
        // The data from the intent is shown at once, before the detail request returns.
        viewState.setEmployeeData(agentInfo)

        interactor.getAgentDetail(agentInfo.id)
            .schedulerIoToMain()
            .subscribe({
                viewState.hideLoading()
                // The first entry of the returned agentStatus replaces agentInfo. Later share and
                // delete calls then use the refreshed record.
                agentInfo = it.agentStatus?.get(0)!!

                viewState.setEmployeeData(agentInfo)
            }, {
                viewState.hideLoading()
                onError(it)
            })
    }

    fun shareLink() {
        val uri = Uri.parse("")
        // The QrData of qrSecret and RIGHT_SEND is serialized with Gson and appended as the
        // jsondata query value.
        val link = Uri.parse("https://www.gift-app.example/ru/right_send/?jsondata=" +
                gson.toJson(QrData(
                    agentInfo.qrSecret,
                    QrData.Type.RIGHT_SEND
                )
                ))

        createDynamicLink(link, QrData.Type.RIGHT_SEND, true)
    }

    /**
     * Builds a short dynamic link with Android, iOS, forced-redirect and otherPlatformParameters
     * settings. Only a successful RIGHT_SEND result reaches the view. Failures are logged, and the
     * view is not told. showBottomShareForm is not read.
     */
    fun createDynamicLink(link: Uri, linkType: QrData.Type, showBottomShareForm: Boolean = true) {
        viewState.showLoading()

        FirebaseDynamicLinks.getInstance().createDynamicLink()
            .setLink(link)
            .setDomainUriPrefix("https://links.gift-app.example")
            .setAndroidParameters(
                DynamicLink
                    .AndroidParameters
                    .Builder("com.example.giftapp")
                    .build()
            )
            .setIosParameters(
                DynamicLink.IosParameters.Builder("com.example.giftapp.ios")
                    .setAppStoreId("APP_STORE_ID")
                    .build()
            )
            .setNavigationInfoParameters(
                DynamicLink.NavigationInfoParameters.Builder()
                    .setForcedRedirectEnabled(true)
                    .build()
            )
            .otherPlatformParameters()
            .buildShortDynamicLink()
            .addOnCompleteListener { task ->
                if (task.isSuccessful()) {
                    viewState.hideLoading()

                    if (linkType == QrData.Type.RIGHT_SEND) {
                        val dynamicLink = task.getResult().getShortLink().toString()
                        // The view is given a 1×1 ARGB_8888 bitmap along with the short link.
                        val bm = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
                        viewState.setQrCodeImage(QrData.Type.RIGHT_SEND, "", dynamicLink, bm)
                    }

                } else {
                    viewState.hideLoading()
                    task.getException()?.let { log(this, it) }
                }
            }
    }

    fun deleteAgent() {
        viewState.showLoading()

        // On success the view closes the activity. On failure the error goes to onError, and the
        // screen stays open.
        interactor.updateAgent(agentInfo.id, "1", "0", "0")
            .schedulerIoToMain()
            .subscribe({
                viewState.hideLoading()

                viewState.closeActivity()
            }, {
                viewState.hideLoading()
                onError(it)
            })
    }
}
