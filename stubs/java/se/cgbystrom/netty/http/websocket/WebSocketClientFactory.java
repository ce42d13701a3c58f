/*
 * Stand-in for the netty-tools websocket client (not served by a registry): makes websocket
 * clients on Netty 4's client handshaker. ws:// only.
 */
package se.cgbystrom.netty.http.websocket;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.HttpClientCodec;
import io.netty.handler.codec.http.HttpHeaders;
import io.netty.handler.codec.http.HttpObjectAggregator;
import io.netty.handler.codec.http.websocketx.CloseWebSocketFrame;
import io.netty.handler.codec.http.websocketx.WebSocketClientHandshaker;
import io.netty.handler.codec.http.websocketx.WebSocketClientHandshakerFactory;
import io.netty.handler.codec.http.websocketx.WebSocketFrame;
import io.netty.handler.codec.http.websocketx.WebSocketVersion;

import java.net.URI;

public class WebSocketClientFactory {
    private final EventLoopGroup group = new NioEventLoopGroup(1);

    public WebSocketClient newClient(final URI url, final WebSocketCallback callback, HttpHeaders customHeaders) {
        final WebSocketClientHandshaker handshaker = WebSocketClientHandshakerFactory.newHandshaker(
                url, WebSocketVersion.V13, null, false, customHeaders, 1 << 20);
        return new WebSocketClient() {
            private Channel channel;

            @Override
            public void connect() {
                final WebSocketClient self = this;
                Bootstrap b = new Bootstrap().group(group).channel(NioSocketChannel.class)
                        .handler(new ChannelInitializer<SocketChannel>() {
                            @Override
                            protected void initChannel(SocketChannel ch) {
                                ch.pipeline().addLast(new HttpClientCodec(), new HttpObjectAggregator(1 << 20),
                                        new SimpleChannelInboundHandler<Object>() {
                                            @Override
                                            public void channelActive(ChannelHandlerContext ctx) {
                                                handshaker.handshake(ctx.channel());
                                            }

                                            @Override
                                            public void channelInactive(ChannelHandlerContext ctx) {
                                                callback.onDisconnect(self);
                                            }

                                            @Override
                                            protected void channelRead0(ChannelHandlerContext ctx, Object msg) {
                                                if (!handshaker.isHandshakeComplete()) {
                                                    handshaker.finishHandshake(ctx.channel(), (FullHttpResponse) msg);
                                                    callback.onConnect(self);
                                                } else if (msg instanceof CloseWebSocketFrame) {
                                                    ctx.channel().close();
                                                } else if (msg instanceof WebSocketFrame) {
                                                    callback.onMessage(self, (WebSocketFrame) msg);
                                                }
                                            }

                                            @Override
                                            public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
                                                callback.onError(cause);
                                                ctx.close();
                                            }
                                        });
                            }
                        });
                int port = url.getPort() > 0 ? url.getPort() : 80;
                try {
                    channel = b.connect(url.getHost(), port).sync().channel();
                } catch (Exception e) {
                    callback.onError(e);
                }
            }

            @Override
            public void disconnect() {
                if (channel != null) {
                    channel.writeAndFlush(new CloseWebSocketFrame());
                    channel.close();
                }
            }

            @Override
            public void send(WebSocketFrame frame) {
                if (channel != null) {
                    channel.writeAndFlush(frame);
                }
            }
        };
    }
}
