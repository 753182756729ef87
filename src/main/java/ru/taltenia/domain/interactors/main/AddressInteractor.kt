package ru.taltenia.domain.interactors.main

/**
 * Supplies the address text that is shown to the user.
 */
interface AddressInteractor {

    //Возвращает текст адреса
    fun getAddressText(): String
}
