/*
 * A chat message whose content JSON is read into a BroadcastInfo describing a gift.
 */
package com.sollevia.live.platform.model;

import com.alibaba.fastjson.JSONObject;
import com.sollevia.live.common.danmu.BroadcastInfo;
import com.sollevia.live.common.danmu.ChatMessage;

public class GiftMessage extends ChatMessage {

    private BroadcastInfo giftEntity;

    public BroadcastInfo getGiftEntity() {
        return giftEntity;
    }

    /**
     * Reads gId, coNum and from. With no gId, giftEntity stays null. A missing coNum counts as 1,
     * so {"gId":3} gives a count of 1 with a null sender.
     */
    @Override
    protected void parseContent(String contentJson) {
        JSONObject jsonObject = JSONObject.parseObject(contentJson);
        Integer gId = jsonObject.getInteger("gId");
        Integer coNum = jsonObject.getInteger("coNum");
        String from = jsonObject.getString("from");
        if (gId != null) {
            giftEntity = new BroadcastInfo(from, gId, coNum == null ? 1 : coNum);
        }
    }
}
