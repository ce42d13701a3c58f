/*
 * Single callback that sends a revive card message for a given mission title.
 */
package com.sollevia.wybx.module.summit.summitnotice;

public interface ReviveCardMessageSender {

    void sendReviveCardMsg(String missionTitle);
}
