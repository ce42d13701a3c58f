package com.sollevia.module.db.contract;

import com.sollevia.module.db.BaseDao;
import com.sollevia.module.db.model.AudioHistoryModel;

/**
 * Description:音频历史记录接口
 *
 */

public interface AudioHistoryDao<T extends AudioHistoryModel> extends BaseDao<T> {
}
