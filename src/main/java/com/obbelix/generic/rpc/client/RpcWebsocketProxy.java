/*
 * Keeps one websocket connection to the RPC proxy server and runs many RPC calls over it, matching
 * each response to its call by a request sequence number. sendRequest builds a header block and
 * JSON body, may DES-encrypt and then zip it, sends it as a binary frame, and starts a ping timer
 * and a timeout timer for the call. onMessage unpacks incoming binary frames in the reverse order:
 * unzip, decrypt, parse headers. A shared map of timestamps and counters blocks paths and
 * categories after timeouts or 404 replies. On disconnect every pending call fails and, once none
 * remain, the proxy asks its manager to drop it.
 */
package com.obbelix.generic.rpc.client;

import android.os.Looper;
import android.util.Base64;
import android.util.SparseArray;

import com.obbelix.generic.rpc.client.cookie.RpcCookieManager;
import com.obbelix.rpc.ServerConfig;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.http.DefaultHttpHeaders;
import io.netty.handler.codec.http.HttpHeaders;
import io.netty.handler.codec.http.websocketx.BinaryWebSocketFrame;
import io.netty.handler.codec.http.websocketx.PingWebSocketFrame;
import io.netty.handler.codec.http.websocketx.PongWebSocketFrame;
import io.netty.handler.codec.http.websocketx.WebSocketFrame;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URI;
import java.security.PublicKey;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import se.cgbystrom.netty.http.websocket.WebSocketCallback;
import se.cgbystrom.netty.http.websocket.WebSocketClient;
import se.cgbystrom.netty.http.websocket.WebSocketClientFactory;

public class RpcWebsocketProxy implements WebSocketCallback {

    private final static Logger logger = LoggerFactory.getLogger(RpcWebsocketProxy.class);
    /**
     * Delay before a still-pending request triggers a ping check; it is multiplied by 1000 for the
     * handler.
     */
    private static int checkDelaySeconds = 4;

    private WebSocketClient client;
    /**
     * Per-connection DES key chosen in connect; null means requests and replies travel
     * unencrypted.
     */
    private byte[] desKey;
    /**
     * Calls waiting for a reply, keyed by request sequence; all access is synchronized on this
     * array.
     */
    private SparseArray<RpcCallBase> pendingCalls;
    /**
     * Shared block table: a plain url path maps to its last timeout time, "t+" plus a category
     * maps to a block timestamp, and "+" plus a category maps to a failure count.
     */
    private Map<String, Long> categoryBlockTimes;
    private int requestSeq;
    /**
     * The last user id and cookie sent; u and Cookie headers are only written when the current
     * values differ.
     */
    private String lastUserId;
    private String lastCookie;
    /**
     * Connection state: starts at 1 while connecting, set to 2 by onConnect and to 4 by
     * onDisconnect.
     */
    private int connState = 1;
    private WebSocketClientFactory clientFactory;
    private long lastPongTime;
    /**
     * True while a ping's one-second check is scheduled, so at most one ping is outstanding.
     */
    private boolean pingPending;

    private void processMessage(byte[] data) throws IOException {
        logger.debug("proxy processMessage, size=" + data.length);
        Map<String, Object> dict = new HashMap<String, Object>();
        // Fills dict with the outer header fields and returns the remaining body, or null when it
        // cannot be parsed.
        byte[] rawData = RpcUtils.parseHttpStyleData(data, dict);
        if (rawData == null) {
            logger.debug("proxy processMessage,rawData == nil");
            return;
        }
        String strMode = (String) dict.get("m");
        int mode = 0;
        // A non-numeric m value throws here; onMessage catches and logs it, and the message is
        // dropped.
        if (strMode != null) {
            mode = Integer.valueOf(strMode);
        }
        // The sender encrypts first and zips second, so the reply is unzipped before it is
        // decrypted.
        if ((mode & 0x2) != 0) {
            rawData = RpcUtils.unzip(rawData);
        }

        byte[] payloadData;
        dict.clear();
        if ((mode & 0x1) != 0) {
            // If decryption returns null, dict stays empty, sq is missing below and the message is
            // ignored.
            payloadData = CipherUtil.DESDecrypt(rawData, desKey);
            if (payloadData != null) {
                payloadData = RpcUtils.parseHttpStyleData(payloadData, dict);
            }

        } else {
            System.out.println("rawData.length=" + rawData.length);
            System.out.println(new String(rawData, "UTF-8"));
            payloadData = RpcUtils.parseHttpStyleData(rawData, dict);
        }
        String requestSeqStr = (String) dict.get("sq");
        if (requestSeqStr == null) {
            logger.debug("proxy processMessage,requestSeqStr == nil");
            return;
        }
        int requestSeq = Integer.valueOf(requestSeqStr);
        RpcCallBase call;
        // The call is removed under the lock so that the timeout timer, which also removes it,
        // cannot fail the same call a second time.
        synchronized (pendingCalls) {
            call = pendingCalls.get(requestSeq);
            if (call != null) {
                pendingCalls.remove(requestSeq);
            }
        }
        if (call == null || call.isCanceledOrFinished()) {
            return;
        }

        String strStatusCode = (String) dict.get("c");
        // A reply without a c header is treated as status 500.
        int statusCode = 500;
        if (strStatusCode != null) {
            statusCode = Integer.valueOf(strStatusCode);
        }
        dict.remove("sq");
        dict.remove("c");
        // A 404 naming a category blocks it: the timestamp is set 360000 ms into the future and
        // the count to 100, so the check in sendRequest (now minus stamp below 60000) stays true
        // for about seven minutes.
        if (statusCode == 404) {
            String categoryName = (String) dict.get("cg");
            if (categoryName != null) {
                Long blockTime = System.currentTimeMillis() + 360000L;
                categoryBlockTimes.put("t+" + categoryName, blockTime);
                categoryBlockTimes.put("+" + categoryName, (long) 100);
                dict.remove("cg");
                logger.debug("category " + categoryName + " not found");
            }
        }
        RpcCall.handleResponse(call.getCallArgObj(), call, call.getCacheInfo(), null, statusCode, payloadData, dict);
    }

    /**
     * Builds the connection URL from device type, version, network type, optional key data, user
     * id and device id, then connects; it quits without connecting if there is no device id or the
     * configured proxy URL is missing or does not start with ws.
     */
    private void connect() {
        RpcDelegateCenter delegate = RpcDelegateCenter.singleton();
        String deviceId = delegate.getUUID();
        if (deviceId == null) {
            logger.error("deviceId == null");
            return;
        }
        String proxyMethod = ServerConfig.getOneUrl("RpcProxy");
        if (proxyMethod == null) {
            return;
        }
        if (!proxyMethod.startsWith("ws")) {
            return;
        }
        StringBuilder url = new StringBuilder();
        url.append(proxyMethod).append("?");
        url.append("t").append("=").append(delegate.getDeviceType()).append("&");
        url.append("v").append("=").append(RpcUtils.encodeUrl(delegate.getVersionStr(), false)).append("&");
        url.append("n").append("=").append(delegate.getNetworkType());

        //加密
        int secretVersion = ServerConfig.getCertVersion();
        // With a certificate version, a new DES key is made for this connection and sent
        // RSA-encrypted, Base64 with flag 2 (NO_WRAP), and URL-encoded in the k parameter.
        if (secretVersion > 0) {
            url.append("&").append("c").append("=").append(secretVersion);

            desKey = CipherUtil.generateDESKey();
            PublicKey publicKey = ServerConfig.getCertData();
            url.append("&").append("k").append("=").append(RpcUtils.encodeUrl(Base64.encodeToString(CipherUtil.RSAEncrypt(desKey, publicKey), 2), false));
        } else {
            desKey = null;
        }

        String userId = delegate.getUid();
        if (userId != null && userId.length() > 0) {
            url.append("&").append("u").append("=").append(RpcUtils.encodeUrl(userId, false));
        }

        url.append("&").append("di").append("=").append(RpcUtils.encodeUrl(deviceId, false));

        logger.debug("proxy connect url=" + url);

        HttpHeaders customHeaders = new DefaultHttpHeaders();
        String userAgent = delegate.getUserAgent();
        if (userAgent != null) {
            customHeaders.set("User-Agent", userAgent);
        }
        String lang = delegate.getAcceptLanguage();
        if (lang != null) {
            customHeaders.set("Accept-Language", lang);
        }
        client = clientFactory.newClient(URI.create(url.toString()), this, customHeaders);
        // The connect call is moved to the background handler when running on the Android main
        // thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            client.connect();
        } else {
            RpcUtils.getBgHandler().post(new Runnable() {
                @Override
                public void run() {
                    client.connect();
                }
            });
        }
    }

    /**
     * Reports a network error to every pending call that is not already canceled or finished, then
     * empties the table.
     */
    private void failPendingCalls() {
        synchronized (pendingCalls) {
            int count = pendingCalls.size();
            for (int i = 0; i < count; i++) {
                RpcCallBase call = pendingCalls.valueAt(i);
                if (call.isCanceledOrFinished()) {
                    continue;
                }
                RpcCall.onNetworkError(call.getCallArgObj(), call, "proxy call connection closed", -15);
            }
            pendingCalls.clear();
        }
    }

    public RpcWebsocketProxy() {
        clientFactory = new WebSocketClientFactory();
        categoryBlockTimes = Collections.synchronizedMap(new HashMap<String, Long>());
        pendingCalls = new SparseArray<RpcCallBase>();
        // Connecting starts right away, so a new proxy is in state 1 until onConnect fires.
        connect();
    }

    public void checkAndDestroy() {
        // Closed means disconnected with no pending calls, which holds after onDisconnect has
        // cleared the table.
        if (isClosed()) {
            RpcProxyManager.singleton().removeUnusedProxy();
        }
    }

    /**
     * Sends one ping and, a second later, disconnects if no pong arrived within the last 1000 ms;
     * it does nothing when not connected or when a ping check is already pending.
     */
    public void checkConnection() {
        logger.debug("checkConnection");
        if (!isConnected() || client == null) {
            return;
        }
        if (pingPending) {
            return;
        }
        pingPending = true;
        client.send(new PingWebSocketFrame());
        RpcUtils.getBgHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                pingPending = false;
                if (!isConnected()) {
                    return;
                }
                if (System.currentTimeMillis() - lastPongTime > 1000 && client != null) {
                    logger.debug("checkConnection failed");
                    client.disconnect();
                }
            }
        }, 1000);
    }

    public boolean isClosed() {
        return connState == 4 && pendingCalls.size() < 1;
    }

    public boolean isConnected() {
        return client != null && (connState == 2);
    }

    public boolean isConnecting() {
        return (connState == 1);
    }

    public boolean isConnectionAlive() {
        // A connection waiting on a ping reply is not counted as alive.
        return isConnected() && !pingPending;
    }

    @Override
    public void onConnect(WebSocketClient client) {
        connState = 2;
    }

    @Override
    public void onDisconnect(WebSocketClient client) {
        // State and client are changed under the same lock that sendRequest holds while checking
        // isConnected and sending.
        synchronized (this) {
            connState = 4;
            this.client = null;
        }
        failPendingCalls();
        checkAndDestroy();
    }

    @Override
    public void onError(Throwable cause) {
        // Errors are handled exactly like a disconnect, so pending calls fail.
        onDisconnect(null);
    }

    @Override
    public void onMessage(WebSocketClient client, WebSocketFrame frame) {
        try {
            if (frame instanceof PongWebSocketFrame) {
                // Pong time is read by checkConnection's delayed check.
                lastPongTime = System.currentTimeMillis();
            } else if (frame instanceof BinaryWebSocketFrame) {
                BinaryWebSocketFrame bin = (BinaryWebSocketFrame) frame;
                ByteBuf buf = bin.content();
                byte[] bytes = new byte[buf.readableBytes()];
                // Copies the readable bytes without moving the buffer's reader index; frames other
                // than pong and binary are ignored.
                buf.getBytes(buf.readerIndex(), bytes);
                processMessage(bytes);
            }
        } catch (Exception e) {
            logger.error("onMessage", e);
        }
    }

    /**
     * Returns false when the path or category is blocked, more than 5 calls are pending, the
     * socket is not connected or an exception occurs; returns true once sent or if the call was
     * already canceled or finished.
     */
    public boolean sendRequest(String data, RpcCallBase call) {
        try {
            final ClientInterface callArg = call.getCallArgObj();
            final String urlPath = callArg.getUrlPath();
            // A path that timed out is skipped for 60000 ms after that timeout.
            Long blockTime = categoryBlockTimes.get(urlPath);
            if (blockTime != null) {
                if (System.currentTimeMillis() - blockTime < 60000L) {
                    logger.debug("rpc ignore {}", urlPath);
                    return false;
                }
            }
            String method = call.getMethodName();
            final String category = callArg.getMethodCategory(method);
            // A category is skipped only after at least two timeouts, for example two in a row set
            // the count to 2, and then for 60000 ms after the latest block stamp.
            Long count = categoryBlockTimes.get("+" + category);
            if (count != null) {
                if (count >= 2L) {
                    Long categoryBlockTime = categoryBlockTimes.get("t+" + category);
                    if (categoryBlockTime != null) {
                        if (System.currentTimeMillis() - categoryBlockTime < 60000L) {
                            logger.debug("rpc ignore category " + category);
                            return false;
                        }
                    }
                }
            }

            float timeout;
            if (call != null) {
                timeout = call.getTimeout();
            } else {
                timeout = 15.0F;
            }
            // A zero or negative timeout falls back to 15 seconds.
            if (timeout <= 0) {
                timeout = 15.0F;
            }
            int callCount;
            RpcDelegateCenter delegate = RpcDelegateCenter.singleton();
            final String uid = delegate.getUid();
            String sessionKey = delegate.getSesionKey();
            String cookie = RpcCookieManager.singleton().getCookieHeaderString();
            final int requestSeq;
            boolean userIdChanged;
            boolean cookieChanged;
            synchronized (pendingCalls) {
                callCount = pendingCalls.size();
                // More than 5 pending calls rejects the request; more than 2 triggers a ping to
                // check that the link is still alive.
                if (callCount > 5) {
                    return false;
                }
                if (callCount > 2) {
                    checkConnection();
                }
                // The sequence number is taken and registered under the lock, so replies can be
                // matched before send returns.
                requestSeq = ++this.requestSeq;
                pendingCalls.put(requestSeq, call);
                userIdChanged = !RpcUtils.isSameString(uid, lastUserId);
                cookieChanged = !RpcUtils.isSameString(cookie, lastCookie);
            }
            call.setUserId(uid);
            StringBuilder dataBuf = new StringBuilder();
            boolean confusionMode = true;
            if (call != null) {
                confusionMode = call.isConfusionMode();
            }

            // mode表示传输的数据及处理
            // bit0:0=JSON数据直接传输 1=JSON数据经过DES加密传输
            // bit1:0=未压缩在协议层进行 1=传输前在应用层进行压缩

            dataBuf.append("p").append(":").append(category).append("/").append(callArg.getUrlPath()).append(method).append("\n");
            // The inner m header is 5 in confusion mode and 4 otherwise; the outer m header
            // written later is computed separately from the encryption and compression actually
            // used.
            int mode = 4;

            if (confusionMode) {
                mode = 5;
            }

            if (mode != 0) {
                dataBuf.append("m").append(":").append(mode).append("\n");
            }

            if (userIdChanged) {
                lastUserId = uid;
                if (uid != null && uid.length() > 0) {
                    dataBuf.append("u").append(":").append(uid).append("\n");
                } else {
                    // An empty u or Cookie line is still sent when the value became empty, so the
                    // server replaces the value it has stored.
                    dataBuf.append("u").append(":").append("\n");
                }
            }
            if (cookieChanged) {
                lastCookie = cookie;
                if (cookie != null && cookie.length() > 0) {
                    dataBuf.append("Cookie:").append(cookie).append("\n");
                } else {
                    dataBuf.append("Cookie:").append("\n");
                }
            }

            dataBuf.append("sq").append(":").append(requestSeq).append("\n");
            // A blank line ends the headers; the JSON body follows.
            dataBuf.append("\n");
            dataBuf.append(data);

            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] rawData;
            boolean desMode;
            if (desKey != null) {
                rawData = CipherUtil.DESEncrypt(dataBuf.toString(), desKey);
                desMode = true;
            } else {
                rawData = dataBuf.toString().getBytes("UTF-8");
                desMode = false;
            }
            byte[] zipedRawData;
            // Zipping is tried only for 100 bytes or more and kept only if it shrinks the data,
            // e.g. 300 bytes zipping to 180 sets bit 1 and sends the 180.
            if (rawData.length >= 100) {
                zipedRawData = RpcUtils.zip(rawData);
            } else {
                zipedRawData = null;
            }

            int zipMode;
            if (zipedRawData != null && zipedRawData.length < rawData.length) {
                zipMode = 1;
            } else {
                zipMode = 0;
            }
            mode = 0;
            if (zipMode != 0) {
                mode |= 0x2;
            }
            if (desMode) {
                mode |= 0x1;
            }
            // The outer frame is just an m header, a blank line and the possibly encrypted and
            // zipped block.
            out.write(("m" + ":" + mode + "\n\n").getBytes("UTF-8"));
            if (zipMode != 0) {
                out.write(zipedRawData);
            } else {
                out.write(rawData);
            }

            final byte[] sendData = out.toByteArray();
            out.close();
            // Debug mode only logs a URL made from the debug URL plus the session key and body; it
            // does not change what is sent.
            if (call.isDebugMode()) {
                String urlStr = call.getDebugUrl();
                if (sessionKey != null) {
                    sessionKey = RpcUtils.encodeUrl(sessionKey);
                } else {
                    sessionKey = "";
                }
                urlStr += "&" + "s" + "=" + sessionKey;
                if (data != null) {
                    data = RpcUtils.encodeUrl(data);
                } else {
                    data = "";
                }
                urlStr += "&" + "d" + "=" + data;
                logger.debug("websocket proxy call" + ", timeout=" + timeout + ", category=" + callArg.getCategory() + ", encrypt=" + (desKey != null)
                        + ", url=" + urlStr);
            }
            synchronized (this) {
                // If the socket dropped, the call is removed again so neither timer acts on it.
                if (!isConnected()) {
                    synchronized (pendingCalls) {
                        pendingCalls.remove(requestSeq);
                    }
                    return false;
                }
                if (call.isCanceledOrFinished()) {
                    return true;
                }
                client.send(new BinaryWebSocketFrame(Unpooled.copiedBuffer(sendData)));
            }
            // After checkDelaySeconds with no reply, the connection is pinged.
            RpcUtils.getBgHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    RpcCallBase pendingCall;
                    synchronized (pendingCalls) {
                        pendingCall = pendingCalls.get(requestSeq);
                    }
                    if (pendingCall != null) {
                        checkConnection();
                    }
                }
            }, checkDelaySeconds * 1000);
            // At the call's timeout, a still-pending call is removed and failed, its path and
            // category are stamped with now, and the category failure count goes up by one.
            RpcUtils.getBgHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    RpcCallBase pendingCall;
                    synchronized (pendingCalls) {
                        pendingCall = pendingCalls.get(requestSeq);
                        if (pendingCall != null) {
                            pendingCalls.remove(requestSeq);
                        }
                    }
                    if (pendingCall != null) {
                        checkConnection();
                        RpcCall.onNetworkError(callArg, pendingCall, "proxy call timeout", -15);
                        Long now = System.currentTimeMillis();
                        categoryBlockTimes.put(urlPath, now);
                        categoryBlockTimes.put("t+" + category, now);

                        String countKey = "+" + category;
                        Long count = categoryBlockTimes.get(countKey);
                        if (count == null) {
                            count = (long) 1;
                        } else {
                            count++;
                        }
                        categoryBlockTimes.put(countKey, count);
                    }
                }
            }, (int) (timeout * 1000));
            return true;
        } catch (Exception e) {
            logger.error("sendRequest", e);
        }
        return false;
    }
}
