/*
 * Adds no fields, so this reply carries only what BaseResponse declares.
 */
package ru.taltenia.domain.entities.network.responses.delete_ob

import ru.taltenia.domain.entities.BaseResponse

class CertificateDeleteResponse(): BaseResponse()
