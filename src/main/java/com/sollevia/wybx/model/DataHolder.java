/*
 * Pairs a news item with a mutable checked flag so a list can track selection per item; both the
 * news reference and the flag can be replaced later.
 */
package com.sollevia.wybx.model;

import com.sollevia.bxs.model.learning.BXLNews;

public class DataHolder {

    private BXLNews news;
    private boolean checked;

    public DataHolder(BXLNews news, boolean checked) {
        this.news = news;
        this.checked = checked;
    }

    public BXLNews getNews() {
        return news;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setNews(BXLNews news) {
        this.news = news;
    }
}
