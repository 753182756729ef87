/*
 * Lets the user pick one denomination from a serialized Config list and reports the choice to a
 * listener. onAttach first injects the presenter provider and resolves the listener. Then
 * onViewCreated reads the Config from the arguments and fills a NumberPicker with labels. Button
 * clicks go to the presenter, which calls back into onNominalCancel or onNominalReady. Both
 * forward the Config's requestCode to the listener and then dismiss the dialog.
 */
package ru.taltenia.obs.ui.main.general.nominal

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatButton
import java.io.Serializable
import javax.inject.Inject
import javax.inject.Provider
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.taltenia.core_ui.extensions.views.setElevationAsDp
import ru.taltenia.domain.entities.database.NominalList
import ru.taltenia.obs.R
import ru.taltenia.obs.dagger2.Dagger
import ru.taltenia.obs.ui.BaseDialog

class NominalPickerDialog : BaseDialog(), NominalPickerView {

    @InjectPresenter
    internal lateinit var presenter: NominalPickerPresenter

    /**
     * Filled by the Dagger injection in onAttach; provide() reads it, so Moxy must ask for the
     * presenter only after that injection.
     */
    @Inject internal lateinit var provider: Provider<NominalPickerPresenter>

    @ProvidePresenter
    fun provide(): NominalPickerPresenter = provider.get()

    interface OnActionListener {
        fun onNominalCancel(requestCode: Int)
        fun onNominalReady(requestCode: Int, result: Result)
    }

    /**
     * The caller uses requestCode to tell results from several pickers apart. The nominal list
     * must be non-empty, because its first element is read as the default.
     */
    data class Config(val requestCode: Int = 0, val nominal: List<NominalList>) : Serializable
    data class Result(val selectedNominal: NominalList) : Serializable

    private lateinit var config: Config
    /**
     * Holds the current pick. It starts at the first entry, the wheel listener updates it, and
     * onNominalReady sends it.
     */
    lateinit var selectedValue: NominalList
    private lateinit var listener: OnActionListener

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the provider is set by the time the base class
        // continues its setup.
        Dagger.app.main.provide().inject(this)
        super.onAttach(context)
        // Results go to the parent fragment if it listens, otherwise to the hosting activity
        listener = parentFragment as? OnActionListener ?: requireActivity() as OnActionListener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AppCompatDialog(requireContext(), R.style.AppTheme_Dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.dialog_nominal, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTitle(R.string.nominal_dialog_title)

        // Arguments are expected to come from newInstance; a missing Config makes this cast throw.
        config = arguments?.getSerializable(CONFIG) as Config

        presenter.setData(config)

        // Matches the picker's starting value of 0, because selectedValue changes only when the
        // wheel fires a change.
        selectedValue = config.nominal[0]

        requireView().findViewById<AppCompatButton>(R.id.cancel).setOnClickListener(presenter::onClick)
        requireView().findViewById<AppCompatButton>(R.id.ready).setOnClickListener(presenter::onClick)
        requireView().findViewById<View>(R.id.ready).setElevationAsDp(7)
        requireView().findViewById<View>(R.id.cancel).setElevationAsDp(7)
        requireView().findViewById<NumberPicker>(R.id.numberPicker).minValue = 0
        // Each label is the nominal followed by the currency character; a nominal of 500 with
        // character "₽" shows as "500 ₽".
        val list = mutableListOf<String>()
        config.nominal.forEach {
            list.add("${it.nominal} ${it.currency.character}")
        }
        // Clearing the old labels first keeps NumberPicker from checking a previous array against
        // the new range.
        requireView().findViewById<NumberPicker>(R.id.numberPicker).displayedValues = null
        requireView().findViewById<NumberPicker>(R.id.numberPicker).minValue = 0
        // Three nominals give a range of 0..2, one index per label.
        requireView().findViewById<NumberPicker>(R.id.numberPicker).maxValue = list.size - 1
        requireView().findViewById<NumberPicker>(R.id.numberPicker).wrapSelectorWheel = false
        requireView().findViewById<NumberPicker>(R.id.numberPicker).displayedValues = list.toTypedArray()
        // picker.value indexes config.nominal directly, because the labels were built in the same
        // order.
        requireView().findViewById<NumberPicker>(R.id.numberPicker).setOnValueChangedListener { picker, _, _ ->
            selectedValue = config.nominal[picker.value]
        }
    }

    override fun onNominalCancel() {
        listener.onNominalCancel(config.requestCode)
        dismiss()
    }

    override fun onNominalReady() {
        listener.onNominalReady(config.requestCode, Result(selectedValue))
        dismiss()
    }

    companion object {
        private const val CONFIG = "config"

        /**
         * Storing the Config in the arguments bundle lets the dialog read it again after the
         * fragment is recreated.
         */
        fun newInstance(config: Config): NominalPickerDialog {
            val nominalPickerDialog = NominalPickerDialog()
            val bundle = Bundle()
            bundle.putSerializable(CONFIG, config)
            nominalPickerDialog.arguments = bundle
            return nominalPickerDialog
        }
    }
}
