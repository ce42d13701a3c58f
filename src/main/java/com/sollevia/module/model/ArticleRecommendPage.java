/*
 * Holds one page of recommendations for an article: the article id, the page number, a time value
 * and the fetched recommendation list. All of these are set and read through plain accessors.
 */
package com.sollevia.module.model;

import com.sollevia.bxs.model.bigContent.BXBigContentRecommendList;

public class ArticleRecommendPage {
    private Long articleId;
    private int pageNum;
    private Long time;
    private BXBigContentRecommendList recommendList;

    public Long getArticleId() {
        return articleId;
    }

    /**
     * The accessor names differ from the field name recommendList, but they read and write that
     * same field.
     */
    public BXBigContentRecommendList getBxBigContentRecommendList() {
        return recommendList;
    }

    public int getPageNum() {
        return pageNum;
    }

    public Long getTime() {
        return time;
    }

    public void setArticleId(Long articleId) {
        this.articleId = articleId;
    }

    public void setBxBigContentRecommendList(BXBigContentRecommendList recommendList) {
        this.recommendList = recommendList;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setTime(Long time) {
        this.time = time;
    }
}
