package com.sollevia.view.guide;

import android.view.LayoutInflater;
import android.view.View;

/**
 * 类名: GuideProvider
 * 描述: 引导层上的一块说明视图, 以及它相对高亮目标的摆放位置
 */
public interface GuideProvider {
    /** 摆在目标左侧 */
    int ANCHOR_LEFT = 1;
    /** 摆在目标右侧 */
    int ANCHOR_RIGHT = 2;
    /** 摆在目标下方 */
    int ANCHOR_BOTTOM = 3;
    /** 摆在目标上方 */
    int ANCHOR_TOP = 4;
    /** 盖在目标上 */
    int ANCHOR_OVER = 5;

    /** 与目标居中对齐 */
    int FIT_CENTER = 16;
    /** 与目标起始边对齐 */
    int FIT_START = 32;
    /** 与目标结束边对齐 */
    int FIT_END = 48;

    View getView(LayoutInflater inflater);

    int getAnchor();

    int getFitPosition();

    /** dp */
    int getXOffset();

    /** dp */
    int getYOffset();
}
