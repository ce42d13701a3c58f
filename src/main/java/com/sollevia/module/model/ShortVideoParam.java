/*
 * Adds public tab, tag, end flag, sort type and position fields to the short-video page type.
 */
package com.sollevia.module.model;

import com.sollevia.bxs.model.shortVideo.BXShortVideoPage;

public class ShortVideoParam extends BXShortVideoPage{
    public Long tabId;
    public String tag;
    public boolean isEnd;
    public int sortType;
    public int position;
}
