/*
 * Renders one entry of a picture puzzle wall from a BXPublicWelfareSignPicture. After inflation,
 * ButterKnife fills the view fields, and a tap on the puzzle view opens SignMyPuzzleActivity. When
 * data is attached, bindPicture draws the puzzle and the author, and shows the header spacer and
 * progress controls only for the first position.
 */
package com.sollevia.sign.signmain.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.sign.BXPublicWelfareSignPicture;
import com.sollevia.sign.R;
import com.sollevia.sign.R2;
import com.sollevia.sign.signmain.activity.SignMyPuzzleActivity;
import com.sollevia.view.listitem.ListItem;

public class SignPicturePuzzleWallItem extends ListItem {

    @BindView(R2.id.sppv) SignPicturePuzzleView sppv;
    @BindView(R2.id.view_space) View viewSpace;
    @BindView(R2.id.tv_author_name) TextView tvAuthorName;
    @BindView(R2.id.imv_sign_progress) ImageView imvSignProgress;
    @BindView(R2.id.tv_sign_progress) TextView tvSignProgress;

    public SignPicturePuzzleWallItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The payload is cast without a check, so any other type throws ClassCastException; a null
     * passes the cast but fails at getAuthor in bindPicture.
     */
    @Override protected void onAttachData(Object data) {
        bindPicture((BXPublicWelfareSignPicture) data);
    }

    @Override protected int onAttachView() {
        return R.layout.sign_item_sign_wall;
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding must come before the listener below, because sppv stays null until ButterKnife
        // fills it.
        ButterKnife.bind(this);
        sppv.setOnClickListener(this::openMyPuzzle);
    }

    private void openMyPuzzle(View v) {SignMyPuzzleActivity.jumpTo(getContext());}

    protected void bindPicture(BXPublicWelfareSignPicture picture) {
        String author = picture.getAuthor();

        // Only position 0 shows the spacer and progress row. The else branch hides them again, so
        // a view bound first at position 0 and then elsewhere does not keep them.
        if (getPosition() == 0) {
            viewSpace.setVisibility(View.VISIBLE);
            imvSignProgress.setVisibility(View.VISIBLE);
            tvSignProgress.setVisibility(View.VISIBLE);
            imvSignProgress.setOnClickListener(this::onProgressClick);
        } else {
            viewSpace.setVisibility(View.GONE);
            imvSignProgress.setVisibility(View.GONE);
            tvSignProgress.setVisibility(View.GONE);
        }
        sppv.setLockTextSize(24);
        sppv.refreshPuzzleData(picture);
        // A null or empty author hides the name view; the text is still set either way.
        tvAuthorName.setVisibility(TextUtils.isEmpty(author) ? View.GONE : View.VISIBLE);
        tvAuthorName.setText(author);
    }

    private void onProgressClick(View v) {
        // A tap on the progress image posts event code 1002, built by obtainEvent, instead of
        // handling it here.
        obtainEvent(1002).sendToTarget();
    }
}
