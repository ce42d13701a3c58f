/*
 * A list row for an empty puzzle wall whose only bound view is a spacer. The picture data is cast
 * and passed on, but only the row's position affects what is shown.
 */
package com.sollevia.sign.signmain.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.sign.BXPublicWelfareSignPicture;
import com.sollevia.sign.R2;
import com.sollevia.view.listitem.ListItem;

public class SignPicturePuzzleWallEmptyItem extends ListItem {
    @BindView(R2.id.view_title_space)
    View viewSpace;

    public SignPicturePuzzleWallEmptyItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        BXPublicWelfareSignPicture picture = (BXPublicWelfareSignPicture) data;
        bindPicture(picture);
    }

    @Override
    protected int onAttachView() {
        // Keeps the base class's layout choice unchanged.
        return super.onAttachView();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void bindPicture(BXPublicWelfareSignPicture picture) {
        int position = getPosition();
        // Only the row at position 0 shows the top spacer. Every other row, including a recycled
        // one that once sat first, hides it explicitly.
        if (position == 0) {
            viewSpace.setVisibility(VISIBLE);
        } else {
            viewSpace.setVisibility(GONE);
        }
    }
}
