/*
 * Round-trips strings, byte arrays and streams through PasstrixCryptoUtil, with the application
 * key by default and the database key when passed. It covers the stand-alone forms and pins down
 * what happens on input that does not decrypt and on a null key.
 */
package com.calvodex.passtrix.framework.crypto;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import javax.crypto.SecretKey;

import org.apache.commons.io.IOUtils;
import org.junit.jupiter.api.Test;

class PasstrixCryptoUtilTest {

    private static final byte[] DATA = "secret".getBytes(StandardCharsets.UTF_8);

    @Test
    void encryptsAndDecryptsEachForm() throws Exception {
        SecretKey appKey = PasstrixCryptoUtil.getApplicationKey();
        SecretKey dbKey = PasstrixCryptoUtil.getDatabaseKey();
        // The two keys must differ for the next test: text encrypted with the database key does
        // not decrypt under the default key.
        assertNotEquals(appKey, dbKey);

        String encrypted = PasstrixCryptoUtil.encrypt("secret");
        assertNotEquals("secret", encrypted);
        assertEquals("secret", PasstrixCryptoUtil.decrypt(encrypted));
        assertEquals("secret", PasstrixCryptoUtil.decrypt(PasstrixCryptoUtil.encrypt("secret", dbKey), dbKey));
        assertArrayEquals(DATA, PasstrixCryptoUtil.decrypt(PasstrixCryptoUtil.encrypt(DATA, dbKey), dbKey));
        assertArrayEquals(DATA, IOUtils.toByteArray(PasstrixCryptoUtil.decrypt(
                PasstrixCryptoUtil.encrypt(new ByteArrayInputStream(DATA)))));
        assertEquals("secret", PasstrixCryptoUtil.decryptStandAlone(PasstrixCryptoUtil.encryptStandAlone("secret")));
        assertEquals("secret", PasstrixCryptoUtil.decryptStandAlone(
                PasstrixCryptoUtil.encryptStandAlone("secret", dbKey), dbKey));
    }

    @Test
    void whatCannotBeDecryptedComesBackAsItWas() {
        // decrypt returns its input unchanged when it cannot decrypt it. This holds for plain
        // text, for a string under the other key, and for raw bytes that were never encrypted.
        assertEquals("plain text", PasstrixCryptoUtil.decrypt("plain text"));
        String withDbKey = PasstrixCryptoUtil.encrypt("secret", PasstrixCryptoUtil.getDatabaseKey());
        assertEquals(withDbKey, PasstrixCryptoUtil.decrypt(withDbKey));
        assertArrayEquals(DATA, PasstrixCryptoUtil.decrypt(DATA, PasstrixCryptoUtil.getApplicationKey()));
    }

    @Test
    void aFailedEncryptThrows() {
        // With a null key, encrypt throws IllegalStateException instead of returning its input.
        assertThrows(IllegalStateException.class, () -> PasstrixCryptoUtil.encrypt("secret", (SecretKey) null));
        // Unlike decrypt, decryptStandAlone throws on plain text.
        assertThrows(Exception.class, () -> PasstrixCryptoUtil.decryptStandAlone("plain text"));
    }

    @Test
    void readsAStreamUpToTheBound() throws Exception {
        // A bound of 3 on the six bytes of "secret" yields "sec". The one-argument form reads the
        // whole stream.
        assertArrayEquals("sec".getBytes(StandardCharsets.UTF_8),
                PasstrixCryptoUtil.safeToByteArray(new ByteArrayInputStream(DATA), 3));
        assertArrayEquals(DATA, PasstrixCryptoUtil.safeToByteArray(new ByteArrayInputStream(DATA)));
    }
}
