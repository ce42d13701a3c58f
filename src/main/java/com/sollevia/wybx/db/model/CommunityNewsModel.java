/*
 * Row model for table bxs_community_news, keyed by a community news id, with a numeric read time
 * stored as a long plus the extra columns inherited from BaseModel.
 */
package com.sollevia.wybx.db.model;

import com.sollevia.database.db.annotation.Column;
import com.sollevia.database.db.annotation.PrimaryKey;
import com.sollevia.database.db.annotation.Table;
import com.sollevia.database.db.enums.AssignType;
import com.sollevia.wybx.db.BaseModel;

@Table("bxs_community_news")
public class CommunityNewsModel extends BaseModel {
    @Column("community_news_id")
    @PrimaryKey(AssignType.BY_MYSELF)
    public long communityNewsId;

    @Column("read_time")
    public long readTime;
}
