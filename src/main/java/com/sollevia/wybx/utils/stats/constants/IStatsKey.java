/*
 * Field keys that the helpers in the server package attach block ids and positions under.
 */
package com.sollevia.wybx.utils.stats.constants;

public interface IStatsKey {
    String KEY_BLOCK_ID  = "id";
    String KEY_BLOCK_INDEX = "index";
}
