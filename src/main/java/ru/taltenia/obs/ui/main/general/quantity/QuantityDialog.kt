/*
 * Shows a dialog where the user picks a quantity, sees a nominal and an amount, and returns the
 * choice to its host. A Config goes in through the fragment arguments, is read back in
 * onViewCreated and handed to the presenter. Clicks and quantity edits go to the presenter, which
 * calls back the view setters and then onQuantityCancel or onQuantityReady. Each of those reports
 * to the listener with the config's requestCode and dismisses the dialog.
 */
package ru.taltenia.obs.ui.main.general.quantity

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import java.io.Serializable
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.android.synthetic.main.dialog_quantity.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.taltenia.core_ui.extensions.views.setElevationAsDp
import ru.taltenia.core_ui.extensions.views.setVisible
import ru.taltenia.domain.enums.Currency
import ru.taltenia.obs.R
import ru.taltenia.obs.dagger2.Dagger
import ru.taltenia.obs.extensions.intWatcher
import ru.taltenia.obs.ui.BaseDialog

class QuantityDialog : BaseDialog(), QuantityView
{
	companion object
	{
		private const val CONFIG = "config"
		
		// The config is put in the arguments bundle rather than a field, so it is still there when
		// the fragment is rebuilt from saved state.
		fun newInstance(config: Config): QuantityDialog
		{
			val fragment = QuantityDialog()
			fragment.arguments = Bundle().apply {
				putSerializable(CONFIG, config)
			}
			
			return fragment
		}
	}
	
	private lateinit var listener: OnActionListener
	
	private lateinit var config: Config
	
	@InjectPresenter
	internal lateinit var presenter: QuantityPresenter
	
	@Inject
	internal lateinit var provider: Provider<QuantityPresenter>
	
	@ProvidePresenter
	fun provide(): QuantityPresenter = provider.get()
	
	override fun onAttach(context: Context)
	{
		// provide() reads provider, so injection has to happen before anything asks Moxy for the
		// presenter.
		Dagger.app.main.provide().inject(this)
		super.onAttach(context)
		// A parent fragment that implements OnActionListener takes priority. Otherwise the
		// activity must implement it, or this cast throws ClassCastException.
		listener = parentFragment as? OnActionListener ?: requireActivity() as OnActionListener
	}
	
	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog
	{
		return AppCompatDialog(requireContext(), R.style.AppTheme_Dialog)
	}
	
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View?
	{
		return inflater.inflate(R.layout.dialog_quantity, container, false)
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?)
	{
		super.onViewCreated(view, savedInstanceState)
		
		setTitle(R.string.base_quantity_title)
		
		// Arguments must come from newInstance, because casting a missing value to Config throws.
		config = arguments?.getSerializable(CONFIG) as Config
		
		// The presenter gets the config before any click or text listener can call it.
		presenter.setData(config)
		
		// All four buttons share one presenter handler, which tells them apart by the view it is
		// passed.
		add.setOnClickListener { presenter.onClick(it) }
		remove.setOnClickListener { presenter.onClick(it) }
		cancel.setOnClickListener { presenter.onClick(it) }
		ready.setOnClickListener { presenter.onClick(it) }
		
		ready.setText(config.readyButtonStringId)
		
		intWatcher(quantity) { presenter.onQuantityChanged(it) }
		
		messageEdit.setVisible(config.messageEditVisible)
		
		ready.setElevationAsDp(7)
		cancel.setElevationAsDp(7)
	}
	
	// A back press or outside tap reports a cancel the same way the cancel path does.
	override fun onCancel(dialog: DialogInterface)
	{
		super.onCancel(dialog)
		
		onQuantityCancel()
	}
	
	override fun setQuantityText(value: Int)
	{
		quantity.setText(value.toString())
	}
	
	override fun setNominal(text: String, currency: String, isDifferentPrice: Boolean)
	{
		// A differing price picks the price format string instead of the nominal one. Both take
		// the same text and currency.
		if (isDifferentPrice)
			nominal.text = getString(R.string.base_quantity_price_currency, text, currency)
		else
			nominal.text = getString(R.string.base_quantity_nominal, text, currency)
	}
	
	override fun setNominalAbsent()
	{
		nominal.text = getString(R.string.base_quantity_nominal_absent)
	}
	
	override fun setAmount(text: String, currency: String)
	{
		amount.text = getString(R.string.base_quantity_amount, text, currency)
	}
	
	override fun setAmountAbsent()
	{
		amount.text = getString(R.string.base_quantity_amount_absent)
	}
	
	override fun onQuantityCancel()
	{
		listener.onQuantityCancel(config.requestCode)
		dismiss()
	}
	
	override fun onQuantityReady(quantity: Int)
	{
		// The message is read from messageEdit even when config hides that field.
		listener.onQuantityReady(config.requestCode, Result(quantity, messageEdit.text.toString()))
		dismiss()
	}
	
	// Serializable so it can be stored in the arguments bundle. requestCode defaults to 0 when the
	// host does not need to tell dialogs apart.
	data class Config(
		val requestCode: Int = 0,
		val maxQuantity: Int,
		val nominal: Int,
		val currency: Currency,
		val messageEditVisible: Boolean,
		val differentPrice: Boolean,
		val readyButtonStringId: Int,
		val errorLessOneStringId: Int,
		val errorMoreMaxStringId: Int,
	) : Serializable
	
	data class Result(val quantity: Int = 0, val message: String) : Serializable
	
	// Whoever hosts the dialog implements this. requestCode is passed back so one host can serve
	// several quantity dialogs.
	interface OnActionListener
	{
		fun onQuantityCancel(requestCode: Int)
		fun onQuantityReady(requestCode: Int, result: Result)
	}
}
