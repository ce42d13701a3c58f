/*
 * Renders one followed question as a list row. It adds a nine-image grid to the base question
 * layout. `bindQuestion` fills the grid from the question's image URLs and hides it when there are
 * none. Tapping any image, whatever its index, wraps the row's question in a recommend-info object
 * and posts it with code 42 to the handler. The fragment handles that code and opens the
 * question's detail page.
 */
package com.sollevia.wybx.module.homepage.homepageattention.homepagequestion;

import com.sollevia.bigcontent.homepage.homepageattention.homepagequestion.QABaseListItem;
import android.content.Context;
import android.os.Message;
import android.util.AttributeSet;

import com.sollevia.bxs.model.ask.BXAskQuestion;
import com.sollevia.bxs.model.bigContent.BXBigContentRecommendInfo;
import com.sollevia.view.nineimage.NineImageLayout;
import com.sollevia.wybx.R;
import com.sollevia.bigcontent.peerhelp.image.NineImageDisplayAdapter;

import java.util.List;

public class HomePageAttentionQuestionListItem extends QABaseListItem {

    private NineImageLayout imageLayout;

    public HomePageAttentionQuestionListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        imageLayout = (NineImageLayout) findViewById(R.id.nil_main);
        NineImageDisplayAdapter adapter = new NineImageDisplayAdapter(getContext());
        // The click listener is set on the same adapter that the layout uses, so image taps reach
        // `sendDetailMessage`.
        imageLayout.setupVirtualLayoutAdapter(adapter);

        adapter.setOnImageItemClickListener(index -> sendDetailMessage());
    }

    private void sendDetailMessage() {
        BXBigContentRecommendInfo bigContentRecommendInfo = new BXBigContentRecommendInfo();
        // `getData` must hold a `BXAskQuestion` here, since the cast would fail for any other
        // type.
        bigContentRecommendInfo.setAskQuestion((BXAskQuestion) getData());
        Message message = getHandler().obtainMessage();
        message.obj = bigContentRecommendInfo;
        message.what = 42;
        notifyHandler(message);
    }

    @Override
    protected void onAttachData(Object data) {
        bindQuestion((BXAskQuestion) data);
    }

    @Override
    protected void bindQuestion(BXAskQuestion data) {
        super.bindQuestion(data);
        List<String> images = data.getImageUrls();
        if (images != null && !images.isEmpty()) {
            imageLayout.setVisibility(VISIBLE);
            imageLayout.setupNineImageData(images);
            // The count tip appears only above three images. For example, 5 images give "5张",
            // while 3 or fewer clear the tip so a recycled row drops its old text.
            if (3 < images.size()) {
                imageLayout.setTipText(images.size() + "张");
            } else {
                imageLayout.setTipText("");
            }
        } else {
            // Hiding the grid when there are no images keeps a recycled row from showing a
            // previous question's pictures.
            imageLayout.setVisibility(GONE);
        }
    }
}
