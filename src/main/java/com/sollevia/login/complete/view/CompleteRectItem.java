/*
 * A grid cell that shows either a BXCompany's name or a plain string and marks its text as
 * selected when its position equals the selection it was given. After inflation it binds its text
 * view and sets its width to one third of the space left after page and item spacing.
 */
package com.sollevia.login.complete.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.login.R;
import com.sollevia.view.listitem.ListItem;

public class CompleteRectItem<D> extends ListItem<D> {

    /**
     * Read once when the class loads and shared by every cell.
     */
    private static int screenWidth = ScreenUtils.getScreenWidth();

    @BindView(R.id.tv_name)
    TextView tvName;

    /**
     * Defaults to 0 until setSelectedPosition is called, so in that case position 0 compares as
     * selected.
     */
    private int selectedPosition;

    public CompleteRectItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(D data) {
        // Data that is neither a BXCompany nor a String leaves the text unchanged.
        if (data instanceof BXCompany) {
            BXCompany company = (BXCompany) data;
            tvName.setText(company.getName());
        } else if (data instanceof String) {
            tvName.setText((String) data);
        }
        tvName.setSelected((selectedPosition == getPosition()));
    }

    @Override
    protected int onAttachView() {
        return R.layout.login_item_complete_rect;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        //设置item的宽度
        int width = (screenWidth
                -  getResources().getDimensionPixelSize(R.dimen.bxs_spacing_module_to_page) * 2
                -  getResources().getDimensionPixelSize(R.dimen.bxs_spacing_text_to_text_medium) * 2
        ) / 3;
        // Width example: a 1080 px screen with 30 px page spacing and 15 px text spacing gives
        // (1080 − 60 − 30) / 3 = 330 px; integer division drops any remainder.
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.width = width;
        setLayoutParams(layoutParams);
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }
}
