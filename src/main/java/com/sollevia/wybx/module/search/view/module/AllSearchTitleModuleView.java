/*
 * Draws the header row that AllSearchModules puts before each result group, choosing a label from
 * the model's titleType. It shows a "more" control unless the group is marked final and, for
 * related products, an HTML tip taken from the model's title. Tapping "more" sends the whole title
 * model to the module handler.
 */
package com.sollevia.wybx.module.search.view.module;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.view.modules.RelativeLayoutModuleView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.search.model.AllSearchItemModel;

public class AllSearchTitleModuleView extends RelativeLayoutModuleView<AllSearchItemModel>{

    @BindView(R.id.tv_all_search_title)
    TextView tvTitle;
    @BindView(R.id.ll_all_search_title_more)
    LinearLayout llMore;
    @BindView(R.id.tv_tip)
    TextView tvTip;

    public AllSearchTitleModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    /**
     * Sends message code 101 with the title model as its object, so the receiver can read
     * titleType, isFinal and jump URL from it.
     */
    private void onMoreClicked(AllSearchItemModel itemModel, View v){
        notifyHandler(getHandler().obtainMessage(101, itemModel));
    }

    @Override
    public void attachData(AllSearchItemModel data) {
        if(null != data){
            // The listener is cleared as well as hidden, so a view bound again with a final group
            // does not keep the listener of a previously bound item.
            if(data.getIsFinal()){
                llMore.setVisibility(View.GONE);
                llMore.setOnClickListener(null);
            }else{
                llMore.setVisibility(View.VISIBLE);
                llMore.setOnClickListener(v -> onMoreClicked(data, v));
            }
            // The tip starts hidden on every bind; only titleType 10 with a non-empty title can
            // turn it on.
            boolean showTip = false;
            // titleType 10 reuses the product label and adds the tip. An unlisted titleType leaves
            // the title text as it was before this bind.
            switch (data.getTitleType()) {
                case 3:
                    showTip = false;
                    tvTitle.setText(getContext().getString(R.string.all_search_title_product));
                    break;
                case 2:
                    showTip = false;
                    tvTitle.setText(getContext().getString(R.string.all_search_title_plan));
                    break;
                case 5:
                    showTip = false;
                    tvTitle.setText(getContext().getString(R.string.all_search_title_news));
                    break;
                case 6:
                    showTip = false;
                    tvTitle.setText(getContext().getString(R.string.all_search_title_ask));
                    break;
                case 7:
                    showTip = false;
                    tvTitle.setText(getContext().getString(R.string.all_search_title_good_course));
                    break;
                case 8:
                    showTip = false;
                    tvTitle.setText(getContext().getString(R.string.all_search_title_live));
                    break;
                case 9:
                    showTip = false;
                    tvTitle.setText(getContext().getString(R.string.all_search_title_wiki));
                    break;
                case 4:
                    showTip = false;
                    tvTitle.setText(getContext().getString(R.string.all_search_title_daren));
                    break;
                case 10:
                    tvTitle.setText(getContext().getString(R.string.all_search_title_product));
                    // A null or empty title becomes "" before the HTML parse; otherwise markup in
                    // the title is rendered in the tip.
                    tvTip.setText(Html.fromHtml(TextUtils.isEmpty(data.getTitle()) ? "" : data.getTitle()));
                    showTip = !TextUtils.isEmpty(data.getTitle());
                    break;
                default:
                    break;
            }
            tvTip.setVisibility(showTip ? View.VISIBLE : View.GONE);
        }
    }
}
