package ru.taltenia.domain.extensions

import ru.taltenia.domain.entities.BaseResponse

//Если у BaseResponse значение result == 0, т.е. транзакция прошла успешно
fun BaseResponse.isSuccess() = result == 0

//Если у BaseResponse значение result == 10000
fun BaseResponse.isCommitByIssuer() = result == 10000
