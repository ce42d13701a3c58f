/*
 * Static helpers for an RPC client: URL encoding, MD5 hex digests, JSON parsing, gzip compression,
 * parsing of colon-separated header lines, and one shared background handler. A server-aligned
 * clock lives in static state: syncTime stores the gap between server and local time,
 * currentTimeMillis adds it back, and the one registered listener is told of each sync. Many
 * helpers catch their own exceptions, log them and return null instead of throwing.
 */
package com.obbelix.generic.rpc.client;

import android.os.Handler;
import android.os.HandlerThread;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.BaseInterface;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RpcUtils {
    private static final Logger logger = LoggerFactory.getLogger(RpcUtils.class);
    /**
     * Only one listener is held; registering again replaces the previous one.
     */
    private static RpcUtilsListener timeSyncListener;
    /**
     * Server time minus local time, in milliseconds, set by syncTime; zero until the first sync.
     */
    private static long timeOffset = 0;
    /**
     * Created lazily by getBgHandler together with bgThread and reused for every later call.
     */
    private static Handler bgHandler = null;
    private static HandlerThread bgThread = null;
    private static final char[] hexDigits = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };

    /**
     * Null is allowed, and any exception from close is swallowed.
     */
    public static void closeQuietly(OutputStream out) {
        try {
            if (out != null) {
                out.close();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Local clock shifted by the last synced offset; e.g. offset 500 and local 1000000 give
     * 1000500.
     */
    public static long currentTimeMillis() {
        return System.currentTimeMillis() + timeOffset;
    }

    public static String decodeUrl(String str) {
        String url = null;
        if (str != null) {
            try {
                url = URLDecoder.decode(str, "UTF-8");
            } catch (Exception e) {
                logger.error("decodeUrl", e);
            }
        }
        // Null when the input is null or decoding fails, for example on a malformed percent
        // escape.
        return url;
    }

    public static String encodeUrl(String val) {
        return encodeUrl(val, true);
    }

    /**
     * URLEncoder turns a space into '+' and a literal '+' into %2B, so the replacement only
     * touches spaces: "a b+c" becomes "a+b%2Bc" and then "a%20b%2Bc".
     */
    public static String encodeUrl(String val, boolean fixPlusSign) {
        String encoded = null;
        if (val != null) {
            try {
                encoded = URLEncoder.encode(val, "UTF-8");
                // encode spaces as %20 instead of '+'
                if (fixPlusSign) {
                    encoded = encoded.replaceAll("\\+", "%20");
                }
            } catch (Exception e) {
                logger.error("encodeUrl", e);
            }
        }
        return encoded;
    }

    /**
     * Double-checked locking: the fast path skips the lock once the handler exists, and the second
     * check inside the lock keeps two racing callers from starting two threads.
     */
    public static Handler getBgHandler() {
        if (bgHandler != null) {
            return bgHandler;
        }
        synchronized (RpcUtils.class) {
            if (bgHandler == null) {
                bgThread = new HandlerThread("RpcBg");
                bgThread.start();
                bgHandler = new Handler(bgThread.getLooper());
            }
        }
        return bgHandler;
    }

    /**
     * Null-safe equality: two nulls are equal, and one null is unequal to any string.
     */
    public static boolean isSameString(String str1, String str2) {
        if (str1 == str2) {
            return true;
        } else if (str1 == null || str2 == null) {
            return false;
        }
        return str1.equals(str2);
    }

    /**
     * Returns a 32-character lowercase hex digest, or null on failure, including a null input. The
     * string's bytes use the platform default charset.
     */
    public static String md5(String val) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(val.getBytes());
            byte[] bytes = md5.digest();
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < bytes.length; i++) {
                byte b = bytes[i];
                // The unsigned shift and mask take the high nibble, so a byte 0xAB yields 'a' and
                // then 'b'.
                sb.append(hexDigits[(b >>> 4) & 0x0f]);
                sb.append(hexDigits[b & 0x0f]);
            }
            return sb.toString();
        } catch (Exception e) {
            logger.error("md5", e);
        }
        return null;
    }

    /**
     * Reads "key:value\n" lines into map until the first line with an empty key, then returns the
     * bytes after that line's newline. For "a:1\n\nBODY" the map gets a="1" and "BODY" is
     * returned. A null is returned when no blank line is found, when nothing follows it, or on
     * error.
     */
    public static byte[] parseHttpStyleData(byte[] input, Map<String, Object> map) {
        try {
            int len = input.length;
            StringBuilder key = new StringBuilder();
            StringBuilder val = new StringBuilder();
            boolean isKey = true;
            int i;
            char ch;
            for (i = 0; i < len; i++) {
                // Each byte is taken as one character.
                ch = (char) input[i];
                // Only the first colon splits a line, so later colons stay in the value.
                if (ch == ':' && isKey) {
                    isKey = false;
                    continue;
                }
                if (ch == '\n') {
                    // A newline with an empty key ends the header block; i then points at that
                    // newline.
                    if (key.length() < 1) {
                        break;
                    }
                    String k = key.toString();
                    String v = val.toString();
                    if (map != null) {
                        Object old = map.get(k);
                        // A repeated key turns into a list holding every value in order, e.g. two
                        // "x" lines give x=["1","2"].
                        if (old != null) {
                            if (old instanceof List) {
                                @SuppressWarnings("unchecked")
                                List<String> list = (List<String>) old;
                                list.add(v);
                            } else {
                                List<String> list = new LinkedList<String>();
                                list.add((String) old);
                                list.add(v);
                                map.put(k, list);
                            }
                        } else {
                            map.put(k, v);
                        }
                    }
                    val.setLength(0);
                    key.setLength(0);
                    isKey = true;
                } else {
                    if (isKey) {
                        key.append(ch);
                    } else {
                        val.append(ch);
                    }
                }
            }
            // When the loop runs to the end, i equals len and this check fails.
            if (i + 1 < len) {
                return subArray(input, i + 1, len - i - 1);
            }
        } catch (Exception e) {
            logger.error("parseHttpStyleData", e);
        }
        return null;
    }

    public static JSONObject parseJSONObject(String str) {
        JSONObject obj = null;
        if (str != null) {
            try {
                // Cheap pre-check that rejects short or brace-free text, such as "[]", without
                // calling the parser.
                if (str.length() < 2 || !str.contains("{")) {
                    logger.error("bad json " + str);
                } else {
                    obj = JSONObject.parseObject(str);
                }
            } catch (Exception e) {
                logger.error("parseJSONObject " + str, e);
            }
        }
        return obj;
    }

    /**
     * Decodes the bytes as UTF-8 and applies the same checks as the string overload.
     */
    public static JSONObject parseJSONObject(byte[] bytes) {
        JSONObject obj = null;
        if (bytes != null) {
            String str = null;
            try {
                str = new String(bytes, "UTF-8");
                obj = parseJSONObject(str);
            } catch (Exception e) {
                logger.error("parseJSONObject " + str, e);
            }
        }
        return obj;
    }

    public static void registerRpcUtilsListener(RpcUtilsListener listener) {
        timeSyncListener = listener;
    }

    public static void setDebug(boolean debug) {
        RpcConfigs.setDebug(debug);
    }

    /**
     * No bounds checks: an out-of-range offset or len throws instead of returning null.
     */
    public static byte[] subArray(byte[] input, int offset, int len) {
        byte[] result = new byte[len];
        for (int i = offset; i < offset + len; i++) {
            result[i - offset] = input[i];
        }
        return result;
    }

    /**
     * Call with the server's epoch milliseconds; the offset is computed before the listener runs,
     * so currentTimeMillis already reflects the new time inside the callback.
     */
    public static void syncTime(long serverTime) {
        timeOffset = serverTime - System.currentTimeMillis();
        if (timeSyncListener != null) {
            timeSyncListener.onTimeSynced(serverTime);
        }
    }

    /**
     * Copies the remaining bytes and moves the buffer's position to its limit.
     */
    public static final byte[] toBytes(ByteBuffer bb) {
        if (bb == null) {
            return null;
        }
        byte[] bytes = new byte[bb.remaining()];
        bb.get(bytes);
        return bytes;
    }

    /**
     * Null elements stay as null entries, so array positions match the input; a null array gives
     * null.
     */
    public static JSONArray toJsonArray(BaseInterface[] ts) {
        JSONArray jsonArr = null;
        if (ts != null) {
            int len = ts.length;
            jsonArr = new JSONArray();
            for (int i = 0; i < len; i++) {
                BaseInterface t = ts[i];
                if (t == null) {
                    jsonArr.add(t);
                } else {
                    jsonArr.add(t._getAsJsonObject(true));
                }
            }
        }
        return jsonArr;
    }

    public static String toJsonString(BaseInterface[] ts) {
        JSONArray arr = toJsonArray(ts);
        return arr == null ? null : arr.toJSONString();
    }

    /**
     * Null input or a failure gives null, and partly readable data can still give partial output.
     */
    public static byte[] unzip(byte[] input) {
        byte[] result = null;
        try {
            if (input != null) {
                InputStream in = new ByteArrayInputStream(input);
                result = unzipBestEffort(in, 8192);
                in.close();
            }
        } catch (Exception e) {
            logger.error("unzip", e);
        }
        return result;
    }

    /**
     * Returns null if the stream does not start with a valid gzip header, since the constructor
     * throws before result is set.
     */
    public static final byte[] unzipBestEffort(InputStream in, int bufferSizeBytes) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        GZIPInputStream gin = null;
        byte[] result = null;
        try {
            gin = new GZIPInputStream(in);
            byte[] tempBytes = new byte[bufferSizeBytes];
            int numRead = 0;
            // keep whatever was decompressed before a read or write failure
            try {
                // read returns -1 at end of stream, which ends the loop.
                while ((numRead = gin.read(tempBytes)) > 0) {
                    out.write(tempBytes, 0, numRead);
                }
            } catch (Exception e) {
                logger.error("write", e);
            }
            // Reached even after a mid-stream failure, so the bytes written so far are returned.
            result = out.toByteArray();
        } catch (Exception e) {
            logger.error("unzipBestEffort", e);
        } finally {
            if (gin != null) {
                try {
                    gin.close();
                } catch (Exception e) {
                    logger.error("inStream.close", e);
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (Exception e) {
                    logger.error("outStream.close", e);
                }
            }
        }
        return result;
    }

    /**
     * Gzip-compresses the whole input; null input or a failure gives null.
     */
    public static byte[] zip(byte[] input) {
        byte[] result = null;
        if (input != null) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            GZIPOutputStream gzip = null;
            try {
                gzip = new GZIPOutputStream(out);
                gzip.write(input);
                // finish writes the remaining compressed data and the gzip trailer, so the bytes
                // taken next form a complete stream.
                gzip.finish();

                result = out.toByteArray();
                gzip.close();
                out.close();
            } catch (Exception e) {
                logger.error("zip", e);
            } finally {
                if (out != null) {
                    try {
                        out.close();
                    } catch (Exception e) {
                        logger.error("out.close", e);
                    }
                }
                if (gzip != null) {
                    try {
                        gzip.close();
                    } catch (Exception e) {
                        logger.error("gzip.close", e);
                    }
                }
            }
        }
        return result;
    }
}
