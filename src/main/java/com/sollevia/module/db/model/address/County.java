package com.sollevia.module.db.model.address;

/**
 * 县级：地址库中以市 id 为 areaId 的一行的 JSON 数组的元素；字段与 wybx.model.County 相同
 */
public class County extends com.sollevia.wybx.model.County {
}
