/*
 * Stand-in for the netty-tools websocket client (not served by a registry): one connection.
 */
package se.cgbystrom.netty.http.websocket;

import io.netty.handler.codec.http.websocketx.WebSocketFrame;

public interface WebSocketClient {
    void connect();

    void disconnect();

    void send(WebSocketFrame frame);
}
