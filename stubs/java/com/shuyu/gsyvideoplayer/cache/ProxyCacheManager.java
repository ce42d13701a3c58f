package com.shuyu.gsyvideoplayer.cache;

import android.content.Context;

import java.io.File;

/**
 * Stand-in for GSYVideoPlayer's video proxy cache (com.shuyu.gsyvideoplayer, not served): no local cache server runs
 * here, so a url is played as it is and there is nothing to shut down.
 */
public class ProxyCacheManager {

    private static ProxyCacheManager instance;

    private ProxyCacheManager proxy;

    public static synchronized ProxyCacheManager instance() {
        if (instance == null) {
            instance = new ProxyCacheManager();
        }
        return instance;
    }

    /**
     * The proxy for a cache folder (null: the default one); here the manager is its own proxy.
     */
    public static ProxyCacheManager getProxy(Context context, File cacheDir) {
        ProxyCacheManager m = instance();
        if (m.proxy == null) {
            m.proxy = m;
        }
        return m.proxy;
    }

    public void setProxy(ProxyCacheManager proxy) {
        this.proxy = proxy;
    }

    public String getProxyUrl(String url) {
        return url;
    }

    public void shutdown() {
    }
}
