/*
 * Dagger subcomponent in EmployeeScope that injects both EmployeeActivity and
 * EmployeeCardActivity, so the two screens share the bindings of EmployeeModule; it is reached
 * through OtherComponent.employeeBuilder().
 */
package ru.taltenia.obs.dagger2.components.main.other.employee

import dagger.Subcomponent
import ru.taltenia.obs.dagger2.annotations.EmployeeScope
import ru.taltenia.obs.dagger2.modules.app.main.other.employee.EmployeeModule
import ru.taltenia.obs.ui.main.other.employee.EmployeeActivity
import ru.taltenia.obs.ui.main.other.employee.card.EmployeeCardActivity

@Subcomponent(modules = [EmployeeModule::class])
@EmployeeScope
interface EmployeeComponent {

    fun inject(entity: EmployeeActivity)
    fun inject(entity: EmployeeCardActivity)

    @Subcomponent.Builder
    interface Builder {
        fun build(): EmployeeComponent
    }
}
