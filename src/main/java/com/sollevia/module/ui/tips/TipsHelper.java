package com.sollevia.module.ui.tips;

import com.sollevia.bxs.model.bulletinboard.BXBulletinBoard;
import com.sollevia.view.tipsview.WYTipsView;

/**
 * Puts a server bulletin board into a WYTipsView: the board's title is the tip text. A null board
 * or an empty title leaves the bar hidden when show() is called.
 */
public class TipsHelper {

    public static final TipsHelper instance = new TipsHelper();

    public static WYTipsView makeTips(WYTipsView tipsView, BXBulletinBoard bulletinBoard) {
        return tipsView.tipTitle(bulletinBoard == null ? null : bulletinBoard.getTitle());
    }
}
