/*
 * Carries one upload batch: the device and app context (device id, model, network, ip, channel,
 * location, manufacturer, app version) shared by every event in it, plus the list of PageEvent
 * records. PageEventDao.queryAllPageEvents takes one of these as its query condition and returns
 * results of the same type. It is a plain mutable bean; nothing is validated or copied.
 */
package com.sollevia.wybx.stat.model;

import java.util.List;

/**
 * 上传轨迹日志时上传的每条轨迹数据,
 * 包含每条轨迹记录的生成源 [机型 / 应用版本号 / 设备号等] 和每条轨迹记录列表 PageEvent
 */

public class PageEventBatch {

    private String deviceId; //设备号
    private String mobileType; //设备型号
    private String net; //网络类型
    private String ip; //ip
    private String channel; //应用来源
    private String gps; //定位信息
    private String manufacturer; //厂商
    private String version; //应用的版本
    /**
     * Stored and returned by reference, so changes made to the list after setting it show up in
     * the batch; null until set.
     */
    private List<PageEvent> pageEventList; //每批次页面轨迹事件

    /* ------------------ Getter and setter methods-------------- */

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getGps() {
        return gps;
    }

    public void setGps(String gps) {
        this.gps = gps;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getMobileType() {
        return mobileType;
    }

    public void setMobileType(String mobileType) {
        this.mobileType = mobileType;
    }

    public String getNet() {
        return net;
    }

    public void setNet(String net) {
        this.net = net;
    }

    public List<PageEvent> getPageEventList() {
        return pageEventList;
    }

    public void setPageEventList(List<PageEvent> pageEventList) {
        this.pageEventList = pageEventList;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
