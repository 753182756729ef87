package ru.taltenia.domain.exceptions

/*Исключение, которое указывает на пришедшее сообщение с ошибкой серверной части, в поле serverMessage,
        передается текст ошибки*/
class ServerException(val serverMessage: String) : RuntimeException()
