/*
 * Shows a modal picker of legal forms and reports the chosen LegalType to a listener. Labels are
 * built from LegalType.values(), the last type is dropped, and the wheel index maps straight back
 * into the same array. The listener is the parent fragment if it implements OnActionListener,
 * otherwise the activity, and it gets the value when accept is pressed.
 */
package ru.taltenia.obs.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker

import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatButton

import ru.taltenia.core_ui.extensions.views.setElevationAsDp
import ru.taltenia.domain.enums.LegalType
import ru.taltenia.obs.R
import ru.taltenia.obs.ui.BaseDialog

class LegalFormPickerDialog : BaseDialog() {

    private lateinit var listener: OnActionListener
    private val types = LegalType.values()
    /**
     * Returned on accept when the wheel is never turned, because only the change listener updates
     * it.
     */
    private var value: LegalType = LegalType.LegalEntity

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AppCompatDialog(requireContext(), R.style.AppTheme_Dialog_NoTitle)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_legal_form_spinner, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws ClassCastException if neither the parent fragment nor the activity implements
        // OnActionListener.
        listener = parentFragment as? OnActionListener ?: requireActivity() as OnActionListener

        requireView().findViewById<View>(R.id.cancel).setElevationAsDp(7)
        requireView().findViewById<View>(R.id.accept).setElevationAsDp(7)
        requireView().findViewById<NumberPicker>(R.id.legalPicker).minValue = 0

        val arr = ArrayList<String>()
        types.forEach {
            // Labels follow each type's id, not its position, while the order of values() sets the
            // wheel order.
            val list = when (it.id) {
                1 ->
                    getString(R.string.bank_contact_data_legal_entity)
                2 ->
                    getString(R.string.bank_contact_data_individual_entrepreneur)
                else ->
                    getString(R.string.bank_contact_data_self_employed)
            }
            arr.add(list)
        }
        // The last legal type is not offered in the picker
        arr.removeLast()

        // displayedValues is cleared before min and max change because NumberPicker rejects a
        // range longer than the current labels array.
        requireView().findViewById<NumberPicker>(R.id.legalPicker).displayedValues = null
        requireView().findViewById<NumberPicker>(R.id.legalPicker).minValue = 0
        // Keeps the range equal to the trimmed label list: with four types there are labels 0..2
        // and maxValue is 2.
        requireView().findViewById<NumberPicker>(R.id.legalPicker).maxValue = types.size - 2
        requireView().findViewById<NumberPicker>(R.id.legalPicker).wrapSelectorWheel = false
        requireView().findViewById<NumberPicker>(R.id.legalPicker).displayedValues = arr.toTypedArray()
        requireView().findViewById<NumberPicker>(R.id.legalPicker).setOnValueChangedListener { picker, _, _ ->
            types[picker.value].also {
                value = it
                System.out.print(it)
            }
        }


        requireView().findViewById<AppCompatButton>(R.id.accept).setOnClickListener {
            // The request code is always 0 here.
            listener.onValueReady(0, value)
            dismiss()
        }
        requireView().findViewById<AppCompatButton>(R.id.cancel).setOnClickListener { dismiss() }
    }

    override fun showCustomToast(message: String) {}

    interface OnActionListener {
        fun onValueReady(requestCode: Int, result: LegalType)
    }
}
