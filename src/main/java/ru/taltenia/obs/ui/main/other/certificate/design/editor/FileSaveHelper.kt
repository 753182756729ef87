/*
 * Creates an empty file by name and reports the outcome through a callback. On success the
 * callback gets the absolute path and a file URI; on an IOException it gets the message, and the
 * other fields are null.
 */
package ru.taltenia.obs.ui.main.other.certificate.design.editor

import android.app.Activity
import android.net.Uri
import android.os.Build
import android.os.Environment
import java.io.File
import java.io.IOException

/**
 * Creates the file the designer saves its image into, in the app's own pictures folder, so no
 * storage permission is needed.
 */
class FileSaveHelper(private val activity: Activity) {

    fun createFile(fileName: String, listener: OnFileCreateResult) {
        // getExternalFilesDir returns null when shared storage is unavailable, and the internal
        // files dir is used then.
        val folder = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: activity.filesDir
        try {
            val file = File(folder, fileName)
            // createNewFile returns false and leaves an existing file as it is, so a repeated name
            // still reports success on the old file.
            file.createNewFile()
            listener.onFileCreateResult(true, file.absolutePath, null, Uri.fromFile(file))
        } catch (e: IOException) {
            listener.onFileCreateResult(false, null, e.message, null)
        }
    }

    interface OnFileCreateResult {
        fun onFileCreateResult(created: Boolean, filePath: String?, error: String?, uri: Uri?)
    }

    companion object {
        /**
         * True from API 29 on.
         */
        fun isSdkHigherThan28() = Build.VERSION.SDK_INT > Build.VERSION_CODES.P
    }
}
