package com.sollevia.wybx.db.dao;

import com.sollevia.wybx.db.BaseDao;
import com.sollevia.wybx.db.model.CommunityNewsModel;

/**
 * Binds the generic DAO contract to community news models and adds no operations of its own.
 */
public interface CommunityNewsDao<T extends CommunityNewsModel>  extends BaseDao<T>{

}
