/*
 * Creates a root component lazily through build() on the first provide() and caches it under this
 * holder's lock. destroy() clears the cache, so the next provide() builds a new one.
 */
package ru.taltenia.obs.dagger2.holders

abstract class ParentComponentHolder<Component> : ComponentHolder<Component> {

    private var component: Component? = null

    override fun provide(): Component {
        return synchronized(this) {
            if (component == null) {
                component = build()
            }

            return@synchronized component!!
        }
    }

    abstract fun build(): Component

    open fun destroy() {
        component = null
    }
}
