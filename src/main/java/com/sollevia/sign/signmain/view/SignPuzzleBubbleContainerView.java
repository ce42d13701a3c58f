/*
 * Lays out puzzle-piece bubbles at random grid cells inside a relative layout and animates each
 * bubble out on request. updateBubbleView discards the previous round, then asks generatePosition
 * for a cell for each list entry. generatePosition stores the cell's margins and exit offsets in
 * positions under the same index that the bubble's click handler later reports. A click goes to
 * BubbleClickListener unless an exit animation is running. startAnim takes a view and an index,
 * reads the stored offsets, plays the exit, removes the bubble and then tells
 * BubbleAnimEndListener whether all the bubbles are gone.
 */
package com.sollevia.sign.signmain.view;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.sign.BXSignPuzzlePiece;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class SignPuzzleBubbleContainerView extends RelativeLayout {

    /**
     * 气泡高度
     */
    private final int bubbleSizePx = SizeUtils.dp2px(55.0f);

    /**
     * 行数
     */
    private final int rowCount = 6;

    /**
     * 上下左右的间隙 dp -> px
     */
    private final int gapPx = SizeUtils.dp2px(3.0f);

    /**
     * 列数
     */
    private final int columnCount = ScreenUtils.getScreenWidth() / bubbleSizePx;

    /**
     * 气泡数量
     */
    private final int maxPieceCount = 10;

    /**
     * 重试次数
     */
    private final int maxRetries = columnCount * rowCount * 2;

    /**
     * 气泡移动距离
     */
    private final int moveDistancePx = SizeUtils.dp2px(165.0f);

    private BubbleClickListener bubbleClickListener;

    private BubbleAnimEndListener bubbleAnimEndListener;

    /**
     * True from the start of any exit animation until it ends or is cancelled; while it is set,
     * onBubbleClicked drops every click.
     */
    private boolean animating = false;

    /**
     * Counts consecutive rejected candidates across the recursive generatePosition calls for one
     * bubble. It is reset to 0 when a position is accepted and again by updateBubbleView. Once it
     * reaches maxRetries (columnCount * rowCount * 2, so 6 columns give 72), the next candidate is
     * kept even if it collides.
     */
    private int retryCount = 0;

    /**
     * 气泡的位置集合
     */
    private List<BubblePosition> positions = new ArrayList<>();

    /**
     * 气泡的数量
     */
    private int pieceCount = 0;

    public SignPuzzleBubbleContainerView(Context context) {
        this(context, null);
    }

    public SignPuzzleBubbleContainerView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public SignPuzzleBubbleContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void onBubbleClicked(SignPuzzleBubbleView view, int position, View v) {
        if (!animating && bubbleClickListener != null) {
            bubbleClickListener.bubbleClick(view, position);
        }
    }

    /**
     * Stops the floating animation of every child. Each child is cast to SignPuzzleBubbleView, so
     * a child of any other type would throw ClassCastException.
     */
    public void cancelAnim() {
        for (int i = 0; i < this.getChildCount(); i++) {
            ((SignPuzzleBubbleView) this.getChildAt(i)).cancelAnim();
        }
    }

    public void setBubbleAnimEndListener(BubbleAnimEndListener bubbleAnimEndListener) {
        this.bubbleAnimEndListener = bubbleAnimEndListener;
    }

    public void setBubbleClickListener(BubbleClickListener bubbleClickListener) {
        this.bubbleClickListener = bubbleClickListener;
    }

    /**
     * Views that are not SignPuzzleBubbleView are ignored. position indexes positions, which
     * updateBubbleView refills, so it must come from a click handler of the current round.
     */
    public void startAnim(View view, int position) {
        if (view instanceof SignPuzzleBubbleView) {
            SignPuzzleBubbleView bubbleView = (SignPuzzleBubbleView) view;
            bubbleView.startExitAnim(positions.get(position).getMoveX(), positions.get(position).getMoveY(), new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    animating = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    animating = false;
                    SignPuzzleBubbleContainerView.this.removeView(bubbleView);
                    // This is true only when the list held exactly maxPieceCount (10) entries and
                    // this was the last bubble left; a round of 9 pieces never reports true.
                    boolean animEnd = (pieceCount == maxPieceCount && getChildCount() == 0);
                    if (bubbleAnimEndListener != null) {
                        bubbleAnimEndListener.bubbleAnimEnd(animEnd);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    animating = false;
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }
    }

    /**
     * A null or empty list leaves the current bubbles untouched. Otherwise all state from the
     * previous round is reset first, and pieceCount counts null entries as well.
     */
    public void updateBubbleView(List<BXSignPuzzlePiece> bxSignPuzzlePieceList) {
        if (bxSignPuzzlePieceList != null && bxSignPuzzlePieceList.size() > 0) {
            cancelAnim();
            this.removeAllViews();
            positions.clear();
            animating = false;
            retryCount = 0;
            pieceCount = bxSignPuzzlePieceList.size();

            for (int i = 0; i < bxSignPuzzlePieceList.size(); i++) {
                // A position is generated even for a null entry, so positions stays index-aligned
                // with the list and with the index each click handler passes on.
                BubblePosition bubblePosition = generatePosition();
                BXSignPuzzlePiece pieceModel = bxSignPuzzlePieceList.get(i);
                if (pieceModel != null) {
                    SignPuzzleBubbleView bubbleView = new SignPuzzleBubbleView(getContext());
                    bubbleView.setPieceNum(pieceModel.getPiecesNum());
                    final int position = i;
                    bubbleView.setOnClickListener(view -> onBubbleClicked(bubbleView, position, view));
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.setMargins(bubblePosition.getLeftMargin(), bubblePosition.getTopMargin(), 0, 0);
                    bubbleView.setLayoutParams(params);
                    this.addView(bubbleView);
                }
            }
        }
    }

    private BubblePosition generatePosition() {
        Random random = new Random();
        BubblePosition bubblePosition = new BubblePosition();
        // x is a random column times the bubble size plus 1 to 3 gaps; y works the same way over
        // the rows and is shifted down 63dp. At density 3 (bubble 165px, gap 9px), column 2 with
        // two gaps gives x = 330 + 18 = 348.
        int xPosition = random.nextInt(columnCount) * bubbleSizePx + (random.nextInt(3) + 1) * gapPx;
        int yPosition = random.nextInt(rowCount) * bubbleSizePx + (random.nextInt(3) + 1) * gapPx + SizeUtils.dp2px(63.0f);

        bubblePosition.setLeftMargin(xPosition);
        bubblePosition.setTopMargin(yPosition);

        // Overlap, the right screen edge, a 357dp bottom limit and the blocked corner are tested
        // only against earlier bubbles; the first bubble is checked against the blocked corner
        // alone. In dp, row 5 has a bottom of at least 5*55 + 3 + 63 + 55 = 396 > 357, so after
        // the first bubble only rows 0 to 4 pass.
        if (positions.size() > 0) {
            boolean collided = false;
            for (int i = 0; i < positions.size(); i++) {
                BubblePosition position = positions.get(i);
                if (position.equals(bubblePosition) || bubbleSizePx + xPosition > ScreenUtils.getScreenWidth()
                        || bubbleSizePx + yPosition > SizeUtils.dp2px(357.0f) || isInBlockedArea(xPosition, yPosition)) {
                    collided = true;
                    break;
                }
            }

            // When the retries run out, the colliding candidate falls through and is accepted.
            if (collided && retryCount < maxRetries) {
                retryCount++;
                return generatePosition();
            }
        } else {
            if (isInBlockedArea(xPosition, yPosition) && retryCount < maxRetries) {
                retryCount++;
                return generatePosition();
            }
        }

        // startExitAnim translates by moveX and by -moveY. The bubble therefore ends at the
        // container's top edge, with its left at moveDistancePx - bubbleSizePx = 165 - 55 = 110dp,
        // wherever it started.
        bubblePosition.setMoveX(moveDistancePx - xPosition - bubbleSizePx);
        bubblePosition.setMoveY(yPosition);
        positions.add(bubblePosition);
        retryCount = 0;
        return bubblePosition;
    }

    /**
     * 检查是否与屏幕右上角区域有重叠
     *
     * @return true 有重叠
     */
    private boolean isInBlockedArea(int left, int top) {
        // Only the last column lies right of (columnCount - 1) * bubbleSizePx, because every gap
        // offset is at least 3dp. That column's rows 0 and 1 have tops of about 66–72dp and
        // 121–127dp, both under 140dp, so those two cells are blocked.
        return left > (columnCount - 1) * bubbleSizePx
                && top < SizeUtils.dp2px(140.0f);
    }

    /**
     * 气泡展示位置 左上角和右上角相对距离
     */
    private class BubblePosition {
        private int leftMargin;
        private int topMargin;
        private int moveX;
        private int moveY;

        public int getLeftMargin() {
            return leftMargin;
        }

        public void setLeftMargin(int leftMargin) {
            this.leftMargin = leftMargin;
        }

        public int getTopMargin() {
            return topMargin;
        }

        public void setTopMargin(int topMargin) {
            this.topMargin = topMargin;
        }

        public int getMoveX() {
            return moveX;
        }

        public void setMoveX(int moveX) {
            this.moveX = moveX;
        }

        public int getMoveY() {
            return moveY;
        }

        public void setMoveY(int moveY) {
            this.moveY = moveY;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof BubblePosition)) {
                return false;
            }

            BubblePosition anotherBubblePosition = (BubblePosition) o;
            // Here equality means overlap: two boxes count as equal when both their lefts and
            // their tops differ by less than one bubble plus a gap (55 + 3 = 58dp).
            // generatePosition relies on this to reject crowded cells.
            return Math.abs(leftMargin - anotherBubblePosition.leftMargin) < bubbleSizePx + gapPx
                    && Math.abs(topMargin - anotherBubblePosition.topMargin) < bubbleSizePx + gapPx;
        }
    }

    public interface BubbleClickListener {
        void bubbleClick(View view, int piecePosition);
    }

    public interface BubbleAnimEndListener {
        void bubbleAnimEnd(boolean animEnd);
    }

}
