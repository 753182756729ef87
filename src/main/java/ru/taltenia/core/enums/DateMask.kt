/*
 * Holds the SimpleDateFormat patterns used by DateConverter; MMMM gives the full month name in the
 * current locale.
 */
package ru.taltenia.core.enums

enum class DateMask(val source: String) {
	YYYY_MM_DD_HH_MM_SS("yyyy-MM-dd HH:mm:ss"),
	DD_MM_YYYY_HH_MM_SS("dd.MM.yyyy HH:mm:ss"),
	DD_MMMM_YYYY_HH_MM("dd MMMM yyyy HH:mm"),
	DD_MM_YYYY("dd.MM.yyyy")
}
