package ru.taltenia.obs.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

import java.io.ByteArrayOutputStream

object ScreenshotUtils {

    @JvmStatic
    fun loadBitmapFromView(v: View): Bitmap {
        // Uses the view's current width and height; createBitmap throws if either is zero, as for
        // a view not yet laid out.
        val b = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
        val c = Canvas(b)
        // Re-lays the view out at its current bounds before drawing, so the bitmap matches what is
        // on screen.
        v.layout(v.left, v.top, v.right, v.bottom)
        v.draw(c)
        return b
    }

    /**
     * Writes a JPEG at quality 100 to the private file "myImage" and returns that name, or null if
     * anything throws.
     */
    fun createImageFromBitmap(context: Context, bitmap: Bitmap): String? {
        var fileName: String? = "myImage"//no .png or .jpg needed
        try {
            val bytes = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
            // MODE_PRIVATE truncates, so each call overwrites the previous image of the same name.
            val fo = context.openFileOutput(fileName, Context.MODE_PRIVATE)
            fo.write(bytes.toByteArray())
            // remember close file output
            fo.close()
        } catch (e: Exception) {
            e.printStackTrace()
            // A null return signals the failure; the trace is only printed.
            fileName = null
        }

        return fileName
    }

    //create a file name "myImage" in app's private files directory
    fun createImageFromView(context: Context, v: View): String? {
        // Shares the name "myImage" with createImageFromBitmap, so the two overwrite each other's
        // output.
        var fileName: String? = "myImage"//no .png or .jpg needed
        //Define a bitmap with the same size as the view
        val bitmap = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
        //Bind a canvas to it
        val canvas = Canvas(bitmap)
        //draw the view on the canvas
        v.layout(v.left, v.top, v.right, v.bottom)
        v.draw(canvas)
        // Drawing happens outside the try, so a zero-sized view throws to the caller instead of
        // returning null.
        try {
            val bytes = ByteArrayOutputStream()
            // PNG here, while createImageFromBitmap writes JPEG into the same name.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes)
            // write the bytes in file
            val fo = context.openFileOutput(fileName, Context.MODE_PRIVATE)
            fo.write(bytes.toByteArray())
            // remember close file output
            fo.close()
        } catch (e: Exception) {
            e.printStackTrace()
            fileName = null
        }

        return fileName
    }
}
