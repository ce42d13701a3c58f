/*
 * Routes statistics calls to one StatProvider delegate. init stores the delegate and calls its
 * onInit at once. Every other method forwards only when a delegate is set, so calls made before
 * init are ignored. Instances come from a synchronized, lazily created singleton reachable from
 * code in this package, such as StatAgent.
 */
package com.sollevia.wybx.stat.core;

import com.sollevia.wybx.stat.config.StatConfig;
import com.sollevia.wybx.stat.debug.StatDebugFlags;

import java.util.Map;

public class StatDispatcher {
    private final static String TAG = StatDispatcher.class.getSimpleName();
    /**
     * Copied from the mutable debug switch once, when this class loads.
     */
    private final static boolean DEBUG = StatDebugFlags.enabled;
    private static StatDispatcher instance;

    /**
     * Null until init; each forwarding method checks it.
     */
    private StatProvider delegate;

    private StatDispatcher() {

    }


    /*************Standard Method**************/

    void init(String statServerUrl, StatConfig statConfig, StatProvider statProvider) {
        // No null check: a null provider throws at onInit, after the field has already been set to
        // null.
        this.delegate = statProvider;
        delegate.onInit(statServerUrl, statConfig);
    }

    public void onAppEnd() {
        if (delegate != null) {
            delegate.onAppEnd();
        }
    }

    public void onAppStart() {
        if (delegate != null) {
            delegate.onAppStart();
        }
    }

    /**
     * from here is the H5 flag, not a page name: true for H5 reports, null otherwise.
     */
    public void onPageEnd(String pageName, Map<String, String> extras, Boolean from) {
        if (delegate != null) {
            delegate.onPageEnd(pageName, extras, from);
        }
    }

    public void onEvent(String pageName, String eid) {
        if (delegate != null) {
            delegate.onEvent(pageName, eid);
        }
    }

    public void onEvent(String pageName, String eid, Map<String, String> extras, Boolean from) {
        if (delegate != null) {
            delegate.onEvent(pageName, eid, extras, from);
        }
    }

    public void onExposure(String pageName, String mid, Map<String, String> props) {
        if (delegate != null) {
            delegate.onExposure(pageName, mid, props);
        }
    }

    public void onExposure(String pageName, String mid) {
        if (delegate != null) {
            delegate.onExposure(pageName, mid);
        }
    }

    public void onInitUser(String uid) {
        if (delegate != null) {
            delegate.onInitUser(uid);
        }
    }

    public void onLeaveApp() {
        if (delegate != null) {
            delegate.onLeaveApp();
        }
    }

    /**
     * from is the referring page; refer carries the H5 flag and becomes the provider's rn
     * parameter.
     */
    public void onPageStart(String pageName, Map<String, String> extras, String from, Boolean refer) {
        if (delegate != null) {
            delegate.onPageStart(pageName, extras, from, refer);
        }
    }



    /*************Singleton Method**************/

    protected static synchronized StatDispatcher getInstance() {
        // The synchronized method means concurrent first calls create only one instance.
        if (instance == null) {
            instance = new StatDispatcher();
        }
        return instance;
    }


}
