/*
 * Draws one community search result as a row of title, group source and last reply time,
 * highlighting the search word when the title contains it. Each attached object is cast to
 * BXCommunityNews and rendered by showNews. showNews reads searchWord at that moment, so
 * setSearchWord must be called before the data is attached.
 */
package com.sollevia.wybx.module.community.view;

import android.content.Context;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.util.StringUtils;
import com.sollevia.bxs.model.community.BXCommunityNews;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;
import com.sollevia.wybx.utils.wyutils.WyUiUtitls;

import java.util.Locale;

public class CommunitySearchItem extends ListItem {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_time)
    TextView tvTime;

    /**
     * Null or empty means no highlighting. Changing it has no effect until the row is rendered
     * again.
     */
    private String searchWord;

    public CommunitySearchItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_community_search;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachData(Object data) {
        final BXCommunityNews news = (BXCommunityNews) data;
        showNews(news);
    }


    protected void showNews(final BXCommunityNews news) {

        String title = news.getTitle();
        String source = news.getGroupName();

        String time = news.getLastReplyTime();
        news.getNewsDetailUrl();

        if (!StringUtils.isEmpty(title)) {
            if(StringUtils.isEmpty(searchWord)){
                tvTitle.setText(title);
            }else {
                // contains is case-sensitive. For example, the word "car" marks "car loan" but
                // leaves "Car loan" plain.
                if(title.contains(searchWord)){
                    SpannableString spannableString = WyUiUtitls.getSearchStr(getContext(), title, searchWord);
                    tvTitle.setText(spannableString);
                }else {
                    tvTitle.setText(title);
                }
            }
        } else {
            tvTitle.setText("");
        }

        // A non-empty group name gets the 来自： prefix, so "Auto" shows as 来自：Auto. A null or empty
        // name clears the line.
        String contentText = StringUtils.isEmpty(source) ? "" :
                String.format(Locale.getDefault(), "来自：%s", source);

        tvContent.setText(contentText);

        tvTime.setText(StringUtils.isEmpty(time) ? "" : time);
    }

    public void setSearchWord(String searchWord) {
        this.searchWord = searchWord;
    }
}
