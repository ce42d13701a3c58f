/*
 * Shows a picture puzzle as the full image in an ImageView, with a grid of shadow cells laid over
 * it, one cell per piece. refreshPuzzleData stores the piece data, sets the lock and grid
 * visibility, reloads the image when its address changes and rebuilds the grid. Cell heights
 * depend on the grid's measured height, which is known only after layout, so the first time the
 * list is filled in a posted callback. startShadowAnimation then marks every cell to play its
 * fade, at most once per view.
 */
package com.sollevia.sign.signmain.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.sign.BXPublicWelfareSignPicture;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.sign.R2;
import com.sollevia.sign.signmain.model.SignPuzzleState;
import com.sollevia.view.utils.DensityUtils;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.widgets.IconFont;

import java.util.ArrayList;
import java.util.List;
import com.sollevia.sign.R;

public class SignPicturePuzzleView extends ConstraintLayout {
    @BindView(R2.id.imv_picture_puzzle)
    ImageView imvPicturePuzzle;
    @BindView(R2.id.rv_picture_puzzle_shadow)
    RecyclerView rvPicturePuzzleShadow;
    private CommonRvAdapter<SignPuzzleState> adapter;
    @BindView(R2.id.if_lock)
    IconFont ifLock;
    private String pictureUrl;    //拼图url
    private Integer piecesNum;    //拼图片数
    private Integer rowsNum;  //拼图阵列数
    private List<Integer> gotPieces;
    private List<Integer> newPieces;
    public Context context;
    /**
     * Measured height of the shadow grid in px. A value of 0 means not yet measured and makes
     * getShadowList return an empty list. Once set, it is never measured again.
     */
    private int containerHeight;
    /**
     * Set after the first startShadowAnimation that finds cells. Only initView resets it, so the
     * fade plays at most once per view instance.
     */
    private boolean animationStarted = false;

    public SignPicturePuzzleView(Context context) {
        this(context, null);
    }

    public SignPicturePuzzleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignPicturePuzzleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        // Inflating into this view attaches the layout directly, so ButterKnife can bind right
        // after.
        LayoutInflater.from(context).inflate(getLayoutId(), this);
        ButterKnife.bind(this);
        animationStarted = false;
    }

    public int getLayoutId() {
        return R.layout.sign_picture_puzzle_view;
    }

    private void setupRecycler() {
        // Each setup adds one decoration, so removing the one at index 0 keeps the count at one
        // across repeated refreshes.
        if (rvPicturePuzzleShadow.getItemDecorationCount() > 0) {
            rvPicturePuzzleShadow.removeItemDecorationAt(0);
        }
        int spanCount = getSpanCount();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, spanCount);
        rvPicturePuzzleShadow.setLayoutManager(gridLayoutManager);
        rvPicturePuzzleShadow.addItemDecoration(new GridItemDecoration(context));
        // A new adapter is made on every refresh, which drops the states held by the previous one.
        adapter = new CommonRvAdapter<>(context, R.layout.sign_item_picture_puzzle_shadow);
        rvPicturePuzzleShadow.setAdapter(adapter);
        // Runs after layout. On the first refresh containerHeight is still 0, so this is where the
        // grid first gets its cells.
        rvPicturePuzzleShadow.post(() -> refreshShadowList());
        // On later refreshes the height is already known, so cells are added right away and the
        // posted call does nothing.
        if (containerHeight > 0) {
            adapter.addAllAndNotifyChanged(getShadowList(), true);
        }
    }

    private void refreshShadowList() {
        if (adapter != null && containerHeight == 0) {
            containerHeight = rvPicturePuzzleShadow.getMeasuredHeight();
            adapter.addAllAndNotifyChanged(getShadowList(), true);
        }
    }

    /**
     * 获取拼图阵列数
     */
    private int getSpanCount() {
        if (rowsNum == null) {
            // Falls back to three columns when no row count has been given.
            return 3;
        } else {
            return rowsNum;
        }
    }

    /**
     * Taking every touch here keeps the children of this view, including the grid, from receiving
     * touches.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        //不允许滑动
        return true;
    }

    public void refreshPuzzleData(BXPublicWelfareSignPicture picture) {
        refreshPuzzleData(picture, true);
    }

    public void refreshPuzzleData(BXPublicWelfareSignPicture picture, boolean isLocked) {
        boolean finished = picture.getIsFinished();
        String urlStr = picture.getPicture();
        // A missing piece count becomes 0, which yields an empty shadow list.
        piecesNum = picture.getPiecesNum() == null ? 0 : picture.getPiecesNum();
        gotPieces = picture.getGotPieces();
        newPieces = picture.getNewPieces();
        rowsNum = picture.getRowsNum();

        //锁定,显示影响,未锁定直接显示
        if (isLocked) {
            // A finished puzzle hides its grid only when no pieces are new. With new pieces the
            // grid stays so their fade can still play.
            rvPicturePuzzleShadow.setVisibility((finished && (newPieces == null || newPieces.size() == 0)) ? View.GONE : View.VISIBLE);
        } else {
            rvPicturePuzzleShadow.setVisibility(View.GONE);
        }
        //已经完成的拼图不显示锁
        if (finished) {
            ifLock.setVisibility(View.GONE);
        } else {
            // An unfinished puzzle shows the lock only while no piece is owned yet.
            if (gotPieces == null || gotPieces.size() == 0) {
                ifLock.setVisibility(View.VISIBLE);
            } else {
                ifLock.setVisibility(View.GONE);
            }
        }
        // The image is reloaded only for a non-null address that differs from the one shown, so
        // repeated refreshes with the same picture skip the loader.
        if (urlStr != null && !urlStr.equals(pictureUrl)) {
            pictureUrl = urlStr;
            showImageView(pictureUrl);
        }
        setupRecycler();
    }

    public void setBgRes(int resId) {
        imvPicturePuzzle.setBackgroundResource(resId);
        ConstraintLayout.LayoutParams params = (LayoutParams) rvPicturePuzzleShadow.getLayoutParams();
        params.setMargins(DensityUtils.dp2px(context, 11),
                DensityUtils.dp2px(context, 11),
                DensityUtils.dp2px(context, 11),
                DensityUtils.dp2px(context, 11));
        rvPicturePuzzleShadow.setLayoutParams(params);
    }

    public void setLockTextSize(int fontSize) {
        if (ifLock != null) {
            ifLock.setTextSize(fontSize);
        }
    }

    /**
     * 显示拼图图片
     */
    public void showImageView(String picture) {
        WYImageLoader.getInstance().display(context, picture, imvPicturePuzzle, WYImageOptions.NONE, null, null);
    }

    /**
     * 开始动画
     */
    public void startShadowAnimation() {
        // Does nothing until the list holds cells, so a call made before the first layout can be
        // repeated later.
        if (adapter != null && adapter.getAllList() != null && adapter.getAllList().size() > 0 && !animationStarted) {
            List<SignPuzzleState> allList = adapter.getAllList();
            List<SignPuzzleState> stateList = new ArrayList<>();
            for (int i = 0; i < allList.size(); i++) {
                SignPuzzleState state = allList.get(i);
                // The same state objects are changed and resubmitted, so each shadow item rebinds
                // with animation on.
                state.setOpenAnimation(true);
                stateList.add(state);
            }
            adapter.addAllAndNotifyChanged(stateList, true);
            animationStarted = true;
        }
    }

    private List<SignPuzzleState> getShadowList() {
        List<SignPuzzleState> stateList = new ArrayList<>();
        if (containerHeight == 0) {
            return stateList;
        }
        for (int i = 0; i < piecesNum; i++) {
            SignPuzzleState state = new SignPuzzleState();
            boolean got = false;
            if (gotPieces != null) {
                // Piece numbers in gotPieces and newPieces start at 1, so cell i matches number i
                // + 1.
                got = gotPieces.indexOf(i + 1) == -1 ? false : true;
            } else {
                got = false;
            }
            if (newPieces != null) {
                boolean isNew = newPieces.indexOf(i + 1) == -1 ? false : true;
                if (isNew) {
                    state.setNewPiece(true);
                    // The index is the piece's place in newPieces, not on the board. With
                    // newPieces [4, 7], cell 6 gets index 1 and count 2, so it fades second.
                    state.setNewPieceIndex(newPieces.indexOf(i + 1));
                    state.setPiecesNum(newPieces.size());
                } else {
                    state.setNewPiece(false);
                }
            } else {
                state.setNewPiece(false);
            }
            state.setGot(got);
            state.setHeight(getItemHeight());
            stateList.add(state);
        }
        return stateList;
    }

    private int getItemHeight() {
        int line = piecesNum / getSpanCount();
        // Rows are piecesNum / spanCount, with 1dp between rows. For example, 9 pieces in 3
        // columns over 300px with 1dp = 3px give (300 - 2*3) / 3 = 98px per row.
        return (containerHeight - (line - 1) * DensityUtils.dp2px(context, 1)) / line;
    }
}
