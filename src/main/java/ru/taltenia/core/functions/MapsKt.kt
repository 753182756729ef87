/*
 * Builds an EnumMap from pairs, and a later pair with a duplicate key overwrites an earlier one.
 */
package ru.taltenia.core.functions

import java.util.EnumMap
import kotlin.reflect.KClass

fun <K : Enum<K>, V> enumMapOf(kClass: KClass<K>, vararg pairs: Pair<K, V>): EnumMap<K, V> =
    EnumMap<K, V>(kClass.java).apply { putAll(pairs) }
