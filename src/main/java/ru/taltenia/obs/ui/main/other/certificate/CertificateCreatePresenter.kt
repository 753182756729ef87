/*
 * Holds the form state for creating a certificate template, validates it and sends it to the
 * server through the interactor. An image comes either from the gallery or from the internal file
 * read by setImage, and it is kept only if its bytes exist and are no larger than IMAGE_MAX_SIZE
 * megabytes. onDone checks every field and, when all pass, asks the view for the confirmation
 * dialog. uploadCertificateDate then normalises the text, spreads nominalArrayList over five
 * ticket nominals and runs createTemplate off the main thread.
 */
package ru.taltenia.obs.ui.main.other.certificate

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Patterns

import java.util.Date

import javax.inject.Inject

import moxy.InjectViewState

import ru.taltenia.core.extensions.schedulerIoToMain
import ru.taltenia.core.utils.FileUtils
import ru.taltenia.core_ui.utils.UriUtils
import ru.taltenia.domain.enums.Currency
import ru.taltenia.domain.interactors.main.other.certificate.CertificateCreateInteractor
import ru.taltenia.obs.R
import ru.taltenia.obs.enums.Email
import ru.taltenia.obs.ui.BasePresenter

@InjectViewState
class CertificateCreatePresenter @Inject constructor(
    private val interactor: CertificateCreateInteractor
) : BasePresenter<CertificateCreateView>() {

    companion object {
        /**
         * Limit in megabytes: an image whose size, as reported by FileUtils.getSizeInMb, is above
         * 2 is rejected with a dialog.
         */
        private const val IMAGE_MAX_SIZE = 2

        private const val NOMINAL_MAX_VALUE = 500000
        private const val QUANTITY_MAX_VALUE = 10000000
    }

    /**
     * Image bytes sent with the template; null means no image is chosen, which isAllFieldValid
     * treats as a failure.
     */
    var imageData: ByteArray? = null
    private var imageName: String = ""

    var quantity: Long = 0
    var nominal: Int = 0

    var name: String = ""
    var title: String = ""
    var description: String = ""
    var domain: String = ""
    var code: String = ""
    var descriptionReceive: String = ""

    /**
     * Nominals in fixed slot order; uploadCertificateDate reads at most the first five entries.
     */
    var nominalArrayList = arrayListOf<Int>()
    var currency: Currency = Currency.RUB
    var email = Email.ADMIN

    //Передача изображения по URI во вью
    fun setImageFromURI(uri: Uri) = viewState.setImageData(uri)

    //Установка конкретного значения для Bitmap
    fun setImage(context: Context) {
        // Reads the file named myImage from the app's private storage; openFileInput throws if
        // that file does not exist.
        val bitmap =
            BitmapFactory.decodeStream(context.openFileInput("myImage")) //Получаем Bitmap по файлу
        val imageData =
            UriUtils.getBitmapData(context, bitmap) //Получаем из Bitmap данные образа

        // On rejection the method returns before deleteFile, so the myImage file is left in place.
        if (imageData == null || FileUtils.getSizeInMb(imageData) > IMAGE_MAX_SIZE) {
            viewState.setImageVisible(false)
            viewState.showMessageDialog(R.string.create_certificate_file_size_too_large)
            return
        }

        this.imageData = imageData //заносим в переменную данные

        viewState.setImageName(bitmap) //устанавливаем имя образа
        viewState.setImageVisible(true) //устанавливаем видимость образа
        // A decoded bitmap carries no file name, so the stored name is the current Date string
        // followed by .png.
        val names = Date().toString()
        imageName = "$names.png"
        context.deleteFile("myImage") //удаляем файл
    }

    //Удаление образа
    fun removeImage(context: Context) {
        viewState.changeUploadButtonTitle(R.string.create_certificate_upload_image)
        // Clearing both fields makes isAllFieldValid fail on the image check until a new image is
        // chosen.
        imageData = null
        imageName = ""
        viewState.setImageVisible(false)
    }

    //Получение информации из Галереи
    fun onGalleryResult(context: Context, data: Uri?) {
        if (data == null) {
            viewState.setImageVisible(false)
            viewState.showToastMessage(R.string.create_certificate_error_get_image)
            return
        }

        val imageData = UriUtils.getFileData(context, data)

        if (imageData == null || FileUtils.getSizeInMb(imageData) > IMAGE_MAX_SIZE) {
            viewState.setImageVisible(false)
            viewState.showMessageDialog(R.string.create_certificate_file_size_too_large)
            return
        }

        this.imageData = imageData
        // Unlike setImage, the name here comes from the picked Uri rather than from the clock.
        imageName = UriUtils.getFileName(context, data)
        viewState.setImageData(data)
        viewState.setImageVisible(true)
    }

    //Начало загрузки образов
    fun onDone(): Boolean {
        //Проверка всех полей
        return if (isAllFieldValid()) {
            // Returns true only after every field has passed; this method itself uploads nothing.
            viewState.showNoSignsDialog()
            true
        } else {
            false
        }
    }

    /** загрузка шаблона на сервер */
    fun uploadCertificateDate() {
        // Name and title are trimmed before the trailing-colon check, but the description is not.
        // So "Gift:" becomes "Gift", while "Text: " keeps its colon because its last character is
        // a space.
        var name1 = name.trim()
        var title1 = title.trim()
        var description1 = description
        val currency1 = currency.systemName
        val descriptionReceive1 = descriptionReceive.trim()

        email.prefix

        //Проверка на знак в конце
        if (name1.substring(name1.length - 1) == ":") {
            name1 = name1.dropLast(1)
        }

        //Проверка на знак в конце
        title1 = if (title1.substring(title1.length - 1) == ":")
            title1.dropLast(1)
        else title1

        //Проверка на знак в конце
        description1 = if (description1.substring(description1.length - 1) == ":")
            description1.dropLast(1)
        else description1


        viewState.showLoading()
        // Quantity is reset here, so the value passed to createTemplate is always 0.
        quantity = 0

        //Назначение количества Билетов

        var isTicket = 0
        var sixBetOneBallNominal = 0
        var fiveBetTwoBallsNominal = 0
        var fiveBetOneBallNominal = 0
        var foreign100BetNominal = 0
        var foreign500BetNominal = 0

        //Назначение номиналов Билетов
        if (nominalArrayList.size > 0) {
            // Example: [100, 200, 300] sets sixBetOneBall to 100, fiveBetOneBall to 200 and
            // fiveBetTwoBalls to 300, leaves both foreign nominals at 0 and sets isTicket to 1.
            // Entries past index 4 are ignored, and slot 1 maps to fiveBetOneBall, not
            // fiveBetTwoBalls.
            var counter = 0
            isTicket = 1
            for (temp in nominalArrayList) {
                when (counter) {
                    0 -> sixBetOneBallNominal = temp
                    1 -> fiveBetOneBallNominal = temp
                    2 -> fiveBetTwoBallsNominal = temp
                    3 -> foreign100BetNominal = temp
                    4 -> foreign500BetNominal = temp
                }

                counter++
            }
        }


        // createTemplate runs on an IO thread and its result arrives on the main thread. This step
        // expects imageData to be non-null, as isAllFieldValid requires.
        val subscription = interactor
            .createTemplate(
                true,
                name1,
                title1,
                description1,
                descriptionReceive1,
                imageName,
                imageData!!,
                quantity,
                isTicket,
                sixBetOneBallNominal,
                fiveBetOneBallNominal,
                fiveBetTwoBallsNominal,
                foreign100BetNominal,
                foreign500BetNominal,
                nominal,
                currency1,
                "",
                ""
            )
            .schedulerIoToMain()
            .subscribe({
                viewState.showToastMessage(R.string.create_certificate_success)
                viewState.startMainActivity()
            }, {
                viewState.showToastMessage(R.string.create_certificate_error)
                onError(it)
            })

        // Passes the subscription to disposeOnPresenterDestroy so its lifetime is bound to the
        // presenter.
        disposeOnPresenterDestroy(subscription)
    }

    /** получение email адреса */
    private fun getEmailAddress(): String {
        // Joins the email prefix and the entered domain with no separator added between them.
        val emailAddress = "${email.prefix}${domain}"
        return emailAddress
    }

    //Проверка корректного введения Email Адреса
    private fun isEmailValid(email: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    //Проверка всех полей на корректность
    private fun isAllFieldValid(): Boolean {
        // Every check runs without stopping early, so all field errors appear at once. When both
        // apply, the missing-image dialog takes the place of the general invalid-data dialog.
        var isAllOk = true
        if (name.isBlank()) {
            isAllOk = false
            viewState.setEditNameLayoutError(R.string.create_certificate_error_name)
        }

        if (title.isBlank()) {
            isAllOk = false
            viewState.setEditTitleLayoutError(R.string.create_certificate_error_title)
        }

        if (description.isBlank()) {
            isAllOk = false
            viewState.setEditDescriptionLayoutError(R.string.create_certificate_error_description)
        }

        if (imageData == null || imageName.isBlank()) {
            isAllOk = false
            viewState.showMessageDialog(R.string.create_certificate_error_selected_image)
        } else if (!isAllOk) {
            viewState.showMessageDialog(R.string.create_certificate_not_valid_data)
        }

        return isAllOk
    }

}
