/*
 * Binds a list row to a puzzle picture. After inflation it binds viewPuzzle. For each attached
 * data item, the picture is sized to half the screen and handed to the puzzle view.
 */
package com.sollevia.sign.signmain.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.sign.BXPublicWelfareSignPicture;
import com.sollevia.sign.R2;
import com.sollevia.util.ViewUtils;
import com.sollevia.view.listitem.ListItem;

public class SignPuzzleItem extends ListItem {

    @BindView(R2.id.view_puzzle)
    SignPicturePuzzleView viewPuzzle;

    public SignPuzzleItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachData(Object data) {
        // data must be a com.sollevia.sign.signmain.model.SignPuzzleItem; any other type throws ClassCastException.
        com.sollevia.sign.signmain.model.SignPuzzleItem item = (com.sollevia.sign.signmain.model.SignPuzzleItem) data;
        bindPuzzleData(item);
    }

    protected void bindPuzzleData(com.sollevia.sign.signmain.model.SignPuzzleItem item) {
        BXPublicWelfareSignPicture pictureModel = item.getBxPublicWelfareSignPicture();
        // With no picture, the view keeps its previous size and data.
        if (pictureModel != null) {
            // Two columns share the screen width less 21dp. At 1080px and density 3 that is (1080
            // - 63) / 2 = 508px, with integer division dropping the half pixel. The height comes
            // from that width and the 1.3409091 factor.
            int imageWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(21.0f)) / 2;
            int imageHeight = ViewUtils.adjustHeight4specificWidth(imageWidth, 1.3409091f);

            // The cast requires viewPuzzle's parent to be a RelativeLayout.
            RelativeLayout.LayoutParams puzzleViewLayoutParams = (RelativeLayout.LayoutParams) viewPuzzle.getLayoutParams();
            puzzleViewLayoutParams.width = imageWidth;
            puzzleViewLayoutParams.height = imageHeight;
            viewPuzzle.setLayoutParams(puzzleViewLayoutParams);
            viewPuzzle.setLockTextSize(24);
            viewPuzzle.refreshPuzzleData(pictureModel);
        }
    }

}
