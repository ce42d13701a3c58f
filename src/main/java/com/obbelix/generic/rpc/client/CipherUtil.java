/*
 * DES and RSA encryption helpers on byte arrays. Any exception is logged and the method returns
 * null instead of throwing, so callers must check for null. DES uses ECB mode with PKCS5 padding.
 * RSA uses PKCS#1 padding and works in blocks: 117-byte plaintext chunks when encrypting and
 * 128-byte ciphertext chunks when decrypting, sizes that fit a 1024-bit key.
 */
package com.obbelix.generic.rpc.client;

import android.annotation.SuppressLint;

import java.io.ByteArrayOutputStream;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 数据加密
 *
 */
public class CipherUtil {
    private static final Logger logger = LoggerFactory.getLogger(CipherUtil.class);

    @SuppressLint("TrulyRandom")
    public static byte[] DESDecrypt(byte[] bytesToDecrypt, byte[] key) {
        byte[] result = null;
        if (bytesToDecrypt != null) {
            try {
                // A null key makes SecretKeySpec throw; the catch turns that into a null result.
                SecretKey secretKey = new SecretKeySpec(key, "DES");
                Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
                // ECB uses no IV, so decryption needs only the same key bytes that DESEncrypt
                // used.
                cipher.init(Cipher.DECRYPT_MODE, secretKey, new SecureRandom());
                result = cipher.doFinal(bytesToDecrypt);
            } catch (Exception e) {
                logger.error("DESDecrypt", e);
            }
        }
        return result;
    }

    public static byte[] DESEncrypt(String bytesToEncrypt, byte[] key) {
        byte[] result = null;
        if (bytesToEncrypt != null) {
            try {
                // The string is encoded as UTF-8, so the decrypted bytes must be decoded as UTF-8
                // to recover it.
                result = DESEncrypt(bytesToEncrypt.getBytes("UTF-8"), key);
            } catch (Exception e) {
                logger.error("DESEncrypt", e);
            }
        }
        return result;
    }

    public static byte[] DESEncrypt(byte[] bytesToEncrypt, byte[] key) {
        byte[] result = null;
        if (bytesToEncrypt != null) {
            try {
                SecretKey secretKey = new SecretKeySpec(key, "DES");
                Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
                cipher.init(Cipher.ENCRYPT_MODE, secretKey, new SecureRandom());
                result = cipher.doFinal(bytesToEncrypt);
            } catch (Exception e) {
                logger.error("DESEncrypt", e);
            }
        }
        return result;
    }

    public static byte[] RSADecrypt(byte[] bytesToDecrypt, PrivateKey privateKey) {
        byte[] result = null;
        if (bytesToDecrypt != null && privateKey != null) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                cipher.init(Cipher.DECRYPT_MODE, privateKey);
                // Each 128-byte block is decrypted on its own and the plaintexts are appended.
                // Example: 256 input bytes make two doFinal calls. Input whose length is not a
                // multiple of 128 leaves a short last block, which doFinal rejects, and the result
                // is then null.
                int bufferSize = 128;
                int len = bytesToDecrypt.length;
                int i = 0;
                while (i < len) {
                    byte[] res = cipher.doFinal(bytesToDecrypt, i, Math.min(bufferSize, len - i));
                    if (res != null && res.length > 0) {
                        out.write(res);
                    }
                    i += bufferSize;
                }
                result = out.toByteArray();
            } catch (Exception e) {
                logger.warn("RSADecrypt", e);
                // On failure, any blocks already decrypted are dropped rather than returned.
                result = null;
            } finally {
                try {
                    out.close();
                } catch (Exception e) {
                    logger.error("close", e);
                }
            }
        }
        return result;
    }

    public static byte[] RSAEncrypt(String bytesToEncrypt, PublicKey publicKey) {
        byte[] result = null;
        try {
            // A null string throws inside the try at getBytes, so the result is logged and null.
            result = RSAEncrypt(bytesToEncrypt.getBytes("UTF-8"), publicKey);
        } catch (Exception e) {
            logger.error("RSAEncrypt", e);
        }
        return result;
    }

    public static byte[] RSAEncrypt(byte[] bytesToEncrypt, PublicKey publicKey) {
        byte[] result = null;
        if (bytesToEncrypt != null && publicKey != null) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                cipher.init(Cipher.ENCRYPT_MODE, publicKey);
                int inputLen = bytesToEncrypt.length;
                // 117 is 128 minus the 11 bytes of PKCS#1 padding. Example: 300 input bytes are
                // split into 117, 117 and 66, giving 3 × 128 = 384 output bytes. RSADecrypt
                // reverses this with its 128-byte blocks.
                int bufferSize = 117;
                int i = 0;
                while (i < inputLen) {
                    byte[] res = cipher.doFinal(bytesToEncrypt, i, Math.min(bufferSize, inputLen - i));
                    if (res != null && res.length > 0) {
                        out.write(res);
                    }
                    i += bufferSize;
                }
                result = out.toByteArray();
            } catch (Exception e) {
                logger.error("RSAEncrypt", e);
                result = null;
            } finally {
                try {
                    out.close();
                } catch (Exception e) {
                    logger.error("close", e);
                }
            }
        }
        return result;
    }

    /**
     * Returns the raw encoded bytes of a freshly generated DES key, in the form DESEncrypt and
     * DESDecrypt take, or null if no DES generator is available.
     */
    public static byte[] generateDESKey() {
        byte[] key = null;
        try {
            KeyGenerator kg = KeyGenerator.getInstance("DES");
            SecretKey secretKey = kg.generateKey();
            key = secretKey.getEncoded();
        } catch (Exception e) {
            logger.error("generateDESKey", e);
        }
        return key;
    }
}
