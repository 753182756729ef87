/*
 * Contract for holders that hand out a component and create it on demand.
 */
package ru.taltenia.obs.dagger2.holders

interface ComponentHolder<Component> {

    fun provide(): Component

}
