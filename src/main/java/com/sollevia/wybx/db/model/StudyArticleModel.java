/*
 * Row model for table bxs_study_article, keyed by a study article id; unlike the community news
 * model, its read time column holds a String rather than a number.
 */
package com.sollevia.wybx.db.model;

import com.sollevia.database.db.annotation.Column;
import com.sollevia.database.db.annotation.PrimaryKey;
import com.sollevia.database.db.annotation.Table;
import com.sollevia.database.db.enums.AssignType;
import com.sollevia.wybx.db.BaseModel;

@Table("bxs_study_article")
public class StudyArticleModel extends BaseModel {

    @Column("study_article_id")
    @PrimaryKey(AssignType.BY_MYSELF)
    public long studyArticleId;

    @Column("study_article_read_time")
    public String readTime;

}
