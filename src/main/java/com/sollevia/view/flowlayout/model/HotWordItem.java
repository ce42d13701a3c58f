/*
 * Mutable holder for one hot search word, with its display position and hot flag, plus a jump URL
 * and a product id that the display interface does not expose.
 */
package com.sollevia.view.flowlayout.model;

/**
 * 搜索热词：热词标签和热门推荐列表共用
 */
public class HotWordItem implements HotWordModel {

    private String hotWord;
    private boolean earnMoneyHotWord;
    private String jumpUrl;
    /**
     * Boxed, so it may be null.
     */
    private Long productId;
    private int position;

    @Override
    public String getHotWord() {
        return hotWord;
    }

    public void setHotWord(String hotWord) {
        this.hotWord = hotWord;
    }

    @Override
    public boolean isEarnMoneyHotWord() {
        return earnMoneyHotWord;
    }

    public void setEarnMoneyHotWord(boolean earnMoneyHotWord) {
        this.earnMoneyHotWord = earnMoneyHotWord;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public Long getProductId() {
        return productId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    @Override
    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * 标签显示热词文字
     */
    @Override
    public String toString() {
        // TagAdapter's default getView shows String.valueOf(item), so a tag built from this item
        // displays the word itself.
        return hotWord;
    }
}
