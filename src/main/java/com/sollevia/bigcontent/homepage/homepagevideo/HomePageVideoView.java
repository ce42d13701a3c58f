/*
 * List view contract for short-video pages, with no methods of its own.
 */
package com.sollevia.bigcontent.homepage.homepagevideo;

import com.sollevia.base.mvp.list.ListView2;
import com.sollevia.bxs.model.shortVideo.BXShortVideoPage;

public interface HomePageVideoView extends ListView2<BXShortVideoPage> {

}
