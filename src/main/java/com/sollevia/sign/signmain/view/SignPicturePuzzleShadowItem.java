/*
 * Draws the shadow over one puzzle cell and, for freshly won pieces, fades it away.
 * bindPuzzleShadow takes a SignPuzzleState, sizes the shadow to the row height, picks a fade
 * duration from the count of new pieces and hides the shadow for pieces owned earlier. When the
 * state asks for animation, dismissal is scheduled after a delay that grows with the piece's place
 * among the new pieces, so new pieces clear one after another.
 */
package com.sollevia.sign.signmain.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.sign.R2;
import com.sollevia.sign.signmain.model.SignPuzzleState;
import com.sollevia.view.listitem.ListItem;

import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;

/**
 * 显示拼图阴影
 */
public class SignPicturePuzzleShadowItem extends ListItem {
    @BindView(R2.id.shadow)
    View shadow;
    /**
     * Fade length in ms. It also spaces out the start times, and it keeps its previous value when
     * the piece count is zero or less.
     */
    public int duration = 100;

    public SignPicturePuzzleShadowItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        SignPuzzleState puzzleState = (SignPuzzleState) data;
        bindPuzzleShadow(puzzleState);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void bindPuzzleShadow(SignPuzzleState puzzleState) {
        int index = puzzleState.getNewPieceIndex();
        boolean isNew = puzzleState.isNewPiece();
        boolean openAnimation = puzzleState.isOpenAnimation();
        boolean got = puzzleState.isGot();
        int height = puzzleState.getHeight();

        ViewGroup.LayoutParams layoutParams = shadow.getLayoutParams();
        layoutParams.height = height;
        shadow.setLayoutParams(layoutParams);

        int piecesNum = puzzleState.getPiecesNum();

        // For example, 8 new pieces give 1000/8 = 125ms each, while 2 give 500/2 = 250ms.
        if (piecesNum >= 5) {
            duration = 1000 / piecesNum;
        } else if (piecesNum > 0) {
            duration = 500 / piecesNum;
        }

        //老片显示有颜色照片;新片显示阴影;没有的都是要阴影
        shadow.setVisibility((got && !isNew) ? View.INVISIBLE : View.VISIBLE);

        //新获得的拼图片,播放消散动画
        if (isNew && index >= 0 && openAnimation) {
            // The new piece at index 2 of 8 waits 2*125+100 = 350ms. Errors are swallowed, and the
            // callback runs on the main thread because it starts a view animation.
            Observable.just("")
                    .delay(index * duration + 100, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s -> dismissShadow(), e -> {
                    });
        }
    }

    public void dismissShadow() {
        if (shadow != null) {
            Animation animation = getDefaultAlphaAnimation();
            shadow.startAnimation(animation);
        }
    }

    /**
     * 渐变到全透明
     */
    public Animation getDefaultAlphaAnimation() {
        Animation alpha = new AlphaAnimation(1, 0);
        alpha.setDuration(duration);
        alpha.setInterpolator(new AccelerateInterpolator());
        // Fill-after keeps the shadow fully transparent once the fade ends instead of snapping
        // back to opaque.
        alpha.setFillEnabled(true);
        alpha.setFillAfter(true);
        return alpha;
    }
}
