/*
 * Adds to BXAllTabSearch the fields for one row of a mixed search list. It holds where the row
 * sits (its module index, its index inside that module and whether it ends the module), plus
 * module header data (a title type and a title). It also has one slot for each kind of content:
 * product, news, plan book, paid course, Q&A result, video live course, living course, wiki entry
 * and big-content host card. The class has only getters and setters and enforces no link between
 * type and slot, so the code that builds a row decides which slot it fills. AllSearchAdapter keys
 * the view on the inherited type, not on these slots.
 */
package com.sollevia.wybx.module.search.model;

import com.sollevia.bxs.model.ask.BXAskSearchResult;
import com.sollevia.bxs.model.bigContent.BXBigContentHostCard;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourse;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.bxs.model.planbook.BXInsuranceType;
import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.bxs.model.search.BXAllTabSearch;
import com.sollevia.bxs.model.search.BXWikiInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfo;
import com.sollevia.live.common.danmu.LivingCourseInfo;

/**
 * Every content slot starts as null, so a view should read only the slot that matches the row's
 * type.
 */
public class AllSearchItemModel extends BXAllTabSearch {
    //所处的模块所在的索引
    private int moduleIndex;
    //item所在模块所在的索引
    private int itemIndex;
    //是否是模块的最后一项
    private boolean lastItem;
    //模块类型
    private Integer titleType;
    //模块标题
    private String title;

    /**
     * Host card content for the row, null unless the row carries this kind.
     */
    private BXBigContentHostCard bxBigContentHostCard;

    /**
     * The product, news, plan book, paid course and Q&A slots each stay null unless the row's
     * builder sets them.
     */
    private BXInsureProduct product;
    private BXLLearningNewsInfo newsInfo;
    private BXInsuranceType planBook;
    private BXExcellentCoursePayCourse payCourses;
    private BXAskSearchResult askSearchResult;

    /**
     * Video live course and living course are kept as two separate types and slots.
     */
    private BXVideoLiveCourseInfo videoLiveCourseInfo;

    private LivingCourseInfo livingCourseModel;

    /**
     * Wiki content for the row, null unless set.
     */
    private BXWikiInfo wikiInfo;

    public BXAskSearchResult getAskSearchResult() {
        return askSearchResult;
    }

    public BXBigContentHostCard getBxBigContentHostCard() {
        return bxBigContentHostCard;
    }

    public int getItemIndex() {
        return itemIndex;
    }

    public LivingCourseInfo getLivingCourseModel() {
        return livingCourseModel;
    }

    public int getModuleIndex() {
        return moduleIndex;
    }

    public BXLLearningNewsInfo getNewsInfo() {
        return newsInfo;
    }

    public BXExcellentCoursePayCourse getPayCourses() {
        return payCourses;
    }

    public BXInsuranceType getPlanBook() {
        return planBook;
    }

    public BXInsureProduct getProduct() {
        return product;
    }

    public String getTitle() {
        return title;
    }

    /**
     * May return null; unboxing the result into an int throws NullPointerException in that case.
     */
    public Integer getTitleType() {
        return titleType;
    }

    public BXVideoLiveCourseInfo getVideoLiveCourseInfo() {
        return videoLiveCourseInfo;
    }

    public BXWikiInfo getWikiInfo() {
        return wikiInfo;
    }

    /**
     * Returns false for any row that never had setLastItem(true) called.
     */
    public boolean isLastItem() {
        return lastItem;
    }

    public void setAskSearchResult(BXAskSearchResult askSearchResult) {
        this.askSearchResult = askSearchResult;
    }

    public void setBxBigContentHostCard(BXBigContentHostCard bxBigContentHostCard) {
        this.bxBigContentHostCard = bxBigContentHostCard;
    }

    public void setItemIndex(int itemIndex) {
        this.itemIndex = itemIndex;
    }

    public void setLastItem(boolean lastItem) {
        this.lastItem = lastItem;
    }

    public void setLivingCourseModel(LivingCourseInfo livingCourseModel) {
        this.livingCourseModel = livingCourseModel;
    }

    public void setModuleIndex(int moduleIndex) {
        this.moduleIndex = moduleIndex;
    }

    public void setNewsInfo(BXLLearningNewsInfo newsInfo) {
        this.newsInfo = newsInfo;
    }

    public void setPayCourses(BXExcellentCoursePayCourse payCourses) {
        this.payCourses = payCourses;
    }

    public void setPlanBook(BXInsuranceType planBook) {
        this.planBook = planBook;
    }

    public void setProduct(BXInsureProduct product) {
        this.product = product;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleType(Integer titleType) {
        this.titleType = titleType;
    }

    public void setVideoLiveCourseInfo(BXVideoLiveCourseInfo videoLiveCourseInfo) {
        this.videoLiveCourseInfo = videoLiveCourseInfo;
    }

    public void setWikiInfo(BXWikiInfo wikiInfo) {
        this.wikiInfo = wikiInfo;
    }
}
