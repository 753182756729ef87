/*
 * Binds each employee in the list to a row that shows the name and a "waiting" label, and hands
 * the row's employee to the listener on tap. Rows whose accepted flag is "1" hide the label and
 * use the darker gray. Other rows show the label and use the lighter gray.
 */
package ru.taltenia.obs.ui.main.other.employee.adapters

import kotlinx.android.synthetic.main.item_employee.view.*
import ru.taltenia.core_ui.adapter.FastAdapter
import ru.taltenia.core_ui.extensions.getCompatColor
import ru.taltenia.core_ui.extensions.views.makeGone
import ru.taltenia.core_ui.extensions.views.makeVisible
import ru.taltenia.domain.entities.network.responses.Employees
import ru.taltenia.obs.R

class EmployeeAdapter(private val listener: OnActionListener) : FastAdapter<Any>() {

    interface OnActionListener {
        fun onSelectedEmployee(item: Employees)
    }

    override fun getLayoutId(viewType: Int): Int = R.layout.item_employee

    /**
     * Models that are not Employees are skipped, so such rows keep whatever the recycled view last
     * showed.
     */
    override fun onBind(holder: ViewHolder, model: Any, viewType: Int) {
        if (model is Employees) {
            bind(holder, model)
        }
    }

    private fun bind(holder: ViewHolder, model: Employees) = holder.itemView.apply {
        context.apply {
            employeeTitle.text = model.agentName

            // The click listener is set again on every bind, so a reused row always reports the
            // employee it currently shows.
            setOnClickListener { listener.onSelectedEmployee(model) }

            waitingText.text = getString(R.string.employess_list_in_waiting)

            // Both branches set the label visibility and all three tints. Recycled rows then never
            // keep the other state's look.
            if (model.accepted == "1"){
                waitingText.makeGone()

                employeeTitle.setTextColor(getCompatColor(R.color.colorGray_600))
                icon.setColorFilter(getCompatColor(R.color.colorGray_600))
                arrowRight.setColorFilter(getCompatColor(R.color.colorGray_600))
            } else {
                waitingText.makeVisible()

                employeeTitle.setTextColor(getCompatColor(R.color.colorGray_400))
                icon.setColorFilter(getCompatColor(R.color.colorGray_400))
                arrowRight.setColorFilter(getCompatColor(R.color.colorGray_400))
            }

        }
    }
}
