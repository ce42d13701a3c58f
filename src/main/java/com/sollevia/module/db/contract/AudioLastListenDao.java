package com.sollevia.module.db.contract;

import com.sollevia.module.db.BaseDao;
import com.sollevia.module.db.model.AudioLastListenModel;

/**
 * Description:最后收听类型接口
 *
 */

public interface AudioLastListenDao<T extends AudioLastListenModel> extends BaseDao<T> {
}
