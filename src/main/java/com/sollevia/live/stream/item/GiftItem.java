/*
 * List row wrapping one gift with SelectableItem's flags. The gift has a getter but, unlike the
 * other items, no setter.
 */
package com.sollevia.live.stream.item;

import com.sollevia.bxs.model.videoLive.BXGiftMsg;

public class GiftItem extends SelectableItem {
    private BXGiftMsg gift;

    public GiftItem(BXGiftMsg gift, boolean selected, boolean anchor) {
        this.gift = gift;
        this.selected = selected;
        this.anchor = anchor;
    }

    public BXGiftMsg getBxGift() {
        return gift;
    }
}
