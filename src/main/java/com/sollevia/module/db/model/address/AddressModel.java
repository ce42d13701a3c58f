/*
 * Serializable record mapped by the Table and Column annotations to table areainfo, holding an
 * area id and a JSON string, with plain getters and setters.
 */
package com.sollevia.module.db.model.address;

import com.sollevia.database.db.annotation.Column;
import com.sollevia.database.db.annotation.Table;

import java.io.Serializable;

/**
 * 地址信息
 */
@Table("areainfo")
public class AddressModel implements Serializable {
    /**
     * 地点id
     */
    @Column("areaId")
    public String aredId;
    /**
     * Stored as raw text; nothing in this class parses or checks it.
     */
    @Column("json")
    public String json;

    public String getAredId() {
        return aredId;
    }

    public String getJson() {
        return json;
    }

    public void setAredId(String aredId) {
        this.aredId = aredId;
    }

    public void setJson(String json) {
        this.json = json;
    }
}
