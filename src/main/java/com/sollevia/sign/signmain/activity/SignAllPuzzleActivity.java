/*
 * Shows a two-column grid of puzzle pictures fetched from the sign service's picture wall.
 * loadPictureWall makes the RPC call. On success it flattens the response into one list of
 * SignPuzzleItem rows: headers (type 1) and pictures (type 2). Each failure path instead shows an
 * error state whose retry reruns loadPictureWall. initView builds the adapter and a span lookup
 * that both read that same list, so headers fill a whole row and pictures take one column each.
 */
package com.sollevia.sign.signmain.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bxs.model.sign.BXPublicWelfareSignPicture;
import com.sollevia.bxs.model.sign.BXPublicWelfareSignPictureWall;
import com.sollevia.bxs.service.sign.SignRpcService;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.sign.R;
import com.sollevia.sign.R2;
import com.sollevia.sign.signmain.model.SignPuzzleItem;
import com.sollevia.view.commonrecycler.adapter.MultiRvAdapter;

import java.util.ArrayList;
import java.util.List;

public class SignAllPuzzleActivity extends BaseActivity {

    @BindView(R2.id.rv_all_puzzle_complete)
    RecyclerView rvCompletePuzzle;

    /**
     * Holds every row in display order; the span lookup and the view-type override both index into
     * its list, so they always agree on a row's type.
     */
    private MultiRvAdapter<SignPuzzleItem> adapter;
    private GridLayoutManager layoutManager;

    public static Intent intent(Context context) {
        return new Intent(context, SignAllPuzzleActivity.class);
    }

    /**
     * Shows the loading state, then subscribes through manageRpcCall; onSucceed writes to adapter,
     * so initView must have created it before a result arrives.
     */
    private void loadPictureWall() {
        setLoading(null);
        manageRpcCall(new SignRpcService().getPictureWall(), new ErrorHandlingSubscriber<BXPublicWelfareSignPictureWall>() {
            private void retryFromVerifyError(View v) {
                loadPictureWall();
            }

            private void retryFromHttpError(View v) {
                loadPictureWall();
            }

            private void retryFromApiError(View v) {
                loadPictureWall();
            }

            // Each error handler first runs the base handling, then shows the load-error state
            // with a click handler that repeats the whole request.
            @Override
            public void onApiError(RpcApiError e) {
                super.onApiError(e);
                setLoadDataError(null, v -> retryFromApiError(v));
            }

            @Override
            public void onHttpError(RpcHttpError e) {
                super.onHttpError(e);
                setLoadDataError(null, v -> retryFromHttpError(v));
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                setLoadDataError(null, v -> retryFromVerifyError(v));
                // A verify error also opens the login route after setting up the retry.
                LoginRouter.LoginRoute.postcard().navigation();
            }

            @Override
            public void onSucceed(BXPublicWelfareSignPictureWall bxPublicWelfareSignPictureWall) {
                // A null body shows the no-data state and leaves the adapter untouched.
                if (bxPublicWelfareSignPictureWall != null) {
                    List<SignPuzzleItem> unfinishedPictureList = new ArrayList<>();
                    int finishNum;
                    // The completed section, a header with the wall's description plus one row per
                    // finished picture, is added only when the finished list is non-null and
                    // non-empty.
                    if (bxPublicWelfareSignPictureWall.getFinishedPictureList() != null && bxPublicWelfareSignPictureWall.getFinishedPictureList().size() > 0) {
                        SignPuzzleItem completeTitle = new SignPuzzleItem(1);
                        completeTitle.setTitle(getString(R.string.sign_all_puzzle_complete));
                        completeTitle.setDescription(bxPublicWelfareSignPictureWall.getDescribe());
                        unfinishedPictureList.add(completeTitle);
                        List<BXPublicWelfareSignPicture> finishedPicture = bxPublicWelfareSignPictureWall.getFinishedPictureList();
                        finishNum = finishedPicture.size();
                        for (int i = 0; i < finishNum; i++) {
                            SignPuzzleItem pictureInfo = new SignPuzzleItem(2);
                            pictureInfo.setBxPublicWelfareSignPicture(finishedPicture.get(i));
                            unfinishedPictureList.add(pictureInfo);
                        }
                    }
                    // The pending header is always added, so a successful load yields at least one
                    // row. Example: 3 finished and 2 pending pictures give header, 3 pictures,
                    // header, 2 pictures, 7 rows; the third finished picture sits alone in its row
                    // because the next header needs both spans.
                    SignPuzzleItem noCompleteTitle = new SignPuzzleItem(1);
                    noCompleteTitle.setTitle(getString(R.string.sign_all_puzzle_no_complete));
                    unfinishedPictureList.add(noCompleteTitle);
                    List<BXPublicWelfareSignPicture> UnfinishedPicture = bxPublicWelfareSignPictureWall.getPendingPictureList();
                    // A null pending list counts as zero, leaving just the header; finishNum is
                    // reused here as the pending count.
                    finishNum = UnfinishedPicture == null ? 0 : UnfinishedPicture.size();
                    for (int i = 0; i < finishNum; i++) {
                        SignPuzzleItem pictureInfo = new SignPuzzleItem(2);
                        pictureInfo.setBxPublicWelfareSignPicture(UnfinishedPicture.get(i));
                        unfinishedPictureList.add(pictureInfo);
                    }
                    adapter.addAllAndNotifyChanged(unfinishedPictureList, true);
                    setLoadDataSucceed(null);
                } else setNoData(null, null);
            }
        });
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    protected int getEmptyViewId() {
        return R.layout.widget_empty_view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sign_activity_all_puzzle;
    }

    @Override
    public void initData() {
        loadPictureWall();
    }

    @Override
    public void initView() {
        // Two spans per row: span size 2 fills the row, 1 takes half.
        layoutManager = new GridLayoutManager(this, 2);
        rvCompletePuzzle.setLayoutManager(layoutManager);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The adapter field is read when layout asks, not when the lookup is built, so the
                // adapter assigned below is in place by then. Type 1 spans 2, type 2 spans 1, and
                // any other type or an empty list falls back to the full row.
                List<SignPuzzleItem> signPuzzleItems = adapter.getAllList();
                if (signPuzzleItems != null && signPuzzleItems.size() > 0) {
                    SignPuzzleItem item = signPuzzleItems.get(position);
                    int type = item.getType();
                    if (type == 1) {
                        return 2;
                    } else if (type == 2) {
                        return 1;
                    }
                }
                return 2;
            }
        });
        adapter = new MultiRvAdapter<SignPuzzleItem>(this, getHandler()) {
            @Override
            public int getDefItemViewType(int position) {
                // The row's own type is used as its view type, so it picks one of the two layouts
                // registered below.
                List<SignPuzzleItem> signPuzzleItems = adapter.getAllList();
                if (signPuzzleItems != null && signPuzzleItems.size() > 0) {
                    return signPuzzleItems.get(position).getType();
                }
                return 0;
            }
        };
        adapter.addItemType(1, R.layout.sign_header_sign_all_picture_puzzle);
        adapter.addItemType(2, R.layout.sign_item_all_puzzle);
        rvCompletePuzzle.setAdapter(adapter);
    }

    @Override
    public boolean initializeTitleBar() {
        setCenterTitle(R.string.sign_all_puzzle_title);
        // The left title button finishes the activity.
        setLeftTitle(R.string.iconfont_arrows_left, v -> onBackClick(v));
        return true;
    }

    @Override
    public void onClick(View v) {

    }
}
