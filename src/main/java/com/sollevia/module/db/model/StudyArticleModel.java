/*
 * Maps a bxs_study_article row: an auto-incremented id, the study content id, and a read-time
 * string that StudyArticleDaoImpl matches and prunes by exact equality.
 */
package com.sollevia.module.db.model;

import com.sollevia.database.db.annotation.Assign;
import com.sollevia.database.db.annotation.Column;
import com.sollevia.database.db.annotation.Table;
import com.sollevia.database.db.enums.AssignType;
import com.sollevia.module.db.BaseModel;

/**
 * 课堂文章
 *
 */
@Table("bxs_study_article")
public class StudyArticleModel extends BaseModel {
    /**
     * AUTO_INCREMENT lets the database assign this id when the row is inserted.
     */
    @Column("study_id")
    @Assign(AssignType.AUTO_INCREMENT)
    public  int id;

    @Column("study_content_id")
    public  String studyContentId;

    @Column("study_article_read_time")
    public  String readTime;

}
