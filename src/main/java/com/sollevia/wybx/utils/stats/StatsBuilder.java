/*
 * Chained event builder: set an event number, add extras, then send.
 */
package com.sollevia.wybx.utils.stats;

public abstract class StatsBuilder {

    public abstract StatsBuilder eventNum(String eventNum);

    public abstract StatsBuilder add(String key, Object value);

    public abstract void send();
}
