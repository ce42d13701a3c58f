package com.sollevia.module.db.contract;

import com.sollevia.module.db.BaseDao;
import com.sollevia.module.db.model.CommunityNewsModel;

/**
 * Description:资讯类型接口
 */

public interface CommunityNewsDao<T extends CommunityNewsModel> extends BaseDao<T> {
}
