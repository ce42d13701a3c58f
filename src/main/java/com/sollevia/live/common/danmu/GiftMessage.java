/*
 * Chat message whose content body is gift JSON, parsed into a BXGiftMsg with fastjson whenever the
 * body is set.
 */
package com.sollevia.live.common.danmu;

import com.alibaba.fastjson.JSONObject;
import com.sollevia.bxs.model.videoLive.BXGiftMsg;

public class GiftMessage extends ChatMessage implements Cloneable {

    private BXGiftMsg gift;

    public BXGiftMsg getGift() {
        return gift;
    }

    public void setGift(BXGiftMsg gift) {
        this.gift = gift;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public String toString() {
        return "gift: " + (gift == null ? "null" : gift.toString()) + "\n" + super.toString();
    }

    @Override
    protected void parseContent(String content) {
        // A null body keeps the gift already set, for example one given through setGift.
        if (content != null) {
            gift = JSONObject.parseObject(content, BXGiftMsg.class);
        }
    }
}
