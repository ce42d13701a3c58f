package com.sollevia.wybx.stat.event;

import com.sollevia.wybx.stat.model.PageEvent;
import com.sollevia.wybx.stat.model.PageEventBatch;

import rx.Observable;

/**
 * 页面事件 Dao
 */

public interface PageEventDao {

    /**
     * 插入一条页面轨迹事件记录
     * @param pageEvent 页面轨迹事件
     * @return 操作是否成功
     */
    Observable<Boolean> insertPageEvent(PageEvent pageEvent);

    /**
     * 查询页面轨迹事件
     * @param pageEventBatch 查询的条件
     * @return 分批查询到的页面轨迹事件
     */
    Observable<PageEventBatch> queryAllPageEvents(PageEventBatch pageEventBatch);

    /**
     * 获取页面轨迹数据的总条数
     * @return 页面轨迹数据的总条数
     */
    Observable<Long> getAllPageEventsCount();

    /**
     * 删除数据库中的页面轨迹数据
     * @param version 最后一条删除的 ID
     * @return 操作结果
     */
    Observable<Boolean> deleteAllPageEvents(long version);
}
