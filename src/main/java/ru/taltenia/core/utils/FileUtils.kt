/*
 * Gives a byte array's size in 1024-based megabytes, so 1 048 576 bytes give 1.0.
 */
package ru.taltenia.core.utils

object FileUtils {

    private fun getSizeInKb(content: ByteArray) = content.size.toFloat() / 1024f
    fun getSizeInMb(content: ByteArray) = getSizeInKb(content) / 1024f
}
