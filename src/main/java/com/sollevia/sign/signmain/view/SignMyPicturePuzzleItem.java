/*
 * Shows the user's own picture puzzle as a list row by wrapping a SignPicturePuzzleView. Data
 * bound to the row is cast to a BXPublicWelfareSignPicture and passed to the puzzle view with the
 * locked display. The fade of new pieces starts only when startShadowAnimation is called from
 * outside.
 */
package com.sollevia.sign.signmain.view;

import android.content.Context;
import android.util.AttributeSet;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.sign.BXPublicWelfareSignPicture;
import com.sollevia.sign.R2;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.sign.R;

public class SignMyPicturePuzzleItem extends ListItem {
    @BindView(R2.id.sppv)
    SignPicturePuzzleView sppv;

    public SignMyPicturePuzzleItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        BXPublicWelfareSignPicture signPicture = (BXPublicWelfareSignPicture) data;
        bindPicture(signPicture);
    }

    @Override
    protected int onAttachView() {
        return R.layout.sign_item_my_puzzle;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void bindPicture(BXPublicWelfareSignPicture signPicture) {
        // The background and 11dp inset are applied before refreshing, so the shadow grid already
        // has its margins when the recycler is set up.
        sppv.setBgRes(R.drawable.sign_bg_my_puzzle_picture);
        sppv.refreshPuzzleData(signPicture);
    }

    public void startShadowAnimation() {
        // sppv is null until ButterKnife binds it in onFinishInflate, so an early call does
        // nothing.
        if (sppv != null) {
            sppv.startShadowAnimation();
        }
    }
}
