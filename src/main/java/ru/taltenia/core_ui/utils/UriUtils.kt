/*
 * Reads the bytes behind a Uri, encodes a Bitmap as JPEG bytes and works out a file name for a
 * Uri. The two byte methods return null on any exception.
 */
package ru.taltenia.core_ui.utils

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri

import java.io.ByteArrayOutputStream

object UriUtils {

    fun getFileData(
        context: Context,
        uri: Uri
    ): ByteArray? {
        return try {
            // Also null when the resolver gives no stream.
            context.contentResolver.openInputStream(uri)?.readBytes()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun getBitmapData(
        context: Context,
        bitmap: Bitmap
    ): ByteArray? {
        return try {
            val stream = ByteArrayOutputStream()
            // Quality 100 gives the largest, least lossy JPEG.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            stream.toByteArray()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun getFileName(
        context: Context,
        uri: Uri
    ): String {
        var result: String? = null
        // Only content URIs are queried, and the name comes from the first row's display name
        // column.
        if (uri.scheme == "content") {
            context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val displayName = cursor.getColumnIndex("_display_name")
                    result = cursor.getString(displayName)
                }
            }
        }
        // Fallback is the last path segment, e.g. "/docs/a.pdf" gives "a.pdf"; a path with no
        // slash is kept whole.
        if (result == null) {
            // The Uri must have a path here, or this throws.
            result = uri.path!!
            result?.run {
                val cut = lastIndexOf('/')
                if (cut != -1) {
                    result = substring(cut + 1)
                }
            }
        }
        return result!!
    }
}
