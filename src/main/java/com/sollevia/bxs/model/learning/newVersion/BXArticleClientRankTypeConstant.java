/*
 * Integer codes for the two ranking types, share and client volume.
 */
package com.sollevia.bxs.model.learning.newVersion;

public interface BXArticleClientRankTypeConstant {
    //分享榜单
    int RANK_TYPE_SHARE = 1;
    //客单量
    int RANK_TYPE_CLIENT = 2;
}
