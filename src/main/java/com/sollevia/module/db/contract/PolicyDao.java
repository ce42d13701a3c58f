package com.sollevia.module.db.contract;

import com.sollevia.module.db.BaseDao;

/**
 * BaseDao over the model type its implementation names.
 */
public interface PolicyDao<T> extends BaseDao<T> {

}
