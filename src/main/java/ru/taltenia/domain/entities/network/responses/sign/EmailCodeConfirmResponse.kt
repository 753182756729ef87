package ru.taltenia.domain.entities.network.responses.sign

import ru.taltenia.domain.entities.BaseResponse

// Carries no fields of its own beyond BaseResponse
class EmailCodeConfirmResponse: BaseResponse()
