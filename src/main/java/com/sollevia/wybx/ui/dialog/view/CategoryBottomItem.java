/*
 * A list row that shows one BXUserAccountType's name and highlights its label when this row's
 * position matches the one passed to setSelectItem. Views are bound by ButterKnife after
 * inflation, so tvCategory is null until onFinishInflate has run.
 */
package com.sollevia.wybx.ui.dialog.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.sales.BXUserAccountType;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;

public class CategoryBottomItem extends ListItem<BXUserAccountType> {

    @BindView(R.id.tv_category)
    TextView tvCategory;

    private int selectedPosition;

    public CategoryBottomItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(BXUserAccountType category) {

        tvCategory.setText(category.getName());
        // selectedPosition starts at 0, so the row at position 0 is highlighted until
        // setSelectItem is called; the new value only shows when data is attached again.
        tvCategory.setSelected(mPosition == selectedPosition);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_bottom_category;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    public void setSelectItem(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
