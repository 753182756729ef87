/*
 * Subcomponent for the address screen, built from MainComponent.addressBuilder(). AddressScope
 * bindings from AddressModule are created once per built AddressComponent instance.
 */
package ru.taltenia.obs.dagger2.components.main.address

import dagger.Subcomponent

import ru.taltenia.obs.dagger2.annotations.AddressScope
import ru.taltenia.obs.dagger2.modules.app.main.address.AddressModule
import ru.taltenia.obs.ui.main.address.AddressFragment

@AddressScope
@Subcomponent(modules = [AddressModule::class])
interface AddressComponent {

    @Subcomponent.Builder
    interface Builder {
        fun build(): AddressComponent
    }

    fun inject(fragment: AddressFragment)
}
