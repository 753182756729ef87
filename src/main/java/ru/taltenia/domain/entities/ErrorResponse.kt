/*
 * A concrete response type that carries only the shared result code, date and message fields.
 */
package ru.taltenia.domain.entities

class ErrorResponse : BaseResponse()
