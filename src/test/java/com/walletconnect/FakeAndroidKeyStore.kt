/*
 * Installs a JCA provider named "AndroidKeyStore" whose key generator and key store share one
 * in-memory map. FakeAesKeyGenerator must first be initialised with a KeyGenParameterSpec; the key
 * it then makes is put under the spec's alias. FakeKeyStoreSpi reads, lists and deletes keys in
 * that same map. install has to run before any code asks for the provider.
 */
package com.walletconnect

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/**
 * The device's "AndroidKeyStore" for tests (Robolectric has none): AES keys generated from a
 * KeyGenParameterSpec and kept in memory under the spec's alias, as EncryptedSharedPreferences needs.
 */
object FakeAndroidKeyStore {
    /**
     * Shared by every generator and key-store instance. install does not clear it, so keys stay
     * across installs in one process.
     */
    val keys = HashMap<String, SecretKey>()

    fun install() {
        // addProvider ignores a name already installed, so removing first lets this provider in.
        // It names the classes as strings, and the JCA creates them by reflection through their
        // no-argument constructors.
        Security.removeProvider("AndroidKeyStore")
        Security.addProvider(object : Provider("AndroidKeyStore", 1.0, "in-memory keystore for tests") {
            init {
                put("KeyStore.AndroidKeyStore", FakeKeyStoreSpi::class.java.name)
                put("KeyGenerator.AES", FakeAesKeyGenerator::class.java.name)
            }
        })
    }
}

class FakeAesKeyGenerator : KeyGeneratorSpi() {
    private var spec: KeyGenParameterSpec? = null

    override fun engineInit(random: SecureRandom?) = Unit
    override fun engineInit(keysize: Int, random: SecureRandom?) = Unit
    /**
     * Any other spec type fails this cast with ClassCastException. The two overloads above ignore
     * their input and leave spec unset.
     */
    override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
        spec = params as KeyGenParameterSpec
    }

    override fun engineGenerateKey(): SecretKey {
        // Generating without a spec set this way throws IllegalStateException. keySize is in bits,
        // so a 256-bit spec gives 32 random bytes.
        val spec = checkNotNull(spec)
        val bytes = ByteArray(spec.keySize / 8).also(SecureRandom()::nextBytes)
        return SecretKeySpec(bytes, "AES").also { FakeAndroidKeyStore.keys[spec.keystoreAlias] = it }
    }
}

class FakeKeyStoreSpi : KeyStoreSpi() {
    private val keys get() = FakeAndroidKeyStore.keys

    override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
    override fun engineGetCertificateChain(alias: String?): Array<Certificate>? = null
    override fun engineGetCertificate(alias: String?): Certificate? = null
    override fun engineGetCreationDate(alias: String?): Date? = null
    override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
        // Only secret keys can be stored; any other Key type fails this cast.
        keys[alias] = key as SecretKey
    }
    override fun engineSetKeyEntry(alias: String?, key: ByteArray?, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
    override fun engineSetCertificateEntry(alias: String?, cert: Certificate?) = throw UnsupportedOperationException()
    override fun engineDeleteEntry(alias: String) {
        keys.remove(alias)
    }
    /**
     * Copies the aliases into a list, so later changes to the map don't touch the enumeration.
     */
    override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
    override fun engineContainsAlias(alias: String): Boolean = alias in keys
    override fun engineSize(): Int = keys.size
    override fun engineIsKeyEntry(alias: String): Boolean = alias in keys
    override fun engineIsCertificateEntry(alias: String?): Boolean = false
    override fun engineGetCertificateAlias(cert: Certificate?): String? = null
    override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
    override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
}
