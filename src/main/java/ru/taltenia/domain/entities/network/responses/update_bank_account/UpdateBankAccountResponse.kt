package ru.taltenia.domain.entities.network.responses.update_bank_account

import ru.taltenia.domain.entities.BaseResponse

// Carries no fields of its own beyond BaseResponse
class UpdateBankAccountResponse: BaseResponse()
