/*
 * Creates a child component lazily from the component its parent holder provides, and caches it
 * under this holder's lock. destroy() drops the cache, so the next provide() rebuilds the child
 * from whatever component the parent provides at that point.
 */
package ru.taltenia.obs.dagger2.holders

abstract class ChildComponentHolder<ParentComponent, Component>(
    private val parentHolder: ComponentHolder<ParentComponent>
) : ComponentHolder<Component> {

    private var component: Component? = null

    override fun provide(): Component {
        return synchronized(this) {
            if (component == null) {
                component = build(parentHolder.provide())
            }

            return@synchronized component!!
        }
    }

    abstract fun build(parent: ParentComponent): Component

    open fun destroy() {
        component = null
    }
}
