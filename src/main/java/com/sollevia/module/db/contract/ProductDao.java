package com.sollevia.module.db.contract;

import com.sollevia.module.db.BaseDao;

/**
 * Extends the raw BaseDao, so the methods take Object and return a raw List.
 */
public interface ProductDao extends BaseDao {

}
