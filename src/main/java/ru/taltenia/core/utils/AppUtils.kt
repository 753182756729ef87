/*
 * Looks up this app's own package in PackageManager, with no flags, and returns the version name
 * recorded there.
 */
package ru.taltenia.core.utils

import android.content.Context

object AppUtils {
	/**
	 * The versionName from the manifest; null when the manifest sets none.
	 */
	fun getVersionName(context: Context): String? =
		context.packageManager.getPackageInfo(context.packageName, 0).versionName
}
