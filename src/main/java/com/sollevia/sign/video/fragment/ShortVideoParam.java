package com.sollevia.sign.video.fragment;

import com.sollevia.bxs.model.shortVideo.BXShortVideoPage;

/**
 * 短视频分页参数 需在此类基础上 添加 isEnd sortType 参数
 */

public class ShortVideoParam extends BXShortVideoPage {

    /**
     * Local paging state added on top of the page model.
     */
    public boolean isEnd;// 是否最末一页
    public int sortType;// 排序方式
    public int position;// 索引
}
