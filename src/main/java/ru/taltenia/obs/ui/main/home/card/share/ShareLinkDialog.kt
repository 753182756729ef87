/*
 * Bottom sheet that shows a share link and shares either a text message or a QR bitmap.
 * newInstance packs the certificate, quantity, links, link type, QR bitmap and invoice into the
 * arguments. onViewCreated unpacks them, builds an amount label from quantity times nominal, fills
 * the title and description according to QrData.Type, and wires the share button. At share time
 * the same type picks the message text, while sendAsQR, driven by the checkbox, switches to
 * sharing the bitmap through ShareUtils. Every tap on the share button ends by dismissing the
 * sheet.
 */
package ru.taltenia.obs.ui.main.home.card.share

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import ru.taltenia.core.extensions.addSpaces
import ru.taltenia.core_ui.extensions.shareText
import ru.taltenia.core_ui.extensions.views.makeGone
import ru.taltenia.domain.entities.database.Certificate
import ru.taltenia.domain.entities.network.responses.Invoice
import ru.taltenia.domain.entities.qr.QrData
import ru.taltenia.obs.R
import ru.taltenia.obs.ui.BaseBottomDialog
import ru.taltenia.obs.utils.ShareUtils

class ShareLinkDialog : BaseBottomDialog() {

    companion object {

        /**
         * Bundle keys, written in newInstance and read back in onViewCreated; Serializable values
         * are read with getSerializable.
         */
        private const val CERTIFICATE = "certificate"
        private const val QUANTITY = "quantity"
        private const val LINK = "link"
        private const val GIFTYON_DEEPLINK = "giftyon_link"
        private const val LINK_TYPE = "linkType"
        private const val QR_IMAGE = "qrImage"
        private const val INVOICE = "invoice"

        /**
         * Certificate and bitmap may be passed as null here; every branch except RIGHT_SEND reads
         * certificate, and a null bitmap leaves nothing to share as QR.
         */
        fun newInstance(
            certificate: Certificate?,
            quantity: Int?,
            deeplinkLink: String? = null,
            link: String,
            linkType: QrData.Type,
            qrImage: Bitmap?,
            invoice: Invoice? = null
        ) = ShareLinkDialog().apply {
            // A null certificate is stored as a null entry, which onViewCreated checks before
            // assigning the lateinit field.
            arguments = bundleOf(
                CERTIFICATE to certificate,
                QUANTITY to quantity,
                GIFTYON_DEEPLINK to deeplinkLink,
                LINK to link,
                LINK_TYPE to linkType,
                QR_IMAGE to qrImage,
                INVOICE to invoice
            )
        }
    }

    /**
     * Stays uninitialized when no certificate was passed, so reads must first check
     * ::certificate.isInitialized, as the amount block does.
     */
    lateinit var certificate: Certificate
    /**
     * Read with getInt, so a null or missing quantity argument becomes 0.
     */
    var quantity = 0
    /**
     * Quantity times nominal; for example, 3 certificates of nominal 500 give 1500.
     */
    var amount = 0
    /**
     * The amount passed through addSpaces with the currency character appended, or empty when
     * nominal is 0. QR_SEND uses the emptiness check to choose between its two share texts.
     */
    var amountString = ""
    /**
     * Written only by the checkbox listener and reset to false in onViewCreated.
     */
    private var sendAsQR = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        (dialog as? BottomSheetDialog)?.behavior?.peekHeight = 1300
        return inflater.inflate(R.layout.dialog_share_link, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sendAsQR = false
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED

        // Assigned only when present, because casting a null entry to the non-null Certificate
        // type would throw; otherwise the field stays uninitialized.
        if (requireArguments().getSerializable(CERTIFICATE) != null) {
            certificate =
                requireArguments().getSerializable(CERTIFICATE) as Certificate
        }
        quantity = requireArguments().getInt(QUANTITY)

        val link = requireArguments().getString(LINK)
        val giftyonLink = requireArguments().getString(GIFTYON_DEEPLINK)
        // Prefer the Giftyon deeplink when one is present
        val sharedLink = if (giftyonLink.isNullOrEmpty()) link else giftyonLink
        val type =
            requireArguments().getSerializable(LINK_TYPE) as QrData.Type
        // Null when no QR image was passed; QR sharing then does nothing.
        val bitmap = requireArguments().get(QR_IMAGE) as Bitmap?

        requireView().findViewById<AppCompatTextView>(R.id.linkText).text = sharedLink
        // A long press copies whatever linkText shows, which is sharedLink, to the clipboard with
        // an empty label and confirms with a toast.
        requireView().findViewById<AppCompatTextView>(R.id.linkText).setOnLongClickListener {
            val text = requireView().findViewById<AppCompatTextView>(R.id.linkText).text
            val clipboard =
                context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("", text)
            clipboard.setPrimaryClip(clip)
            showToastMessage(R.string.link_copied_message)
            true
        }

        // Example: quantity 2 and nominal 1000 give amount 2000, and amountString is addSpaces of
        // 2000 plus the currency character. With nominal 0, the string is cleared so the titles
        // show no sum.
        if (::certificate.isInitialized) {
            amount = quantity * certificate.nominal
            amountString = amount.addSpaces() + certificate.currency.character
            if (certificate.nominal == 0) amountString = ""
        }
        // QR_SEND keeps the layout's description text. RIGHT_SEND hides the QR checkbox, so
        // sendAsQR stays false for it. Types not listed here leave both texts as the layout
        // defines them.
        when (type) {
            QrData.Type.REDEEM -> {
                requireView().findViewById<AppCompatTextView>(R.id.titleText).text =
                    getString(
                        R.string.share_link_title,
                        certificate.authorName,
                        amountString
                    )
                requireView().findViewById<AppCompatTextView>(R.id.descriptionText).text =
                    getString(R.string.share_link_redeem_description_text)
            }
            QrData.Type.QR_SEND -> {
                requireView().findViewById<AppCompatTextView>(R.id.titleText).text =
                    getString(
                        R.string.share_link_send_title,
                        certificate.authorName,
                        amountString
                    )

            }
            QrData.Type.INVOICE -> {
                // Cast to non-null, so an INVOICE link requires newInstance to have been given an
                // invoice.
                val invoice = requireArguments().get(INVOICE) as Invoice
                requireView().findViewById<AppCompatTextView>(R.id.titleText).text =
                    getString(
                        R.string.share_link_invoice_title,
                        invoice.id,
                        certificate.authorName,
                        amountString
                    )
                requireView().findViewById<AppCompatTextView>(R.id.descriptionText).text =
                    getString(R.string.share_link_invoice_description_text)
            }
            QrData.Type.INFO -> {
                requireView().findViewById<AppCompatTextView>(R.id.descriptionText).text =
                    getString(R.string.share_link_info_description_text)
                requireView().findViewById<AppCompatTextView>(R.id.titleText).text =
                    getString(R.string.share_link_info_title, certificate.authorName)
            }
            QrData.Type.RIGHT_SEND -> {
                requireView().findViewById<View>(R.id.sendAsQRCheckbox).makeGone()
                requireView().findViewById<AppCompatTextView>(R.id.titleText).text =
                    getString(R.string.employess_list_link_text)
                requireView().findViewById<AppCompatTextView>(R.id.descriptionText).text =
                    getString(R.string.employess_list_will_assign)
            }
            else -> {}
        }
        // After the reset above, this listener is the only code that changes sendAsQR.
        requireView().findViewById<CheckBox>(R.id.sendAsQRCheckbox)
            .setOnCheckedChangeListener { _, isChecked ->
                System.out.print(isChecked)
                sendAsQR = isChecked
            }

        requireView().findViewById<AppCompatButton>(R.id.shareButton).setOnClickListener {
            // Branches on the same type as the labels above. In each QR path nothing is shared
            // when either the bitmap or the context is null, but the sheet still closes.
            when (type) {
                QrData.Type.REDEEM -> {
                    val sum = String.format(
                        "%s %s",
                        certificate.nominal.toString(),
                        certificate.currency.character
                    )
                    if (sendAsQR)
                        bitmap?.let { b -> context?.let { it1 -> ShareUtils.share(it1, b) } }
                    else {
                        // REDEEM and INVOICE embed the raw link argument. QR_SEND and INFO embed
                        // sharedLink, which prefers the Giftyon deeplink when one is set.
                        val giftText = getString(
                            R.string.share_link_redeem_type_title,
                            certificate.authorName,
                            amountString,
                            link
                        )
                        requireActivity().shareText(giftText)
                    }
                }
                QrData.Type.QR_SEND -> {
                    if (sendAsQR)
                        bitmap?.let { b -> context?.let { it1 -> ShareUtils.share(it1, b) } }

                    else if (amountString.isNotEmpty()) {
                        val text =
                            getString(
                                R.string.share_text,
                                certificate.authorName,
                                amountString,
                                sharedLink
                            )
                        requireActivity().shareText(text)
                    } else {
                        val text = getString(
                            R.string.share_text_without_nominal,
                            certificate.authorName,
                            sharedLink
                        )
                        requireActivity().shareText(text)
                    }
                }
                QrData.Type.INVOICE -> {
                    if (sendAsQR)
                        bitmap?.let { b -> context?.let { it1 -> ShareUtils.share(it1, b) } }
                    else {
                        val giftText = getString(
                            R.string.share_link_invoice_type_title,
                            amountString,
                            certificate.authorName,
                            link
                        )
                        requireActivity().shareText(giftText)
                    }
                }
                QrData.Type.INFO -> {
                    if (sendAsQR)
                        bitmap?.let { b -> context?.let { it1 -> ShareUtils.share(it1, b) } }
                    else {
                        val text =
                            getString(
                                R.string.share_link_info_type_title,
                                certificate.authorName,
                                sharedLink
                            )
                        requireActivity().shareText(text)
                    }
                }
                QrData.Type.RIGHT_SEND -> {
                    // This type has no QR option and always shares a text containing the raw link.
                    val shareText =  getString(R.string.employess_list_will_assign_share_text, link)
                    requireActivity().shareText(shareText)
                }
                else -> {}
            }
            // Runs after every type, including those with no share action, so the sheet always
            // closes on a tap.
            dismiss()
        }

    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        System.out.print("dismiss")
    }

}
