/*
 * Public entry point for statistics. Each method forwards to the StatDispatcher singleton, which
 * hands the call to the StatProvider registered through initialize. Calls made before initialize
 * reach a dispatcher with no provider and are dropped. The H5 variants pass true as the last flag
 * while the plain ones pass null, letting the provider tell web-page reports from native ones.
 */
package com.sollevia.wybx.stat.core;

import com.sollevia.wybx.stat.config.StatConfig;

import java.util.Map;

public class StatAgent {
    private static StatAgent instance = null;

    private StatAgent() {
    }

    /**
     * Created lazily on first call, without synchronization.
     */
    public static StatAgent getInstance() {
        if (instance == null) {
            instance = new StatAgent();
        }
        return instance;
    }

    /**
     * Must run first; it also calls the provider's onInit with this URL and config.
     */
    public void initialize(String pageEventUrl, StatConfig statConfig, StatProvider statProvider) {
        StatDispatcher.getInstance().init(pageEventUrl, statConfig, statProvider);
    }

    public void onAppEnd() {
        StatDispatcher.getInstance().onAppEnd();
    }

    public void onAppStart() {
        StatDispatcher.getInstance().onAppStart();
    }

    public void onPageEnd(String pageId, Map<String, String> extras) {
        // Passes null, not false, as the H5 flag.
        StatDispatcher.getInstance().onPageEnd(pageId, extras, null);
    }

    public void onPageEndOnH5(String pageId, Map<String, String> extras) {
        StatDispatcher.getInstance().onPageEnd(pageId, extras, true);
    }

    public void onEvent(String pageId, String eid) {
        StatDispatcher.getInstance().onEvent(pageId, eid);
    }

    public void onEvent(String pageId, String eid, Map<String, String> extras) {
        StatDispatcher.getInstance().onEvent(pageId, eid, extras, null);
    }

    public void onEventOnH5(String pageId, String eid, Map<String, String> extras) {
        StatDispatcher.getInstance().onEvent(pageId, eid, extras, true);
    }

    public void onExposure(String pageId, String mid, Map<String, String> extras) {
        StatDispatcher.getInstance().onExposure(pageId, mid, extras);
    }

    public void onExposure(String pageId, String mid) {
        StatDispatcher.getInstance().onExposure(pageId, mid);
    }

    /**
     * The uid is passed through as given: the login service passes null in onCreate and the MD5 of
     * the uuid on login.
     */
    public void onInitUser(String uid) {
        StatDispatcher.getInstance().onInitUser(uid);
    }

    public void onLeaveApp() {
        StatDispatcher.getInstance().onLeaveApp();
    }

    /**
     * from names the referring page and is passed on unchanged.
     */
    public void onPageStart(String pageId, Map<String, String> extras, String from) {
        StatDispatcher.getInstance().onPageStart(pageId, extras, from, null);
    }

    public void onPageStartOnH5(String pageId, Map<String, String> extras, String from) {
        StatDispatcher.getInstance().onPageStart(pageId, extras, from, true);
    }
}
