/*
 * Shows the user's own picture puzzles as a one-item carousel and fills the details panel from
 * whichever puzzle the carousel selects. loadMyPictures fetches the list over RPC, hands it to the
 * adapter, keeps the two share logos, toggles the header and scrolls to a starting index. The
 * layout manager's selection callback drives onPuzzleSelected, which records currentPosition and
 * binds that picture. A finished puzzle that has not been celebrated schedules a confetti burst,
 * which fires only if the same position is still current when the delay ends. A verify error sends
 * the user to login, and onActivityResult then either reloads or closes the host activity.
 */
package com.sollevia.sign.signmain.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.sign.BXPublicWelfareSignPicture;
import com.sollevia.bxs.model.sign.BXPublicWelfareSignPictureWrap;
import com.sollevia.bxs.service.sign.SignRpcService;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseMainFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.sign.R;
import com.sollevia.sign.R2;
import com.sollevia.sign.signmain.activity.SignAllPuzzleActivity;
import com.sollevia.sign.signmain.activity.SignSharePuzzleActivity;
import com.sollevia.sign.signmain.view.SignMyPicturePuzzleItem;
import com.sollevia.sign.signmain.view.carouselview.CarouselChildTransformer;
import com.sollevia.sign.signmain.view.carouselview.CustomCarouselLayoutManager;
import com.sollevia.sign.signmain.view.carouselview.CustomCenterScrollListener;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.widgets.IconFont;

import java.util.List;

import nl.dionsegijn.konfetti.KonfettiView;
import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;

public class SignMyPuzzleFragment extends BaseMainFragment {
    @BindView(R2.id.rv_puzzle)
    RecyclerView rvPuzzle;
    @BindView(R2.id.tv_share_puzzle_author)
    TextView tvPuzzleAuthor;
    @BindView(R2.id.tv_share_puzzle_author_desc)
    TextView tvAuthorDesc;
    @BindView(R2.id.tv_share_puzzle_desc)
    TextView tvPuzzleDesc;
    @BindView(R2.id.ll_all_puzzle)
    LinearLayout llAllPuzzle;
    @BindView(R2.id.btn_share_puzzle)
    BxsCommonButton btnSharePuzzle;
    @BindView(R2.id.tv_all_puzzle)
    TextView tvAllPuzzle;

    @BindView(R2.id.tv_my_puzzle_notice)
    TextView tvMyPuzzleNotice;
    @BindView(R2.id.ll_my_puzzle_header)
    LinearLayout llMyPuzzleHeader;
    @BindView(R2.id.cl_share_puzzle_img)
    ConstraintLayout clSharePuzzleImg;
    @BindView(R2.id.cl_share_puzzle_info)
    ConstraintLayout clSharePuzzleInfo;
    @BindView(R2.id.cl_sign_share_puzzle_container)
    ConstraintLayout clSignSharePuzzleContainer;
    @BindView(R2.id.tv_my_puzzle)
    TextView tvMyPuzzle;
    @BindView(R2.id.tv_my_puzzle_description)
    TextView tvMyPuzzleDescription;
    @BindView(R2.id.konfetti)
    KonfettiView mConfetti;

    private CommonRvAdapter adapter;

    // 当前选中的拼图 index
    private int currentPosition = 0;

    /**
     * Values from the last successful load, passed unchanged to the share screen; they stay null
     * until a load succeeds.
     */
    private String shareLogo1, shareLogo2;

    public static SignMyPuzzleFragment newInstance() {
        return new SignMyPuzzleFragment();
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
    }

    @Override
    protected int getTitleBarMode() {
        return 1;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the 1001/1002 request/result pair is handled, and a missing Intent is ignored. An
        // isLogin extra of true reloads the list; false or a missing extra finishes the host
        // activity.
        if (requestCode == 1001 && resultCode == 1002) {
            if (data == null) return;
            boolean needLogin = data.getBooleanExtra("isLogin", false);
            if (needLogin) {
                loadMyPictures();
            } else if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The success callback writes into the bound views and the adapter, so both must exist by
        // the time the RPC answers.
        loadMyPictures();
    }

    @Override
    protected View createTitleBarView(LayoutInflater inflater) {
        // Inflated without a parent; the bar starts fully transparent over white, with dark
        // status-bar text.
        View titleBar = inflater.inflate(R.layout.sign_share_puzzle_fragment_title, null);
        IconFont closeBtn = titleBar.findViewById(R.id.ic_sign_share_puzzle_close);
        closeBtn.setOnClickListener(this::onCloseClick);

        setBarBackground2(R.color.white);
        setBarBackgroundAlpha2(0);
        setDarkStatusBarText2(true);
        return titleBar;
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        View rootView = inflater.inflate(R.layout.sign_fragment_my_puzzle, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    protected void initFragmentContent(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        llAllPuzzle.setOnClickListener(this::onAllPuzzleClick);
        // Only one item is visible at a time, and the selection listener registered here is what
        // moves the details panel to the item the carousel settles on.
        final CustomCarouselLayoutManager layoutManager = new CustomCarouselLayoutManager(0, true);
        layoutManager.setMaxVisibleItems(1);
        layoutManager.setPostLayoutListener(new CarouselChildTransformer());
        layoutManager.addOnItemSelectionListener(this::onPuzzleSelected);

        rvPuzzle.setLayoutManager(layoutManager);
        rvPuzzle.setHasFixedSize(true);
        adapter = new CommonRvAdapter<>(attachedContext, R.layout.sign_item_my_puzzle);
        rvPuzzle.setAdapter(adapter);
        rvPuzzle.addOnScrollListener(new CustomCenterScrollListener());
    }

    private void onAllPuzzleClick(View view) {
        startActivity(SignAllPuzzleActivity.intent(attachedContext));
        BxsStatsUtils.recordClickEvent(tag, "tc_qbpt");
    }

    private void onCloseClick(View view) {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    private void onPuzzleSelected(int position) {
        // currentPosition is updated before the bounds check, so even an out-of-range selection
        // cancels a pending celebration for the previous item.
        this.currentPosition = position;

        if (position < 0 || position >= adapter.getAllList().size())
            return;

        BXPublicWelfareSignPicture picture = (BXPublicWelfareSignPicture) adapter.getAllList().get(position);
        bindPicture(picture, position);

        // findViewByPosition returns null when the item is not laid out, and the instanceof test
        // then skips the shadow animation.
        View view = rvPuzzle.getLayoutManager().findViewByPosition(position);
        if (view instanceof SignMyPicturePuzzleItem) {
            ((SignMyPicturePuzzleItem)view).startShadowAnimation();
        }
    }

    private void bindPicture(BXPublicWelfareSignPicture picture, int position) {
        final boolean isCelebrated = picture.getIsCelebrated();
        final boolean isFinished = picture.getIsFinished();
        String pictureDesc = picture.getDescribe();

        tvPuzzleAuthor.setText(picture.getTitle());
        tvAuthorDesc.setText(String.format("%s  %s", picture.getAuthor(), picture.getAuthorIntro()));
        tvPuzzleDesc.setText(picture.getPictureIntro());
        // A null description is replaced with an empty string before HTML parsing.
        tvMyPuzzleDescription.setText(Html.fromHtml(pictureDesc == null ? "" : pictureDesc));

        if (isFinished) {
            btnSharePuzzle.setVisibility(View.VISIBLE);
            // The listener captures this picture, so binding another finished puzzle replaces it
            // with a listener for that puzzle.
            btnSharePuzzle.setOnClickListener(v -> {
                onSharePictureClick(picture, v);
            });
        } else {
            btnSharePuzzle.setVisibility(View.GONE);
        }

        List<Integer> newPieces = picture.getNewPieces();

        // The confetti delay grows with the number of new pieces: null or empty gives 100 ms, 1 to
        // 4 gives 600 ms, and 5 or more gives 1100 ms. For example, 3 new pieces wait 600 ms.
        int duration = 100;
        if (newPieces != null && newPieces.size() > 0) {
            if (newPieces.size() >= 5) {
                duration = 1100;
            } else {
                duration = 600;
            }
        }
        if (!isCelebrated && isFinished) {
            mConfetti.postDelayed(() -> {
                celebrateDelayed(position);
            }, duration);
            // The flag is set on the model when the burst is scheduled, not when it fires.
            // Selecting this puzzle again therefore never schedules a second burst, even if the
            // first was skipped because the carousel moved away.
            picture.setIsCelebrated(true);
        }
    }

    private void celebrateDelayed(int position) {
        celebrateAtPosition(position);
    }

    private void celebrateAtPosition(int position) {
        // Drops stale delayed calls: nothing is shown if the carousel moved on during the delay,
        // or if the views were unbound, because unbind sets mConfetti to null.
        if (position != currentPosition) return;
        if (mConfetti == null) return;
        mConfetti.reset();
        mConfetti.build()
                .addColors(0xEE4036, 0xE2A956, 0x314ADB, 0xFFFF9F)
                .setDirection(0.0, 359.0)
                .setSpeed(6f, 12f)
                .setFadeOutEnabled(true)
                .setTimeToLive(1200L)
                .addShapes(Shape.RECT)
                .addSizes(new Size(12, 5f))
                .setPosition(-50f, mConfetti.getWidth() + 50f, -50f, -50f)
                .streamFor(400, 1000L);
    }

    private void onSharePictureClick(BXPublicWelfareSignPicture picture, View showView) {
        SignSharePuzzleActivity.jumpTo(attachedContext, picture, shareLogo1, shareLogo2);
        BxsStatsUtils.recordClickEvent(tag, "tc_share");
    }

    private boolean hasFinishedPicture(List<BXPublicWelfareSignPicture> myPictures) {
        // Null or empty input gives false; the result decides whether the donation header is
        // shown.
        if (myPictures == null || myPictures.size() == 0) return false;
        for (int i = 0; i < myPictures.size(); i++) {
            BXPublicWelfareSignPicture picture = myPictures.get(i);
            if (picture.getIsFinished()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 找到第一个没有庆祝过的拼图
     */
    private int findFirstUncelebratedIndex(List<BXPublicWelfareSignPicture> myPictures) {
        // Null or empty input, and a list with no match, both fall back to index 0.
        if (myPictures == null || myPictures.size() == 0) return 0;
        for (int i = 0; i < myPictures.size(); i++) {
            BXPublicWelfareSignPicture picture = myPictures.get(i);
            boolean finished = picture.getIsFinished();
            boolean celebrated = picture.getIsCelebrated();
            // This reduces to !(finished && celebrated), so the first puzzle that is unfinished,
            // or finished but not celebrated, is chosen. For example, [finished and celebrated,
            // unfinished] gives 1.
            boolean uncelebrated = !(finished && (!finished || celebrated));
            if (uncelebrated) {
                return i;
            }
        }
        return 0;
    }



    private void loadMyPictures() {
        SignRpcService rpcService = new SignRpcService();
        manageRpcCall(rpcService.getMyPictureList(), new ErrorHandlingSubscriber<BXPublicWelfareSignPictureWrap>() {
            @Override
            public void onSucceed(BXPublicWelfareSignPictureWrap data) {
                List<BXPublicWelfareSignPicture> myPictures = data.getMyPictures();
                adapter.addAllAndNotifyChanged(myPictures, true);
                shareLogo1 = data.getShareLogo1();
                shareLogo2 = data.getShareLogo2();

                String totalDonateMoneyText = data.getTotalDonateMoneyText();

                if (hasFinishedPicture(myPictures)) {
                    llMyPuzzleHeader.setVisibility(View.VISIBLE);
                    tvMyPuzzleNotice.setText(Html.fromHtml(totalDonateMoneyText == null ? "" : totalDonateMoneyText));

                } else {
                    // INVISIBLE rather than GONE keeps the header's space, so the carousel does
                    // not shift between the two states.
                    llMyPuzzleHeader.setVisibility(View.INVISIBLE);
                }

                int index = findFirstUncelebratedIndex(myPictures);
                // Starts at the index from findFirstUncelebratedIndex, so a puzzle still waiting
                // for its celebration is brought into view.
                rvPuzzle.scrollToPosition(index);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // An authentication failure starts login for a result, with this fragment as the
                // receiver, so the outcome arrives in onActivityResult.
                LoginRouter.LoginRoute.loginForResult(SignMyPuzzleFragment.this);
            }
        });
    }


}
