package com.sollevia.wybx.module.homepage.homepagetimeline

import com.sollevia.bxs.model.bigContent.BXBigContentFocusNewsInfo35

/**
 * One row of the homepage timeline/album: the server item, plus whether this client liked it
 * after the item was loaded (the shown like count then adds one).
 */
class HomePageTimeLineItem(val originData: BXBigContentFocusNewsInfo35?) {
    var hasExtraLike: Boolean = false
}
