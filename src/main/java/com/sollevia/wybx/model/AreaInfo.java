/*
 * LitePal DataSupport record pairing an area id with its JSON text, so each instance can be saved
 * or queried as a table row.
 */
package com.sollevia.wybx.model;

import org.litepal.crud.DataSupport;

public class AreaInfo extends DataSupport {
	private String areaId;
	private String json;

	public AreaInfo(String areaId, String json) {
		this.areaId = areaId;
		this.json = json;
	}

	public String getAreaId() {
		return areaId;
	}

	public String getJson() {
		return json;
	}

	public void setAreaId(String areaId) {
		this.areaId = areaId;
	}

	public void setJson(String json) {
		this.json = json;
	}

}
