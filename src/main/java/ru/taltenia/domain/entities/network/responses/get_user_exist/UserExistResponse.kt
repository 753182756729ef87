/*
 * Adds no fields, so Gson fills only what BaseResponse declares.
 */
package ru.taltenia.domain.entities.network.responses.get_user_exist

import ru.taltenia.domain.entities.BaseResponse

class UserExistResponse : BaseResponse()
