/*
 * Shares a bitmap through the system chooser. It writes the image as a full-quality JPEG into a
 * subfolder of the app cache, asks the media scanner to index it, then passes a FileProvider
 * content URI granted to every app that can receive the share.
 */
package ru.taltenia.obs.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri

import androidx.core.content.FileProvider

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object ShareUtils {
    private val FOLDER_NAME = "Giftyon"
    private val FILE_PREFIX = "Giftyon_"
    private val EXTENSION = ".jpeg"
    private val CONTENT_TYPE = "image/jpeg"

    fun share(context: Context, bitmap: Bitmap) {
        val share = Intent(Intent.ACTION_SEND)
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        share.setType(CONTENT_TYPE)

        val bytes = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes)

        // The millisecond timestamp keeps names unique, so a second share within the same
        // millisecond reuses and overwrites that file.
        val folderName = context.cacheDir.absolutePath + File.separator + FOLDER_NAME
        val fileName = FILE_PREFIX + System.currentTimeMillis() + EXTENSION
        val file = File(folderName)
        val fileImage = File(folderName, fileName)
        var fos: FileOutputStream? = null

        try {
            if (!file.exists()) {
                file.mkdir()
            }
            if (!fileImage.exists()) {
                fileImage.createNewFile()
            }
            fos = FileOutputStream(fileImage)
            fos!!.write(bytes.toByteArray())
        } catch (e: IOException) {
            e.printStackTrace()
            return
        } finally {
            fos?.close()
            fos?.flush()
        }

        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        intent.data = Uri.fromFile(fileImage)
        context.sendBroadcast(intent)

        // The authority must match a provider declared in the manifest, or getUriForFile throws.
        val photoURI = FileProvider.getUriForFile(context, "com.giftyon.giftyon", fileImage)
        grantUriPermissions(context, share, photoURI)
        share.putExtra(Intent.EXTRA_STREAM, photoURI)
        context.startActivity(Intent.createChooser(share, "Share Image"))
    }

    /**
     * Grants read and write access on the URI to every package whose activity can handle the share
     * intent.
     */
    private fun grantUriPermissions(context: Context, share: Intent, uri: Uri) {
        val resInfoList = context.packageManager
                .queryIntentActivities(share, PackageManager.MATCH_DEFAULT_ONLY)
        for (info in resInfoList) {
            context.grantUriPermission(info.activityInfo.packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
    }
}
