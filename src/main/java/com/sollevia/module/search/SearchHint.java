/*
 * Search hint slots whose ids key into SearchHintCache; getHint returns null until something
 * stores text under that id.
 */
package com.sollevia.module.search;

/**
 * desc     :搜索提示词hint
 */
public enum SearchHint {
    PEER_HELP(2),
    STUDY(1),
    HOME_PAGE(4),
    TRADE(5),
    QA(3);

    private int hintId;

    SearchHint(int hintId){
        this.hintId = hintId;
    }

    public String getHint(){
        return SearchHintCache.getHintText(hintId);
    }

    public void setHint(String hint){
        SearchHintCache.putHintText(hintId,hint);
    }

}
