/*
 * Plain data holder for one stat event. The four-argument constructor stamps the current
 * wall-clock time. The empty constructor leaves every field unset for the setters to fill.
 */
package com.sollevia.stat.model;

import java.util.Map;

/**
 * One recorded event: a page start/end or a click on a page.
 */
public class StatEvent {
    /**
     * The short codes StatSdk puts in type: one for page start, one for page end, one for a click
     * event.
     */
    public static final String TYPE_PAGE_START = "ps";
    public static final String TYPE_PAGE_END = "pe";
    public static final String TYPE_EVENT = "ev";

    private String type;
    private String page;
    /**
     * StatSdk fills this only for click events. For page start and end it is null.
     */
    private String event;
    private Map<String, String> extras;
    private long time;

    public StatEvent() {
    }

    public StatEvent(String type, String page, String event, Map<String, String> extras) {
        this.type = type;
        this.page = page;
        this.event = event;
        this.extras = extras;
        this.time = System.currentTimeMillis();
    }

    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getPage() { return page; }
    public void setPage(String page) { this.page = page; }
    public String getEvent() { return event; }
    public void setEvent(String event) { this.event = event; }
    public Map<String, String> getExtras() { return extras; }
    public void setExtras(Map<String, String> extras) { this.extras = extras; }
    public long getTime() { return time; }
    public void setTime(long time) { this.time = time; }
}
