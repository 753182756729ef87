/*
 * Renders text into an ARGB bitmap as a QR code or as one of several barcode formats, using ZXing.
 * Every public method passes its size and format to generateCode. That method encodes a BitMatrix
 * and fills a row-major pixel array, with set modules black and the rest white. It then copies the
 * array into a new bitmap. Contents a format rejects give null, and other encoding failures
 * surface as WriterException.
 */
package ru.taltenia.core.utils

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix

object CodeGenerator {

	@Throws(WriterException::class)
	fun generateQrCode(contents: String): Bitmap? {
		return generateCode(200, 200, contents, BarcodeFormat.QR_CODE)
	}

	@Throws(WriterException::class)
	fun generateQrCode(width: Int, height: Int, contents: String): Bitmap? {
		return generateCode(width, height, contents, BarcodeFormat.QR_CODE)
	}

	@Throws(WriterException::class)
	fun generateBarCode(width: Int, height: Int, contents: String): Bitmap? {
		return generateCode(width, height, contents, BarcodeFormat.EAN_13)
	}

	fun generateBarCode128(width: Int, height: Int, contents: String): Bitmap? {
		return generateCode(width, height, contents, BarcodeFormat.CODE_128)
	}

	fun generateBarCode39(width: Int, height: Int, contents: String): Bitmap? {
		return generateCode(width, height, contents, BarcodeFormat.CODE_39)
	}

	fun generateBarCodeI25(width: Int, height: Int, contents: String): Bitmap? {
		return generateCode(width, height, contents, BarcodeFormat.ITF)
	}

	private fun generateCode(width: Int, height: Int, contents: String, format: BarcodeFormat): Bitmap? {
		val qCodeWriter: MultiFormatWriter = MultiFormatWriter()
		val bit: BitMatrix = try {
			qCodeWriter.encode(
				contents,
				format,
				width, height, null
			)
		} catch (e: IllegalArgumentException) {
			return null
		}
		// The bitmap takes the matrix size, not the requested one, because ZXing can enlarge the
		// matrix to fit the code.
		val bwidth: Int = bit.width
		val bheight: Int = bit.height
		val pixels: IntArray = IntArray(bwidth * bheight)
		var y: Int = 0
		while (y < bheight) {
			val offset: Int = y * bwidth
			var x: Int = 0
			while (x < bwidth) {
				// Set modules become opaque black and the others opaque white, and toInt keeps the
				// ARGB bit pattern.
				pixels[offset + x] = if (bit[x, y]) 0xff000000.toInt() else 0xffffffff.toInt()
				x++
			}
			y++
		}
		val bitmap: Bitmap = Bitmap.createBitmap(bwidth, bheight, Bitmap.Config.ARGB_8888)
		// Rows in the pixel array are laid out with the matrix width as stride
		bitmap.setPixels(pixels, 0, bwidth, 0, 0, bwidth, bheight)
		return bitmap
	}

}
