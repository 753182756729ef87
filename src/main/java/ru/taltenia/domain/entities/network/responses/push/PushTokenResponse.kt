/*
 * Declares a push token response that adds nothing to BaseResponse.
 */
package ru.taltenia.domain.entities.network.responses.push

import ru.taltenia.domain.entities.BaseResponse

class PushTokenResponse: BaseResponse()
