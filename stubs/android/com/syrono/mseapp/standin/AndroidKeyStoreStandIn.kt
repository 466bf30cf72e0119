// A small stand-in for the Android Keystore's "AndroidKeyStore" JCA provider, which Robolectric does not have.
package com.syrono.mseapp.standin

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.InvalidAlgorithmParameterException
import java.security.Key
import java.security.KeyStoreException
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/**
 * Only what security-crypto's MasterKey and Tink's Android Keystore client ask for: the
 * "AndroidKeyStore" KeyStore and its AES KeyGenerator, initialised with a KeyGenParameterSpec.
 * Keys live in memory for the life of the process. They are plain AES keys, so Cipher
 * "AES/GCM/NoPadding" is the JDK's own.
 */
@Suppress("DEPRECATION")
class AndroidKeyStoreStandIn : Provider(NAME, 1.0, "In-memory stand-in for the Android Keystore") {

    /**
     * Registers only these two services; the Android Keystore provider also offers key pair
     * generators and HMAC key generators, among others.
     */
    init {
        put("KeyStore.$NAME", KeyStoreSpiImpl::class.java.name)
        put("KeyGenerator.AES", AesKeyGeneratorSpi::class.java.name)
    }

    private class Entry(val key: SecretKey, val created: Date)

    class KeyStoreSpiImpl : KeyStoreSpi() {
        /**
         * Hands back the plain SecretKeySpec, whose getEncoded gives the key bytes; keys from the
         * Android Keystore return null there.
         */
        override fun engineGetKey(alias: String, password: CharArray?): Key? = entries[alias]?.key

        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null

        override fun engineGetCertificate(alias: String): Certificate? = null

        override fun engineGetCreationDate(alias: String): Date? = entries[alias]?.created

        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            if (key !is SecretKey) throw KeyStoreException("Only secret keys are kept")
            entries[alias] = Entry(key, Date())
        }

        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) =
            throw KeyStoreException("Protected key entries are not supported")

        override fun engineSetCertificateEntry(alias: String, cert: Certificate) =
            throw KeyStoreException("Certificate entries are not supported")

        override fun engineDeleteEntry(alias: String) {
            entries.remove(alias)
        }

        override fun engineAliases(): Enumeration<String> = Collections.enumeration(entries.keys.toList())

        override fun engineContainsAlias(alias: String) = entries.containsKey(alias)

        override fun engineSize() = entries.size

        override fun engineIsKeyEntry(alias: String) = entries.containsKey(alias)

        override fun engineIsCertificateEntry(alias: String) = false

        override fun engineGetCertificateAlias(cert: Certificate): String? = null

        override fun engineStore(stream: OutputStream?, password: CharArray?) =
            throw UnsupportedOperationException("The keys stay in memory")

        override fun engineLoad(stream: InputStream?, password: CharArray?) {
            require(stream == null) { "The Android Keystore is not loaded from a stream" }
        }
    }

    class AesKeyGeneratorSpi : KeyGeneratorSpi() {
        private var spec: KeyGenParameterSpec? = null

        override fun engineInit(random: SecureRandom?) =
            throw UnsupportedOperationException("Initialise with a KeyGenParameterSpec")

        override fun engineInit(keysize: Int, random: SecureRandom?) =
            throw UnsupportedOperationException("Initialise with a KeyGenParameterSpec")

        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            if (params !is KeyGenParameterSpec) throw InvalidAlgorithmParameterException("A KeyGenParameterSpec is required")
            spec = params
        }

        /** Also stores the key under the spec's alias. */
        override fun engineGenerateKey(): SecretKey {
            // Of the spec only the alias and key size are read; purposes, block modes, padding and
            // user authentication are not enforced, while the Android Keystore rejects uses
            // outside them.
            val spec = checkNotNull(spec) { "Not initialised" }
            val bits = if (spec.keySize > 0) spec.keySize else 128
            val key = SecretKeySpec(ByteArray(bits / 8).also { SecureRandom().nextBytes(it) }, "AES")
            entries[spec.keystoreAlias] = Entry(key, Date())
            return key
        }
    }

    companion object {
        private const val NAME = "AndroidKeyStore"
        private val entries = ConcurrentHashMap<String, Entry>()

        /**
         * Registers the provider unless one named AndroidKeyStore is there already. A copy of this
         * class from another class loader (an earlier Robolectric sandbox) is replaced.
         */
        @JvmStatic
        fun install() {
            synchronized(this) {
                val present = Security.getProvider(NAME)
                val ours = AndroidKeyStoreStandIn::class.java
                if (present != null && (present.javaClass == ours || present.javaClass.name != ours.name)) return
                if (present != null) Security.removeProvider(NAME)
                Security.addProvider(AndroidKeyStoreStandIn())
            }
        }
    }
}
