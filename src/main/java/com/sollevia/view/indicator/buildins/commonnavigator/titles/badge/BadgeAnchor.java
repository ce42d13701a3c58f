/*
 * Reference edge from which a BadgeRule offset is measured.
 */
package com.sollevia.view.indicator.buildins.commonnavigator.titles.badge;

/**
 * 角标的定位基准：CONTENT_RIGHT按页签文字内容的右边，TOP按页签的上边
 */
public enum BadgeAnchor {
    CONTENT_RIGHT,
    TOP
}
