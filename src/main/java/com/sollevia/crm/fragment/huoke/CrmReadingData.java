/*
 * Holds two lists of uuids in an enum singleton; they are set from outside and checked to tell
 * whether a client or trend uuid is in them. A null uuid or an unset list gives false.
 */
package com.sollevia.crm.fragment.huoke;

import java.util.List;

public enum CrmReadingData {
    INSTANCE;

    private List<String> trendData;
    private List<String> clientData;

    public boolean isClientReading(String uuid) {
        return uuid != null && clientData != null && clientData.contains(uuid);
    }

    public boolean isTrendReading(String uuid) {
        return uuid != null && trendData != null && trendData.contains(uuid);
    }

    public void setReadingClientData(List<String> clientData) {
        this.clientData = clientData;
    }

    public void setReadingTrendData(List<String> trendData) {
        this.trendData = trendData;
    }
}
