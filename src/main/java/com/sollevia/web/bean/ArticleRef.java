/*
 * Pairs an article id with a reference type string, set once in the constructor and exposed only
 * through getters, since the class has no setters.
 */
package com.sollevia.web.bean;

public class ArticleRef {
    private long articleId;
    private String type;

    public ArticleRef(long id, String refType) {
        articleId = id;
        type = refType;
    }

    public long getArticleId() {
        return articleId;
    }

    public String getType() {
        return type;
    }
}
