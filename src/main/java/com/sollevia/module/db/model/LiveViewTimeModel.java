/*
 * Maps one row of live_view_time, which holds a viewed-time figure for a uuid. LiveViewTimeDaoImpl
 * writes these rows with replace-on-conflict and reads viewTime back by uuid.
 */
package com.sollevia.module.db.model;

import com.sollevia.database.db.annotation.Assign;
import com.sollevia.database.db.annotation.Column;
import com.sollevia.database.db.annotation.Table;
import com.sollevia.database.db.enums.AssignType;

import java.io.Serializable;

/**
 * @desc 视频上次查看时长
 */
@Table(LiveViewTimeModel.TABLE)
public class LiveViewTimeModel implements Serializable {

    public static final String TABLE = "live_view_time";
    public static final String LIVE_VIEW_TOTAL_TIME = "live_view_total_time";
    public static final String LIVE_VIEW_UUID = "uuid";

    @Column(value = LIVE_VIEW_TOTAL_TIME)
    public long viewTime;

    /**
     * The caller sets this value (AssignType.BY_MYSELF), and the DAO uses it as the lookup value.
     */
    @Column(value = LIVE_VIEW_UUID)
    @Assign(AssignType.BY_MYSELF)
    public String uuid;


    /**
     * The arguments come in the order uuid, then viewTime, which is the reverse of the field order
     * above.
     */
    public LiveViewTimeModel(String uuid, long viewTime) {
        this.viewTime = viewTime;
        this.uuid = uuid;
    }

    public String getUuid() {
        return uuid;
    }

    public long getViewTime() {
        return viewTime;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setViewTime(long viewTime) {
        this.viewTime = viewTime;
    }
}
