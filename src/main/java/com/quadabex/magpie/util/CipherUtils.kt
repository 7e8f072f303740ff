package com.quadabex.magpie.util

import android.util.Base64
import java.io.ByteArrayOutputStream
import java.util.zip.Deflater
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

object CipherUtils {
    /** The 24-byte signing key; a setting, since the app's own key is not part of the code. */
    const val KEY_PROPERTY = "magpie.signKey"

    /** content encrypted with 3DES (ECB, PKCS5) and Base64-encoded; "" when no key is set. */
    fun get3DesString(content: String): String {
        val key = System.getProperty(KEY_PROPERTY)?.toByteArray(Charsets.UTF_8)?.takeIf { it.size == 24 } ?: return ""
        val cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "DESede"))
        return Base64.encodeToString(cipher.doFinal(content.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }

    fun deflateBytes(bytes: ByteArray): ByteArray {
        val deflater = Deflater()
        deflater.setInput(bytes)
        deflater.finish()
        val out = ByteArrayOutputStream()
        val buffer = ByteArray(1024)
        while (!deflater.finished()) {
            out.write(buffer, 0, deflater.deflate(buffer))
        }
        deflater.end()
        return out.toByteArray()
    }
}
