package com.sollevia.wybx.stat.core;

import com.sollevia.wybx.stat.config.StatConfig;

import java.util.Map;

/**
 * Backend for statistics. StatDispatcher calls it only after onInit, and it does not call
 * onRelease or onSend.
 */
public interface StatProvider {

    /**
     * 初始化
     */
    void onInit(String statServerUrl, StatConfig statConfig);

    /**
     * Application Start
     */
    void onAppStart();

    /**
     * Application End
     */
    void onAppEnd();

    /**
     * App Leave
     */
    void onLeaveApp();

    /**
     * Init User
     * @param uid   user id
     */
    void onInitUser(String uid);

    /**
     * Page Start
     *
     * @param pageName  pageName
     * @param extras    extras
     * @param from      refer Page
     * @param rn        true when reported from H5, otherwise null
     */
    void onPageStart(String pageName, Map<String, String> extras, String from, Boolean rn);

    /**
     * Page End
     *
     * @param pageName  pageName
     * @param extras    extras
     * @param rn        true when reported from H5, otherwise null
     */
    void onPageEnd(String pageName, Map<String, String> extras, Boolean rn);

    /**
     * Event
     * @param pageName  pageName
     * @param eid       eid
     * @param extras    extras
     * @param rn        true when reported from H5, otherwise null
     */
    void onEvent(String pageName, String eid, Map<String, String> extras, Boolean rn);
    /**
     * The dispatcher forwards this overload unchanged instead of filling extras and the flag with
     * null. Implementations must handle both forms.
     */
    void onEvent(String pageName, String eid);

    /**
     * Exposure
     *
     * @param pageName  pageName
     * @param mid       mid
     * @param props     properties
     */
    void onExposure(String pageName, String mid, Map<String, String> props);
    /**
     * Separate from the props overload; the dispatcher never fills in props for it.
     */
    void onExposure(String pageName, String mid);

    /**
     *
     * 释放资源方法
     */
    void onRelease();

    /**
     * 上传数据方法
     */
    void onSend();



}
