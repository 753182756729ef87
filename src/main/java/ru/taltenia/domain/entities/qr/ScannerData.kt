/*
 * Open Serializable base shared by BarData, QrData and QrWebData scan results.
 */
package ru.taltenia.domain.entities.qr

import java.io.Serializable

open class ScannerData : Serializable
