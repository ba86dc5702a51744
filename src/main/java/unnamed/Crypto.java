/*
 * Wraps the platform JCA providers: random bytes from one shared SecureRandom, AES-GCM with a
 * 128-bit tag and associated data, a one-block HKDF-SHA256, and X25519 agreement on raw 32-byte
 * public keys. Every checked security exception except a bad GCM tag is rethrown as
 * IllegalStateException. Callers therefore get a result, a null from decrypt, or a runtime
 * failure.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import javax.crypto.AEADBadTagException;
import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** Primitives: random bytes, AES-256-GCM, HKDF-SHA256 and X25519 key agreement. */
public final class Crypto {
    public static final SecureRandom RANDOM = new SecureRandom();
    /** Nonce of public messages, whose keys are each used once. */
    public static final byte[] PUBLIC_NONCE = new byte[12];
    /** X.509 prefix of a raw 32-byte X25519 public key. */
    static final byte[] X25519_PREFIX = Hex.decode("302a300506032b656e032100");

    private Crypto() {
    }

    public static byte[] randomBytes(int count) {
        byte[] bytes = new byte[count];
        RANDOM.nextBytes(bytes);
        return bytes;
    }

    /**
     * agree uses this to put the X.509 prefix before a raw key.
     */
    public static byte[] concat(byte[] a, byte[] b) {
        byte[] out = new byte[a.length + b.length];
        System.arraycopy(a, 0, out, 0, a.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }

    public static byte[] encrypt(byte[] key, byte[] nonce, byte[] plaintext, byte[] aad) {
        try {
            // The result is the ciphertext followed by the 16-byte tag. The same aad must be given
            // to decrypt or the tag will not match.
            return gcm(Cipher.ENCRYPT_MODE, key, nonce, aad).doFinal(plaintext);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The plaintext, or null when the tag does not match (wrong key or changed bytes). */
    public static byte[] decrypt(byte[] key, byte[] nonce, byte[] ciphertext, byte[] aad) {
        try {
            return gcm(Cipher.DECRYPT_MODE, key, nonce, aad).doFinal(ciphertext);
        } catch (AEADBadTagException e) {
            return null;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Cipher gcm(int mode, byte[] key, byte[] nonce, byte[] aad) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(mode, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, nonce));
        // JCE GCM requires associated data before any plaintext or ciphertext, which is why it is
        // added right after init.
        cipher.updateAAD(aad);
        return cipher;
    }

    /** HKDF-SHA256 of key with salt; a password, when given, is the info. */
    public static byte[] deriveKey(byte[] key, byte[] salt, String password) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(salt == null || salt.length == 0 ? new byte[32] : salt, "HmacSHA256"));
            // Extract step: PRK = HMAC-SHA256(salt, key).
            byte[] prk = mac.doFinal(key);
            mac.init(new SecretKeySpec(prk, "HmacSHA256"));
            mac.update(password == null ? new byte[0] : Utf8.encode(password));
            // Expand step for a single block: T(1) = HMAC(PRK, info || 0x01). The result is
            // therefore always 32 bytes, the SHA-256 output length.
            return mac.doFinal(new byte[] {1});
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public static KeyPair newKeyPair() {
        try {
            return KeyPairGenerator.getInstance("X25519").generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Parses a PKCS#8-encoded private key back into a key usable by agree.
     */
    public static PrivateKey privateKey(byte[] pkcs8) {
        try {
            return KeyFactory.getInstance("X25519").generatePrivate(new PKCS8EncodedKeySpec(pkcs8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The 32 raw bytes of an X.509-encoded X25519 public key. */
    public static byte[] rawPublicKey(byte[] x509) {
        // Takes the last 32 bytes, which in the X.509 form are the raw key after the fixed prefix.
        return java.util.Arrays.copyOfRange(x509, x509.length - 32, x509.length);
    }

    /** X25519 shared secret of my private key and a peer's raw public key. */
    public static byte[] agree(PrivateKey mine, byte[] peerPublicKey) {
        try {
            KeyAgreement agreement = KeyAgreement.getInstance("X25519");
            agreement.init(mine);
            // KeyFactory only parses encoded keys, so the raw peer key is wrapped in X.509 form
            // first. Passing true marks this as the last and only phase.
            agreement.doPhase(KeyFactory.getInstance("X25519")
                    .generatePublic(new X509EncodedKeySpec(concat(X25519_PREFIX, peerPublicKey))), true);
            // The X25519 shared secret is 32 bytes.
            return agreement.generateSecret();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
