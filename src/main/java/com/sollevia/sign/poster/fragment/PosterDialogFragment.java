/*
 * Shows a full-screen dialog that previews a list of posters in a ViewPager and lets the user save
 * or share the visible poster as a bitmap. The serialized poster list and start index arrive as
 * arguments and are read in onCreateView. onViewCreated then applies the stored watermark
 * settings, fills the page label, share count, QR code and info overlay for the first page, and
 * wires the pager and buttons. currentPosition is the shared state: the page listener writes it,
 * and the buttons, swipe detector and capture read it. Going past the first page routes through
 * SignInRoutes.SignInMainRoutes, going past the last opens NewPosterActivity, and both then
 * dismiss the dialog.
 */
package com.sollevia.sign.poster.fragment;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SizeUtils;
import com.f2prateek.rx.preferences.Preference;
import com.sollevia.bxs.model.poster.BXPoster;
import com.sollevia.bxs.model.poster.BXPosterList;
import com.sollevia.module.arouter.SignInRoutes;
import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.model.PosterSettingModel;
import com.sollevia.module.share.callback.ShareImageSender;
import com.sollevia.module.utils.QRCodeUtils;
import com.sollevia.module.utils.TaskMsgManager;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.sign.R;
import com.sollevia.sign.R2;
import com.sollevia.sign.poster.activity.NewPosterActivity;
import com.sollevia.sign.poster.adpater.PreviewPosterPageAdapter;
import com.sollevia.sign.poster.helper.PosterBitmapFactory;
import com.sollevia.util.StringUtils;

public class PosterDialogFragment extends DialogFragment {

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, so the bound
     * views are not held after the view is destroyed.
     */
    private Unbinder unbinder;

    /**
     * Created in onViewCreated before the click listeners are attached; each save or share button
     * hands it the bitmap captured at click time.
     */
    ShareImageSender shareManager;

    @BindView(R2.id.tv_new_preview_poster_download)
    TextView tvDownload;
    @BindView(R2.id.tv_new_preview_poster_moment)
    TextView tvMoment;
    @BindView(R2.id.tv_new_preview_poster_wechat)
    TextView tvWechat;

    @BindView(R2.id.vp_new_preview_poster)
    ViewPager vpPreviewPoster;

    @BindView(R2.id.rl_sign_poster_left_arrow)
    RelativeLayout rlLeft;
    @BindView(R2.id.rl_sign_poster_right_arrow)
    RelativeLayout rlRight;
    @BindView(R2.id.rl_poster_share_count)
    RelativeLayout rlShareCount;

    @BindView(R2.id.cl_sign_preview_poster)
    ConstraintLayout clMain;
    @BindView(R2.id.cl_new_preview_poster)
    ConstraintLayout rlPoster;

    @BindView(R2.id.tv_sign_poster_page)
    TextView tvPage;
    @BindView(R2.id.tv_poster_share_count)
    TextView tvCount;
    @BindView(R2.id.tv_sign_poster_customer)
    TextView tvCustomer;
    @BindView(R2.id.tv_sign_poster_more)
    TextView tvMore;

    @BindView(R2.id.iv_new_preview_poster_info)
    ImageView ivInfo;
    @BindView(R2.id.iv_new_preview_poster_qrcode)
    ImageView ivQrCode;

    /**
     * Index of the visible page, starting from the "position" argument and then updated by
     * onPageSelected; every button and the swipe detector decide their action from it.
     */
    int currentPosition = 0;
    /**
     * Stays 0 when the list or its poster list is null; it is used only as the total in the page
     * label.
     */
    private int posterCount = 0;

    private BXPosterList posterList;

    /**
     * Set by the Moments and WeChat handlers after sharing, then posted and cleared by onResume,
     * so it yields one task message on the next resume.
     */
    String pendingTaskMsg;

    /**
     * Both default to true and are overwritten only when the stored watermark flag is on; they
     * decide which parts PosterBitmapFactory draws into the info overlay.
     */
    private Boolean infoFlag = true;
    private Boolean daysFlag = true;

    /**
     * The list travels as a Serializable argument, and position must be a valid index because
     * onViewCreated indexes the poster list with it directly.
     */
    public static PosterDialogFragment newInstance(BXPosterList posterList, int position) {
        PosterDialogFragment fragment = new PosterDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("posterList", posterList);
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Each share handler resolves the poster id at currentPosition, falling back to 0 when that
     * index is past the list. The bitmap is captured at click time, so it shows the page currently
     * visible.
     */
    private void initClickListeners() {
        tvDownload.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                Long posterId = getPosterAt(currentPosition) != null ? getPosterAt(currentPosition).getPosterId() : 0L;
                shareManager.saveShareBitmap(capturePosterBitmap());
                BxsStatsUtils.recordClickEvent("HBYL", "dl", String.valueOf(posterId));

            }
        });

        tvMoment.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                Long posterId = getPosterAt(currentPosition) != null ? getPosterAt(currentPosition).getPosterId() : 0L;
                shareManager.shareMoments(capturePosterBitmap(), posterId);
                BxsStatsUtils.recordClickEvent("HBYL", "share_pyq", String.valueOf(posterId));
                // Read in onResume, which turns it into a task message only once.
                pendingTaskMsg = "share_poster";
            }
        });

        tvWechat.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                Long posterId = getPosterAt(currentPosition) != null ? getPosterAt(currentPosition).getPosterId() : 0L;
                shareManager.shareWeChat(capturePosterBitmap(), posterId);
                BxsStatsUtils.recordClickEvent("HBYL", "share_wxhy", String.valueOf(posterId));
                pendingTaskMsg = "share_poster";
            }
        });

        rlLeft.setOnClickListener(this::onPrevClick);
        rlRight.setOnClickListener(this::onNextClick);

        // A tap on the root layout logs a close event and dismisses the dialog.
        clMain.setOnClickListener(this::closeDialog);
    }

    /**
     * Sets the end-of-list labels and arrow widths. With 5 posters: position 0 shows tvCustomer
     * with the left arrow 40dp and the right 24dp; position 4 shows tvMore with left 24dp and
     * right 40dp; positions 1 to 3 hide both labels and use 24dp for each arrow. With a single
     * poster, position 0 takes the first branch.
     */
    private void updateButtonLayout(int position) {

        if (position == 0) {
            tvCustomer.setVisibility(View.VISIBLE);
            tvMore.setVisibility(View.GONE);

            ViewGroup.LayoutParams params = rlLeft.getLayoutParams();
            params.width = SizeUtils.dp2px(40);
            params = rlRight.getLayoutParams();
            params.width = SizeUtils.dp2px(24);

        } else if (position == posterList.getBxPoster().size() - 1) {
            tvCustomer.setVisibility(View.GONE);
            tvMore.setVisibility(View.VISIBLE);

            ViewGroup.LayoutParams params = rlLeft.getLayoutParams();
            params.width = SizeUtils.dp2px(24);
            params = rlRight.getLayoutParams();
            params.width = SizeUtils.dp2px(40);
        } else {
            tvCustomer.setVisibility(View.GONE);
            tvMore.setVisibility(View.GONE);

            ViewGroup.LayoutParams params = rlLeft.getLayoutParams();
            params.width = SizeUtils.dp2px(24);
            params = rlRight.getLayoutParams();
            params.width = SizeUtils.dp2px(24);
        }
    }

    /**
     * dismissAllowingStateLoss avoids the exception a plain dismiss throws once the host state has
     * been saved.
     */
    private void closeDialog(View view) {
        BxsStatsUtils.recordClickEvent("HBYL", "close");
        dismissAllowingStateLoss();
    }

    /**
     * Returns null when the list or its poster list is null, or when position is at or beyond the
     * size.
     */
    private BXPoster getPosterAt(int position) {
        if (posterList != null && posterList.getBxPoster() != null && posterList.getBxPoster().size() > position) {
            return posterList.getBxPoster().get(position);
        } else {
            return null;
        }
    }

    /**
     * An offscreen limit of 1 keeps one neighbouring page on each side alive.
     */
    private void initViewPager() {
        PreviewPosterPageAdapter adapter = new PreviewPosterPageAdapter(getContext(), posterList);
        vpPreviewPoster.setOffscreenPageLimit(1);
        vpPreviewPoster.setAdapter(adapter);
        vpPreviewPoster.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The shared index is updated first; the rest refreshes the same views
                // onViewCreated fills for the initial page.
                currentPosition = position;

                // The label gets a 1-based page and the total, so position 2 of 5 posters gives 3
                // and 5.
                tvPage.setText(String.format(getString(R.string.sign_main_poster_preview_page), position + 1, posterCount));

                if (StringUtils.isEmpty(posterList.getBxPoster().get(position).getShareCount())) {
                    rlShareCount.setVisibility(View.GONE);
                } else {
                    rlShareCount.setVisibility(View.VISIBLE);
                    tvCount.setText(posterList.getBxPoster().get(position).getShareCount());
                }

                // A per-poster trade URL takes priority; otherwise the list-wide QR code content
                // is encoded.
                String tradeUrl = posterList.getBxPoster().get(position).getTradeUrl();
                if (StringUtils.isEmpty(tradeUrl)) {
                    QRCodeUtils.setQRImage(getContext(), posterList.getQrCode(), ivQrCode);
                } else {
                    QRCodeUtils.setQRImage(getContext(), tradeUrl, ivQrCode);
                }

                updateButtonLayout(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Detects drags beyond either end by comparing the x position on down and on up against
        // 60dp. It returns false, so the ViewPager still receives every event and pages normally.
        vpPreviewPoster.setOnTouchListener(new View.OnTouchListener() {
            float downX;
            float upX;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getX();
                        break;
                    case MotionEvent.ACTION_UP:
                        upX = event.getX();
                        // upX - downX is positive when the finger moved right. For example, on
                        // page 0, down at 100px and up at 300px gives 200px; if that exceeds
                        // dp2px(60), the route opens and the dialog closes.
                        if (currentPosition == 0 && (upX - downX) > SizeUtils.dp2px(60)) {
                            //第一页右滑时跳转
                            SignInRoutes.SignInMainRoutes.postcard(posterList, null)
                                    .navigation();
                            BxsStatsUtils.recordClickEvent("HBYL", "zdyhb", "hd");
                            dismissAllowingStateLoss();
                        } else if (currentPosition == posterList.getBxPoster().size() - 1 && (downX - upX) > SizeUtils.dp2px(60)) {
                            //查看更多海报
                            startActivity(NewPosterActivity.makeIntent(getContext()));
                            // Reached on the last page when the finger moved left by more than
                            // 60dp (downX - upX positive), the same action as tapping the right
                            // arrow there.
                            BxsStatsUtils.recordClickEvent("HBYL", "more", "hd");
                            dismissAllowingStateLoss();
                        }
                        break;
                    default:
                        break;
                }
                return false;
            }
        });

        // Jumps to the page from the arguments. The views for this initial page are filled in
        // onViewCreated itself rather than through the listener.
        vpPreviewPoster.setCurrentItem(currentPosition);
    }

    /**
     * On the last page the right arrow opens the poster list activity and closes the dialog;
     * otherwise it advances one page, which fires onPageSelected.
     */
    private void onNextClick(View v) {
        if (currentPosition == posterList.getBxPoster().size() - 1) {
            BxsStatsUtils.recordClickEvent("HBYL", "more", "dj");
            startActivity(NewPosterActivity.makeIntent(getContext()));
            dismissAllowingStateLoss();
        } else {
            vpPreviewPoster.setCurrentItem(currentPosition + 1);
        }
    }

    /**
     * Renders the poster container through the drawing cache, which needs a software layer.
     * Caching stays enabled, so each call rebuilds the cache and returns the bitmap the view
     * keeps.
     */
    final Bitmap capturePosterBitmap() {
        rlPoster.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        rlPoster.setDrawingCacheEnabled(true);
        rlPoster.buildDrawingCache();
        return rlPoster.getDrawingCache();
    }

    /**
     * Mirror of onNextClick: on the first page it routes with the poster list and dismisses;
     * otherwise it steps back one page.
     */
    private void onPrevClick(View v) {
        if (currentPosition == 0) {
            BxsStatsUtils.recordClickEvent("HBYL", "zdyhb", "dj");
            SignInRoutes.SignInMainRoutes.postcard(posterList, null)
                    .navigation();
            dismissAllowingStateLoss();
        } else {
            vpPreviewPoster.setCurrentItem(currentPosition - 1);
        }
    }

    /**
     * Sizes the dialog window to the display's pixel width and height; the metrics are filled only
     * while an activity is attached.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        DisplayMetrics dm = new DisplayMetrics();
        if (getActivity() != null) {
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        }

        if (getDialog().getWindow() != null) {
            WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
            params.width = dm.widthPixels;
            params.height = dm.heightPixels;
            params.gravity = Gravity.CENTER;
            getDialog().getWindow().setAttributes(params);
        }

        // Lets the back key and outside touches dismiss the dialog.
        this.setCancelable(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A transparent window background removes the default dialog frame so the inflated layout
        // draws its own backdrop.
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        }

        // Must run before the dialog's content view is set, which DialogFragment does after
        // onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = inflater.inflate(R.layout.sign_dialog_fragment_poster_preview, container, false);

        unbinder = ButterKnife.bind(this, view);

        // Arguments are read here, before onViewCreated uses posterList and currentPosition.
        if (getArguments() != null) {
            posterList = (BXPosterList) getArguments().getSerializable("posterList");
            currentPosition = getArguments().getInt("position", 0);
        }

        if (posterList != null && posterList.getBxPoster() != null) {
            posterCount = posterList.getBxPoster().size();
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Guards against onDestroyView running when bind never completed.
        if(unbinder!=null) {
            unbinder.unbind();
        }
    }

    /**
     * Only delegates to the superclass.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onResume() {
        super.onResume();

        // TextUtils.isEmpty treats null as empty, so with no pending share nothing is posted.
        if (!TextUtils.isEmpty(pendingTaskMsg)) {
            TaskMsgManager.getInstance().createTaskMsg(pendingTaskMsg);
            pendingTaskMsg = null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must exist before initClickListeners installs the handlers that use it.
        shareManager = new ShareImageSender(getContext(), null);

        // Applies the layout for the starting position before the pager is attached.
        updateButtonLayout(currentPosition);
        initViewPager();

        // A null preference leaves the layout's own visibility. A null model shows both the QR
        // code and the info overlay. With the watermark off, both are hidden. With it on, the info
        // overlay is shown, the QR code follows codeFlag, and the info and days flags are copied
        // for the overlay.
        Preference<PosterSettingModel> preference = GlobalPreferencesManager.getInstance().getPosterSettingSwitchState();
        if(preference!=null) {
            PosterSettingModel posterSettingModel = preference.get();

            if(posterSettingModel!=null ) {
                if(posterSettingModel.isWaterMarkFlag()){//所有水印
                    ivInfo.setVisibility(View.VISIBLE);
                    ivQrCode.setVisibility(posterSettingModel.isCodeFlag()?View.VISIBLE:View.GONE);

                    infoFlag = posterSettingModel.isInfoFlag();
                    daysFlag = posterSettingModel.isDaysFlag();

                }else {
                    ivQrCode.setVisibility(View.GONE);
                    ivInfo.setVisibility(View.GONE);
                }
            }else {
                ivQrCode.setVisibility(View.VISIBLE);
                ivInfo.setVisibility(View.VISIBLE);
            }
        }
        // Attached after the visibility rules so the handlers act on a fully set-up view.
        initClickListeners();

        tvPage.setText(String.format(getString(R.string.sign_main_poster_preview_page), currentPosition + 1, posterCount));

        // Repeats the onPageSelected refresh for the initial page; it assumes posterList is
        // non-null and currentPosition is within the poster list.
        if (StringUtils.isEmpty(posterList.getBxPoster().get(currentPosition).getShareCount())) {
            rlShareCount.setVisibility(View.GONE);
        } else {
            rlShareCount.setVisibility(View.VISIBLE);
            tvCount.setText(posterList.getBxPoster().get(currentPosition).getShareCount());
        }

        String tradeUrl = posterList.getBxPoster().get(currentPosition).getTradeUrl();

        if (StringUtils.isEmpty(tradeUrl)) {
            QRCodeUtils.setQRImage(getContext(), posterList.getQrCode(), ivQrCode);
        } else {
            QRCodeUtils.setQRImage(getContext(), tradeUrl, ivQrCode);
        }

        // The overlay is built once from list-wide user fields, so it stays the same on every
        // page.
        Bitmap bitmap = PosterBitmapFactory.createBuilder(getContext())
                .setName(posterList.getUserNameInfo())
                .setPhone(posterList.getMobile())
                .setSign(posterList.getSignInfo())
                .needInfoShow(infoFlag)
                .needDaysShow(daysFlag)
                .create();
        ivInfo.setBackgroundDrawable(new BitmapDrawable(bitmap));
    }
}
