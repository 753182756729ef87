/*
 * Contract for the account screen: text setters for user ids, app version, email and bank
 * descriptions, and visibility of the user-id block.
 */
package ru.taltenia.obs.ui.main.account

import ru.taltenia.obs.ui.BaseView

interface AccountView : BaseView{

    fun setUserIdText(text : String)

    fun setPublicUserIdText(text : String)

    fun setAppVersionText(text : String)

    fun setEmailText(text : String)

    fun setEmailDescription(text : String)

    fun setBankDescription(text : String)

    fun setUserIdContainerVisible(visible : Boolean)
}
