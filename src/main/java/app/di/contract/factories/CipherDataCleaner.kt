/*
 * Clears stored cipher material and cached session data when invoked, in a fixed order: the saved
 * IV preference, the key store entry, the key store's own state, then the session and cache
 * cleaners.
 */
package app.di.contract.factories

import androidx.core.content.edit
import app.payment.storage.CacheCleaner
import app.payment.storage.CipherKeyStore
import app.payment.storage.EncryptGateway
import app.payment.storage.IvStorage

class CipherDataCleaner(
    private val storage: IvStorage,
    private val keyStore: CipherKeyStore,
    private val sessionCleaner: EncryptGateway,
    private val cacheCleaner: CacheCleaner
) : Function0<Unit> {
    override fun invoke() {
        storage.preferences.edit {
            remove("cipherIv")
        }
        keyStore.keyStore.deleteEntry("cipherKey")
        keyStore.clear()
        sessionCleaner.clear()
        cacheCleaner.clear()
    }
}
