/*
 * Mutable bean of string fields that StatUploader puts under the request body's info key with
 * every batch. Each field starts null and changes only through its setter.
 */
package com.sollevia.stat.model;

/**
 * Device and app facts sent with every batch of events.
 */
public class StatInfo {
    private String version;
    private String ip;
    private String deviceId;
    private String gps;
    private String manufacturer;
    private String mobileType;
    private String channel;
    private String net;
    /**
     * StatSdk.onInitUser sets this when an uploader exists. The uploader serializes this same
     * object on each send, so the new uid appears from the next batch on.
     */
    private String uid;

    public String getVersion() { return version; }
    public void setVersion(String version) { this.version = version; }
    public String getIp() { return ip; }
    public void setIp(String ip) { this.ip = ip; }
    public String getDeviceId() { return deviceId; }
    public void setDeviceId(String deviceId) { this.deviceId = deviceId; }
    public String getGps() { return gps; }
    public void setGps(String gps) { this.gps = gps; }
    public String getManufacturer() { return manufacturer; }
    public void setManufacturer(String manufacturer) { this.manufacturer = manufacturer; }
    public String getMobileType() { return mobileType; }
    public void setMobileType(String mobileType) { this.mobileType = mobileType; }
    public String getChannel() { return channel; }
    public void setChannel(String channel) { this.channel = channel; }
    public String getNet() { return net; }
    public void setNet(String net) { this.net = net; }
    public String getUid() { return uid; }
    public void setUid(String uid) { this.uid = uid; }
}
