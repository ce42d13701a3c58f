/*
 * Shows one company suggestion whose name arrives as HTML text. bindCompany, reached from
 * onAttachData, parses it with Html.fromHtml, so the markup shows as styling instead of raw tags.
 */
package com.sollevia.wybx.module.exhibition.view;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;

//搜索推荐项
public class SearchCompanyResultItem extends ListItem {

    @BindView(R.id.tv_suggestion_content)
    TextView tvSuggestionContent;

    public SearchCompanyResultItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        bindCompany((BXCompany) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_search_company_result;
    }
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);


    }

    protected void bindCompany(BXCompany company) {
        // Null data leaves the previous text in place.
        if (company == null) {
            return;
        }
        // StringUtils.isEmpty is true for both null and "", and either one clears the text so old
        // content does not stay.
        if (!StringUtils.isEmpty(company.getRichTextName())) {
            tvSuggestionContent.setText(Html.fromHtml(company.getRichTextName()));
        } else {
            tvSuggestionContent.setText("");
        }
    }
}
