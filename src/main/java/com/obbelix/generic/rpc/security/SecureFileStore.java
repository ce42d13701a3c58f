/*
 * Stores SecureData as text key:value header lines, then a blank line, then a body passed through
 * CipherUtil with a key from keyTable. write adds a dk header naming key id 1, and read uses that
 * header to choose the decryption key, so write's files read back. Both methods log failures and
 * return null or false instead of throwing.
 */
package com.obbelix.generic.rpc.security;

import com.obbelix.generic.rpc.client.CipherUtil;
import com.obbelix.generic.rpc.client.RpcUtils;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Reads and writes files made of header lines and a DES-encrypted body.
 */
public class SecureFileStore {
    private static final Logger logger = LoggerFactory.getLogger(SecureFileStore.class);

    // key id -> DES key
    private static final Map<String, byte[]> keyTable = new HashMap<String, byte[]>(){{
        put("1", new byte[]{0, 0, 0, 0, 0, 0, 0, 0});
    }};

    /**
     *
     * @param filePath The absolute file path
     * @return Data read from given file
     */
    public static SecureData read(String filePath) {
        if (filePath == null)
            return null;

        final SecureData secureData = new SecureData();

        final byte [] bytes;
        try {
            File file = new File(filePath);
            // A missing or unreadable file, or one shorter than 2 bytes, yields null before any
            // bytes are read.
            if (!file.exists() || !file.canRead() || file.length() < 2)
                return null;

            bytes = new byte[(int)file.length()]; // assumes the file fits in an int-sized array
            DataInputStream stream = new DataInputStream(new FileInputStream(file));
            try {
                stream.readFully(bytes);
            } finally {
                stream.close();
            }
        } catch (Exception e) {
            logger.error("read", e);
            return null;
        }

        if (bytes.length < 2) return null;
        HashMap<String, Object> headers = new HashMap<String, Object>();
        // The bytes are split into the headers map and the returned body; in write's layout the
        // body follows the blank line.
        secureData.body = RpcUtils.parseHttpStyleData(bytes, headers);
        secureData.headers = headers;

        final String keyId = secureData.getHeaderString("dk");
        if (keyId != null) {
            final byte [] key = keyTable.get(keyId);
            // The body is decrypted only when dk names a key in keyTable and the body exceeds 2
            // bytes; otherwise it stays as parsed.
            if (key != null && secureData.body != null && secureData.body.length > 2) {
                secureData.body = CipherUtil.DESDecrypt(secureData.body, key);
            }
        }

        return secureData;
    }

    /**
     *
     * @param secureData The data for write to file
     * @param filePath The absolute file path
     * @return false when nothing was written; a partly written file is deleted
     */
    public static boolean write(SecureData secureData, String filePath) {
        if (filePath == null || secureData == null) return false;

        final File file;
        FileOutputStream stream = null;

        try {
            file = new File(filePath);
            final File parentFile = file.getParentFile();
            if (!parentFile.exists()) {
                parentFile.mkdirs();
            }

            stream = new FileOutputStream(file);

            // A non-null header map is the caller's own object, so adding dk also changes
            // secureData.headers.
            final Map<String, Object> headers = secureData.headers == null ? new HashMap<String, Object>() : secureData.headers;
            headers.put("dk", "1"); // mark the data encrypted
            Object tmp;
            for (String key : headers.keySet()) {
                tmp = headers.get(key);
                stream.write(key.getBytes());
                stream.write(":".getBytes());
                // Each header is written in the platform default charset; a null value throws here
                // and goes to the catch block.
                stream.write(tmp.toString().getBytes());
                stream.write("\n".getBytes());
            }
            // This empty line ends the header block, so read can tell where the body starts.
            stream.write("\n".getBytes());
            if (secureData.body != null) {
                final byte [] keyData = keyTable.get("1");
                final byte[] encrypted = keyData != null ? CipherUtil.DESEncrypt(secureData.body, keyData) : secureData.body;
                if (encrypted != null) stream.write(encrypted);
            }
            stream.flush();
            stream.close();
            // Nulling stream after close leaves finally nothing to close; before that point, a
            // non-null stream tells the catch block the file was opened.
            stream = null;

        } catch (Exception e) {
            logger.error("read", e);
            // The file is deleted only if the stream was opened, so a failure before opening
            // leaves any existing file as it was.
            if (stream != null) {
                RpcUtils.closeQuietly(stream);
                stream = null;
                new File(filePath).delete();
            }
            return false;
        } finally {
            RpcUtils.closeQuietly(stream);
        }
        return true;
    }
}
