/*
 * Describes one study feed entry: an int type tag, an index used for logging, and two lists, one
 * of daily reading card items and one of insurance map nodes. Either list, both or neither may be
 * set. The lists are kept by reference and start null.
 */
package com.sollevia.bigcontent.study.model;

import com.sollevia.bxs.model.bigContent.BXBigContentDailyReadingCardItem;
import com.sollevia.bxs.model.insuranceMap.BXInsuranceMapNode;

import java.util.List;

public class StudyFeedItem {

    public int getItemType(){
        return itemType;
    }

    public int getLogIndex(){
        return logIndex;
    }

    public List<BXInsuranceMapNode> getBxInsuranceMapNodeList(){
        return mapNodeList;
    }

    public void setItemType(int itemType){
        this.itemType = itemType;
    }


    public void setBxInsuranceMapNodeList(List<BXInsuranceMapNode> mapNodeList){
        this.mapNodeList = mapNodeList;
    }

    public void setLogIndex(int logIndex){
        this.logIndex = logIndex;
    }

    /**
     * Defaults to 0. This class defines no type values, so the meaning of each number is set by
     * whoever assigns it.
     */
    private int itemType;

    //logIndex是用来打log的
    private int logIndex;
    private List<BXBigContentDailyReadingCardItem> cardItemList;

    public List<BXBigContentDailyReadingCardItem> getBxBigContentDailyReadingCardItemList() {
        return cardItemList;
    }

    private List<BXInsuranceMapNode> mapNodeList;

    public void setBxBigContentDailyReadingCardItemList(List<BXBigContentDailyReadingCardItem> cardItemList){
        this.cardItemList = cardItemList;
    }
}
