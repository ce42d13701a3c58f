/*
 * Draws a wiki search row with an HTML-rendered title and plain content. A tap on the row reports
 * the wiki entry and its item and module positions to the module handler.
 */
package com.sollevia.wybx.module.search.view.module;

import android.content.Context;
import android.os.Message;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.search.BXWikiInfo;
import com.sollevia.util.StringUtils;
import com.sollevia.view.modules.RelativeLayoutModuleView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.search.model.AllSearchItemModel;

public class AllSearchWikiModuleView extends RelativeLayoutModuleView<AllSearchItemModel> {

    @BindView(R.id.tv_wiki_content)
    TextView tvContent;
    @BindView(R.id.tv_wiki_title)
    TextView tvTitle;

    public AllSearchWikiModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    /**
     * Sends message code 105 with the wiki entry as its object, arg1 set to the 1-based item index
     * and arg2 to the module index.
     */
    private void onWikiClicked(BXWikiInfo wikiInfo, AllSearchItemModel item, View v) {
        Message message = getHandler().obtainMessage(105, wikiInfo);
        message.arg1 = item.getItemIndex();
        message.arg2 = item.getModuleIndex();
        notifyHandler(message);
    }

    @Override
    public void attachData(AllSearchItemModel data) {
        if (data != null) {
            BXWikiInfo wikiInfo = data.getWikiInfo();
            // With no wiki entry, the texts keep their previous values but the click listener is
            // still set, so a tap then sends a message whose object is null.
            if(wikiInfo != null){
                String title = wikiInfo.getTitle();
                // An empty title shows as empty text; otherwise it is parsed as HTML so markup in
                // it is rendered.
                tvTitle.setText(StringUtils.isEmpty(title) ? "" : Html.fromHtml(title));
                tvContent.setText(wikiInfo.getContent());
            }
            setOnClickListener(v -> onWikiClicked(wikiInfo, data, v));
        }
    }
}
