package ru.taltenia.obs.dagger2.holders.app.main.other.employee

import ru.taltenia.obs.dagger2.components.main.other.OtherComponent
import ru.taltenia.obs.dagger2.components.main.other.employee.EmployeeComponent
import ru.taltenia.obs.dagger2.holders.ChildComponentHolder
import ru.taltenia.obs.dagger2.holders.app.main.other.OtherComponentHolder

/**
 * Holder for the employee component; the other holder's destroy destroys this one too.
 */
class EmployeeComponentHolder(other: OtherComponentHolder) :
    ChildComponentHolder<OtherComponent, EmployeeComponent>(other) {

    override fun build(parent: OtherComponent): EmployeeComponent {
        // Each call asks the parent for a fresh builder, so this yields a new component.
        return parent.employeeBuilder().build()
    }
}
