/*
 * Maps a row of bxs_community_news that records a community news id, set by the caller as the
 * @Assign column, and a read time stored as a long.
 */
package com.sollevia.module.db.model;

import com.sollevia.database.db.annotation.Assign;
import com.sollevia.database.db.annotation.Column;
import com.sollevia.database.db.annotation.Table;
import com.sollevia.database.db.enums.AssignType;
import com.sollevia.module.db.BaseModel;

/**
 *  类描述: 圈子消息已读数据库BEAN
 *
 */
@Table("bxs_community_news")
public class CommunityNewsModel extends BaseModel{
    @Column("community_news_id")
    @Assign(AssignType.BY_MYSELF)
    public long communityNewsId;
    @Column("read_time")
    public long readTime;
}
