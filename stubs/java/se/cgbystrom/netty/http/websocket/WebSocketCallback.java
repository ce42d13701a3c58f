/*
 * Stand-in for the netty-tools websocket client (not served by a registry): the callback of a
 * WebSocketClient, with the members the app's RPC websocket proxy uses.
 */
package se.cgbystrom.netty.http.websocket;

import io.netty.handler.codec.http.websocketx.WebSocketFrame;

public interface WebSocketCallback {
    void onConnect(WebSocketClient client);

    void onDisconnect(WebSocketClient client);

    void onMessage(WebSocketClient client, WebSocketFrame frame);

    void onError(Throwable t);
}
