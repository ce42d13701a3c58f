/*
 * Shows a live broadcast's introduction page as a recycler list. Header views describe the
 * broadcast and its host, and rows below list the host's other broadcasts. A bottom bar changes
 * with the mode argument. initializeVariable parses the arguments first; onViewCreated then binds
 * views, builds the adapter and headers, sets up the bar, binds the parsed info and starts network
 * loads, in that order. In mode 2, product, course and coupon lists load in the background into
 * fields; the bar's click listeners and the parent's onTimeArrive callback later read them to open
 * dialogs or show a bubble. In mode 0 the bar offers a sign-up button and scrolling fades the host
 * activity's title bar.
 */
package com.sollevia.shopping.introduce;

import android.os.Bundle;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.base.log.BxsLog;
import com.sollevia.bxs.constant.VerifyStatus;
import com.sollevia.bxs.model.bulletinboard.BXBulletinBoard;
import com.sollevia.bxs.model.coupon.BXCoupon;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourse;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourseList;
import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.bxs.model.videoLive.BXVideoLiveInfoInteractionInfo;
import com.sollevia.bxs.service.videolive.VideoLiveService3;
import com.sollevia.bxs.service.videolive.VideoLiveService2;
import com.sollevia.live.R;
import com.sollevia.live.R2;
import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.titlebar.BarAlphaSetter;
import com.sollevia.module.rpc.ApiCallback;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.ui.tips.TipsHelper;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.shopping.model.CouponItem;
import com.sollevia.shopping.model.CourseItem;
import com.sollevia.shopping.model.ProductItem;
import com.sollevia.shopping.utils.ShoppingEntranceUtils;
import com.sollevia.shopping.main.ChatMessageListener;
import com.sollevia.shopping.main.ChatParent;
import com.sollevia.shopping.view.BubbleCourseView;
import com.sollevia.shopping.view.BubbleProductView;
import com.sollevia.shopping.view.ItemLiveShopIntroduce;
import com.sollevia.shopping.view.ItemPrepareImageAndDescription;
import com.sollevia.shopping.view.ItemSpeakerIntroduce;
import com.sollevia.shopping.view.LiveShoppingInputView;
import com.sollevia.shopping.view.dialog.ActionDialogBuilder;
import com.sollevia.shopping.view.dialog.DialogActionListener;
import com.sollevia.view.commonrecycler.adapter.RecyclerAdapter;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.tipsview.WYTipsView;
import com.sollevia.view.ued.button.ButtonBackground;
import com.sollevia.view.ued.button.BxsCommonButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import com.sollevia.module.arouter.LoginRouter;

/**
 * Implements ChatMessageListener so that, in mode 2, a ChatParent parent fragment can call
 * onTimeArrive to pop up a goods bubble.
 */
public class IntroduceFragment extends BaseFragment implements ChatMessageListener {

    /**
     * ButterKnife binds these views in onViewCreated; they are valid only until unbind runs in
     * onDestroyView.
     */
    @BindView(R2.id.srl_layout) BxsSmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.fl_tool_bar) FrameLayout flToolBar;
    @BindView(R2.id.view_input) LiveShoppingInputView viewInput;
    @BindView(R2.id.bv_course) BubbleCourseView bvCourse;
    @BindView(R2.id.bv_product) BubbleProductView bvProduct;
    @BindView(R2.id.fl_sign_up) FrameLayout flSignUp;
    @BindView(R2.id.btn_sign_up) BxsCommonButton btnSignUp;

    /**
     * initAdapter creates these header views. prepareView exists only in mode 0 and stays null
     * otherwise, which several methods check before using it.
     */
    private ItemPrepareImageAndDescription prepareView;
    private ItemLiveShopIntroduce liveShopView;
    private ItemSpeakerIntroduce speakerView;
    /**
     * The follow button sits inside speakerView and is looked up once in initAdapter.
     */
    private BxsCommonButton followButton;

    /**
     * Mode comes through getInstance. 0 adds the prepare header and sign-up bar, 2 enables
     * shopping features and chat registration, and any other value hides the bar.
     */
    private int mode;
    private RecyclerAdapter<BXVideoLiveInfoInteractionInfo> liveAdapter;
    /**
     * Parsed from the JSON argument. It may be null, in which case binding and the host-list load
     * are skipped.
     */
    private BXVideoLiveInfoInteractionInfo liveInfo;
    /**
     * Uuid of this broadcast, sent with stats events; empty string when liveInfo is null.
     */
    private String uuid;
    private Unbinder unbinder;
    /**
     * Local follow state. It becomes true only after a successful follow call and is never reset,
     * so once set, further clicks send no request.
     */
    private boolean isFollowing;
    /**
     * loadCoupons and loadGoods fill these caches asynchronously. They stay null until a call
     * succeeds, and the dialogs and bubbles return early on null or empty lists.
     */
    private List<CouponItem> coupons;
    private List<BXExcellentCoursePayCourse> payCourses;
    private List<BXInsureProduct> insureProducts;

    /**
     * Stores the JSON and mode under the keys initializeVariable reads back, so both places must
     * use the same keys.
     */
    public static IntroduceFragment getInstance(String json, int mode) {

        IntroduceFragment fragment = new IntroduceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("extra_key_json", json);
        bundle.putInt("extra_key_mode", mode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_intoduce;
    }

    @Override
    protected int getEmptyViewResId() {
        return R.layout.widget_empty_view;
    }

    /**
     * Runs before any view exists; derives liveInfo, uuid, mode and the stats page name from the
     * arguments.
     */
    @Override
    protected void initializeVariable() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            liveInfo = BXVideoLiveInfoInteractionInfo.createFrom(bundle.getString("extra_key_json"));
            uuid = liveInfo == null ? "" : liveInfo.getUuid();
            mode = bundle.getInt("extra_key_mode");
            // The page name tags stats events. Mode 0 is the prepare page; otherwise teachers and
            // viewers get different names. Outside mode 0 with a null liveInfo, the name is left
            // unchanged.
            if(mode == 0){
                pageName = "PrepareIntroduceFragment";
            }else if (liveInfo != null){
                if (liveInfo.getIsTeacher()) {
                    pageName = "AnchorIntroduceFragment";
                } else {
                    pageName = "IntroduceFragment";
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is null if the view is destroyed before onViewCreated bound it.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first because every later step uses the bound views. initAdapter must
        // run before bindLiveInfo, which uses the header views and follow button it creates.
        unbinder = ButterKnife.bind(this, view);
        initAdapter();
        updateToolBar();
        bindLiveInfo(liveInfo);
        loadGoods();
        loadCoupons();
        registerToParent();
    }

    /**
     * Only mode 2 listens for chat timing callbacks, and only when the parent is a ChatParent;
     * otherwise onTimeArrive is never invoked.
     */
    private void registerToParent() {
        if (mode == 2) {
            if (getParentFragment() instanceof ChatParent)
                ((ChatParent) getParentFragment()).addLister(this);
        }
    }

    private void initAdapter() {
        // Refresh and load-more are both off; the list is filled once, from loadHostLives.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setLayoutManager(new LinearLayoutManager(context));
        liveAdapter = new RecyclerAdapter<>(context, R.layout.item_live_shop, getHandler());
        // A row click records a stats event and jumps to the row's URL. Exceptions from the lookup
        // or jump are caught and printed, so a bad row cannot crash the page.
        liveAdapter.setOnItemClickListener((v, position) -> {
            try{
                BXVideoLiveInfoInteractionInfo liveInfoList = liveAdapter.getItem(position);
                if(liveInfoList != null) {
                    Map<String, String> statsMap = new HashMap<>();
                    statsMap.put("zid", liveInfoList.getUuid());
                    // The position includes headers, so subtracting the header count and adding
                    // one gives a 1-based index among broadcasts. For example, in mode 0 with
                    // three headers, position 3 is reported as 1.
                    BxsStatsUtils.recordClickEvent(pageName, "list_zb", uuid, position - liveAdapter.getHeaderCount() + 1, statsMap);
                    BxsScheme.bxsSchemeJump(context, liveInfoList.getJumpUrl());
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        });
        // Header order matters: the prepare header, when present, comes first, then the shop
        // introduction, then the speaker header.
        if(mode == 0){
            initPrepareView();
        }
        // Inflated with the recycler as parent but not attached, so layout params come from the
        // recycler while the adapter owns the header.
        liveShopView = (ItemLiveShopIntroduce) LayoutInflater.from(getContext()).inflate(R.layout.item_live_shop_intoduce, smartRefreshLayout.getRecyclerView(), false);
        liveAdapter.addHeaderView(liveShopView);
        speakerView = (ItemSpeakerIntroduce) LayoutInflater.from(getContext()).inflate(R.layout.item_speaker_introduce, smartRefreshLayout.getRecyclerView(), false);
        liveAdapter.addHeaderView(speakerView);
        followButton = (BxsCommonButton) speakerView.findViewById(R.id.btn_follow);
    }

    private void initPrepareView() {
        // Turns how far the prepare header has scrolled off the top into a title-bar alpha: alpha
        // = -top / 410 * 255, capped at 255. For example, top = -205 gives 127.5, truncated to
        // 127; top = -500 gives 311, capped to 255.
        smartRefreshLayout.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int top = prepareView.getTop();
                int alpha = (int) ((-top / 410.0F) * 255.0F);
                if (alpha >= 255) {
                    alpha = 255;
                }
                // The alpha is applied only when the host activity implements BarAlphaSetter.
                if (getActivity() instanceof BarAlphaSetter) {
                    ((BarAlphaSetter) getActivity()).setBarBackgroundAlpha(alpha);
                }
            }
        });
        prepareView = (ItemPrepareImageAndDescription) LayoutInflater.from(getContext()).inflate(R.layout.item_prepare_image_and_descript, smartRefreshLayout.getRecyclerView(), false);
        liveAdapter.addHeaderView(prepareView);
    }

    /**
     * Sets up the bottom bar once from liveInfo; it does not run again when the cached lists load
     * later.
     */
    private void updateToolBar() {
        if(mode == 2){
            flToolBar.setVisibility(View.VISIBLE);
            flSignUp.setVisibility(View.GONE);
            //没有直播间商品或者优惠券，不可以显示商品view
            viewInput.setVisibility(View.VISIBLE);
            viewInput.showGoodsView(ShoppingEntranceUtils.hasGoodsEntrance(liveInfo));
            viewInput.showCouponView(ShoppingEntranceUtils.hasCouponEntrance(liveInfo));
            // The input view was made visible above; it is hidden again here when there is neither
            // a goods nor a coupon entrance.
            if(ShoppingEntranceUtils.hasGoodsEntrance(liveInfo) || ShoppingEntranceUtils.hasCouponEntrance(liveInfo)){
                viewInput.setVisibility(View.VISIBLE);
            }else {
                viewInput.setVisibility(View.GONE);
            }
        } else if( mode == 0){
            // In mode 0 the sign-up bar appears only when the broadcast is known and the user has
            // not signed up yet.
            if(liveInfo == null || liveInfo.getSignUp()){
                flToolBar.setVisibility(View.GONE);
            }else {
                flToolBar.setVisibility(View.VISIBLE);
                viewInput.setVisibility(View.GONE);
                flSignUp.setVisibility(View.VISIBLE);
                btnSignUp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        BxsStatsUtils.recordClickEvent(pageName,"btn_bm",uuid);
                        signUp2();
                    }
                });
            }
        }else {
            flToolBar.setVisibility(View.GONE);
        }
        // The text input is hidden in every mode; only the goods and coupon entrances of the input
        // view are used.
        viewInput.showInputView(false);
        // Products take precedence over courses, matching the same check in loadGoods. If the
        // matching list has not loaded yet, the dialog method returns without showing anything.
        viewInput.setOnProductClickListener(() -> {
            if(ShoppingEntranceUtils.setupProduct(liveInfo)){
                showProductDialog(insureProducts);
            }else if(ShoppingEntranceUtils.setupCourse(liveInfo)){
                showCourseDialog(payCourses);
            }
        });
        viewInput.setOnCouponClickListener(() -> showCouponDialog(coupons));
    }

    /**
     * Fills the header views from the broadcast info and starts loading the host's other
     * broadcasts. With null info it does nothing, so the adapter is never attached to the list.
     */
    private void bindLiveInfo(BXVideoLiveInfoInteractionInfo liveInfo) {
        if (liveInfo != null) {
            isFollowing = liveInfo.getIsFocus();
            updateFollowButton(isFollowing);
            // The follow button shows only for community users. It is always hidden for teachers,
            // because the teacher check runs second.
            followButton.setVisibility(liveInfo.getIsCommunityUser()?View.VISIBLE:View.GONE);
            if (liveInfo.getIsTeacher()) {
                followButton.setVisibility(View.GONE);
            }
            followButton.setOnClickListener(view -> onFollowClicked(liveInfo.getHostUuid()));
            if (prepareView != null) {
                prepareView.attachData(liveInfo);
            }
            liveShopView.attachData(liveInfo);
            // The bulletin board tip shows outside mode 0, and only when the info flags it for
            // display.
            if(mode != 0){
                WYTipsView wyTipsView = (WYTipsView) liveShopView.findViewById(R.id.wy_tips_view);
                BXBulletinBoard bulletinBoard = new BXBulletinBoard();
                bulletinBoard.setTitle(liveInfo.getBulletinBoardContent());
                if(liveInfo.getShowBulletinBoardContent()){
                    TipsHelper.makeTips(wyTipsView,bulletinBoard).show();
                }
            }
            speakerView.attachData(liveInfo);
            speakerView.findViewById(R.id.rl_content).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doGoToHostInfo(liveInfo);
                }
            });
            // Passes the current broadcast uuid as the one to exclude from the host's broadcast
            // list.
            loadHostLives(liveInfo.getHostUuid(),liveInfo.getUuid());
        }
    }

    @SingleClick(interval = 1200)
    private void doGoToHostInfo(BXVideoLiveInfoInteractionInfo liveInfo){
        // Records the host click with the host uuid, then opens the host page through its scheme
        // URL.
        BxsStatsUtils.recordClickEvent(pageName, "ds", liveInfo.getHostUuid());
        BxsScheme.bxsSchemeJump(context, liveInfo.getHostJumpUrl());
    }

    /**
     * Styles the two states. Followed: primary-coloured text on white with a 0.5 dp hint-coloured
     * stroke. Not followed: white text on the primary selector background. The background must be
     * a ButtonBackground or the casts fail.
     */
    private void updateFollowButton(boolean isFollowing) {
        if (isFollowing) {
            followButton.setText(getResources().getString(R.string.live_btn_already_attention));
            followButton.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_text_primary, null));
            ButtonBackground bg = (ButtonBackground) followButton.getBackground();
            bg.setBgData(ResourcesCompat.getColorStateList(getResources(), R.color.bxs_color_white, null));
            bg.setStrokeData(SizeUtils.dp2px(0.5f), ResourcesCompat.getColorStateList(getResources(), R.color.bxs_color_hint, null));
        } else {
            followButton.setText(getResources().getString(R.string.live_btn_attention));
            followButton.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_white, null));
            ButtonBackground bg = (ButtonBackground) followButton.getBackground();
            bg.setBgData(ResourcesCompat.getColorStateList(getResources(), R.color.bxs_btn_bg_primary_selector, null));
        }
    }

    /**
     * Sends a follow request for a single host. The button changes only when the server answers
     * true; a false or null answer leaves it as it was.
     */
    private void followHost(String hostUuid) {
        List<String> hostUuids = new ArrayList<>();
        hostUuids.add(hostUuid);
        manageRpcCall(new VideoLiveService3().setFocus(hostUuids), new ApiCallback<Boolean>() {
            @Override
            public void onApiError(RpcApiError error) {
                // Falls back to a fixed failure toast when the server error has no message.
                if (!TextUtils.isEmpty(error.getMessage())) {
                    BxsToastUtils.showShortToast(error.getMessage());
                } else {
                    BxsToastUtils.showShortToast("关注失败");
                }
            }

            @Override
            public void onSucceed(Boolean aBoolean) {
                if (aBoolean != null && aBoolean) {
                    isFollowing = true;
                    updateFollowButton(isFollowing);
                }
            }
        });
    }

    /**
     * A click with an empty host uuid is ignored. Otherwise the click is always recorded, but a
     * request is sent only while not yet following.
     */
    private void onFollowClicked(String hostUuid) {
        if (!TextUtils.isEmpty(hostUuid)) {
            BxsStatsUtils.recordClickEvent(pageName, "btn_gz", uuid);
            if (!isFollowing) {
                followHost(hostUuid);
            }
        }
    }

    private void loadHostLives(String hostId,String excludeUuId){
        manageRpcCall(new VideoLiveService2().getHostVideoLiveInteractionList(hostId,excludeUuId), new ApiCallback<List<BXVideoLiveInfoInteractionInfo>>() {
            @Override
            public void onApiError(RpcApiError error) {
                if (!TextUtils.isEmpty(error.getMessage())) {
                    BxsToastUtils.showShortToast(error.getMessage());
                } else {
                    BxsToastUtils.showShortToast("获取直播列表失败");
                }
            }

            // A transport failure still calls showLiveList with null. The headers are therefore
            // attached and the live-list title hidden even when the list cannot load.
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                showLiveList(null);
            }

            @Override
            public void onSucceed(List<BXVideoLiveInfoInteractionInfo> data) {
                showLiveList(data);
            }
        });
    }

    /**
     * This is the only place the adapter, headers included, is attached to the refresh layout, so
     * page content appears once the host-list call returns.
     */
    private void showLiveList(List<BXVideoLiveInfoInteractionInfo> data) {
        if(data == null || data.isEmpty()){
           speakerView.findViewById(R.id.rl_live_title).setVisibility(View.GONE);
        }else {
            speakerView.findViewById(R.id.rl_live_title).setVisibility(View.VISIBLE);
        }
        liveAdapter.addAllAndNotifyChanged(data, true);
        smartRefreshLayout.setAdapter(liveAdapter);
        smartRefreshLayout.getRecyclerView().hideNoMoreView();//不显示没有更多了
    }

    /**
     * Returns, in dp, the height the dialog should leave uncovered: screen height minus (fragment
     * height plus 45 dp). Example: a 1920 px screen at density 3 with a 1200 px fragment; 45 dp is
     * 135 px, 1920 - 1335 = 585 px, which is 195 dp.
     */
    private int computeDialogHeight(){
        if (getView() != null) {
            int fragmentHeight = getView().getMeasuredHeight();
            if (fragmentHeight > 0) {
                BxsLog.d(pageName, "fragmentHeight: " + fragmentHeight);
                fragmentHeight += SizeUtils.dp2px(45);
                int outsideHeightDp = SizeUtils.px2dp(ScreenUtils.getScreenHeight() - fragmentHeight);
                BxsLog.d(pageName, "outsideHeightDp: " + outsideHeightDp);
                return outsideHeightDp;
            }
        }
        // Used when the view is missing or not yet measured.
        return 180;//默认的弹框的高度
    }

    /**
     * Wraps each product in a ProductItem with both flags false and shows them in a view-only
     * dialog; tapping an item opens its detail URL.
     */
    private void showProductDialog(final List<BXInsureProduct> insureProducts){
        if (insureProducts == null || insureProducts.isEmpty()) {
            return;
        }
        int outsideHeightDp = computeDialogHeight();
        List<ProductItem> productItemList = new ArrayList<>();
        for (BXInsureProduct insureProduct : insureProducts) {
            productItemList.add(new ProductItem(insureProduct, false, false));
        }
        CommonRvAdapter insureProductAdapter = new CommonRvAdapter(context, R.layout.item_product_choose, getHandler());
        insureProductAdapter.addAllAndNotifyChanged(productItemList, true);
        String dialogTitle = getString(R.string.live_dialog_title_view_product);
        String tipsInfo = "";
        // The extra tips line shows only when the verify status equals NEED_TIPS.
        // isProductTipsStatus reads the liveInfo field directly.
        if (isProductTipsStatus()) {
            tipsInfo = getString(R.string.live_dialog_product_tips_info);
        }
        new ActionDialogBuilder(context)
                .setTitle(dialogTitle)
                .setTipsInfo(tipsInfo)
                .setActionBtnName("")
                .setOutsideHeight(outsideHeightDp)
                .setChoose(false)
                .setDataAdapter(insureProductAdapter)
                .setOnDialogActionListener(new DialogActionListener() {
                    @Override
                    public void onViewItem(int position) {
                        ProductItem productItem = (ProductItem) insureProductAdapter.getItem(position);
                        if (productItem != null && productItem.getBxInsureProduct() != null) {
                            BxsScheme.bxsSchemeJump(context, productItem.getBxInsureProduct().getDetailUrl());
                        }
                    }

                    @Override
                    public void onSelectItem(int position) {

                    }

                    @Override
                    public void onSend() {

                    }
                }).create().show();
    }

    private boolean isProductTipsStatus() {
        return liveInfo.getVerifyStatus() != null && VerifyStatus.NEED_TIPS.equals(liveInfo.getVerifyStatus());
    }

    /**
     * Same flow as the product dialog, but for courses and without a tips line; tapping an item
     * opens the course detail URL.
     */
    private void showCourseDialog(final List<BXExcellentCoursePayCourse> payCourses){
        if (payCourses == null || payCourses.isEmpty()) {
            return;
        }
        int outsideHeightDp = computeDialogHeight();
        List<CourseItem> courseItemList = new ArrayList<>();
        for (BXExcellentCoursePayCourse payCourse : payCourses) {
            courseItemList.add(new CourseItem(payCourse, false, false));
        }
        CommonRvAdapter adapter = new CommonRvAdapter(context, R.layout.live_item_shopping_course, getHandler());
        adapter.addAllAndNotifyChanged(courseItemList, true);
        String dialogTitle = getString(R.string.live_dialog_title_view_course);
        new ActionDialogBuilder(context)
                .setTitle(dialogTitle)
                .setActionBtnName("")
                .setOutsideHeight(outsideHeightDp)
                .setChoose(false)
                .setDataAdapter(adapter)
                .setOnDialogActionListener(new DialogActionListener() {
                    @Override
                    public void onViewItem(int position) {
                        CourseItem courseItem = (CourseItem) adapter.getItem(position);
                        if (courseItem != null && courseItem.getBxCourse() != null) {
                            BxsScheme.bxsSchemeJump(context, courseItem.getBxCourse().getCourseDetailUrl());
                        }
                    }

                    @Override
                    public void onSelectItem(int position) {

                    }

                    @Override
                    public void onSend() {

                    }
                }).create().show();
    }

    /**
     * loadCoupons has already wrapped the coupon items, so they go to the adapter as they are.
     * Unlike the other dialogs, this one names an action button.
     */
    private void showCouponDialog(final List<CouponItem> coupons){
        if (coupons == null || coupons.isEmpty()) {
            return;
        }
        int outsideHeightDp = computeDialogHeight();
        CommonRvAdapter<CouponItem> redPackAdapter = new CommonRvAdapter(context, R.layout.live_item_shopping_redpack, getHandler());
        redPackAdapter.addAllAndNotifyChanged(coupons, true);
        String dialogTitle = getString(R.string.live_dialog_title_view_redpack);
        new ActionDialogBuilder(context)
                .setTitle(dialogTitle)
                .setActionBtnName(getString(R.string.live_dialog_btn_send_redpack))
                .setOutsideHeight(outsideHeightDp)
                .setChoose(false)
                .setDataAdapter(redPackAdapter)
                .setOnDialogActionListener(new DialogActionListener() {
                    @Override
                    public void onViewItem(int position) {}

                    @Override
                    public void onSelectItem(int position) {}

                    @Override
                    public void onSend() {

                    }
                }).create().show();
    }

    /**
     * Goods load only in mode 2 with a non-empty broadcast uuid. Exactly one of products or
     * courses is requested, with products taking precedence.
     */
    private void loadGoods() {
        if(mode == 2){
            String liveUuid = liveInfo != null ? liveInfo.getUuid() : "";
            if (!TextUtils.isEmpty(liveUuid)) {
                if(ShoppingEntranceUtils.setupProduct(liveInfo)){
                    manageRpcCall(new VideoLiveService2().getProductList(liveUuid), new ApiCallback<List<BXInsureProduct>>() {
                        @Override
                        public void onSucceed(List<BXInsureProduct> bxInsureProductList) {
                            // Products are only cached here; they appear later through the product
                            // click or onTimeArrive.
                            insureProducts = bxInsureProductList;
                        }

                        @Override
                        public void onApiError(RpcApiError error) {
                            if (!TextUtils.isEmpty(error.getMessage())) {
                                BxsToastUtils.showShortToast(error.getMessage());
                            }
                        }
                    });
                }else if(ShoppingEntranceUtils.setupCourse(liveInfo)){
                    manageRpcCall(new VideoLiveService2().getExCourseList(liveInfo.getUuid()),new ApiCallback<BXExcellentCoursePayCourseList>(){
                        @Override
                        public void onSucceed(BXExcellentCoursePayCourseList courseList) {
                            // The course list is cached and also shown as a bubble right away,
                            // subject to the bubble's own visibility checks.
                            if (courseList != null) {
                                payCourses = courseList.getPayCoursesList();
                                showCourseBubble(courseList.getPayCoursesList());
                            }
                        }

                        @Override
                        public void onHttpError(RpcHttpError httpError) {

                        }
                    });
                }
            }
        }
    }

    /**
     * Picks the product-coupon or course-coupon endpoint with the same precedence as loadGoods.
     * When neither applies, no request is made and coupons stays null.
     */
    private void loadCoupons() {
        if(mode == 2){
            String liveUuid = liveInfo != null ? liveInfo.getUuid() : "";
            if (!TextUtils.isEmpty(liveUuid)) {
                Observable couponObservable = null;
                if(ShoppingEntranceUtils.setupProductCoupon(liveInfo)){
                    couponObservable = new VideoLiveService2().getCouponList(liveUuid);
                }else if(ShoppingEntranceUtils.setupCourseCoupon(liveInfo)){
                    couponObservable = new VideoLiveService2().getExCourseCouponList(liveUuid);
                }
                if(couponObservable != null){
                    manageRpcCall(couponObservable, new ApiCallback<List<BXCoupon>>() {
                        @Override
                        public void onApiError(RpcApiError error) {
                            if (!TextUtils.isEmpty(error.getMessage())) {
                                BxsToastUtils.showShortToast(error.getMessage());
                            }
                        }

                        @Override
                        public void onSucceed(List<BXCoupon> couponList) {
                            // A null or empty result leaves the previous coupons value in place.
                            // Each coupon is wrapped with all three flags false.
                            if (couponList != null && !couponList.isEmpty()) {
                                List<CouponItem> couponItemList = new ArrayList<>();
                                for (BXCoupon coupon : couponList) {
                                    couponItemList.add(new CouponItem(coupon, false, false,false));
                                }
                                coupons = couponItemList;
                            }
                        }
                    });
                }
            }
        }
    }
    /**
     * Called by the chat parent. Shows a bubble for the first cached product, or for the first
     * cached course when no products are cached.
     */
    @Override
    public void onTimeArrive() {
        if(insureProducts != null && !insureProducts.isEmpty()){
            showProductBubble(insureProducts);
        }else if(payCourses != null && !payCourses.isEmpty()){
            showCourseBubble(payCourses);
        }
    }

    private void showCourseBubble(List<BXExcellentCoursePayCourse> payCourses){
        // ButterKnife's unbind sets viewInput to null, so a late callback returns here instead of
        // touching released views.
        if (viewInput == null || payCourses == null || payCourses.isEmpty()) {
            return;
        }
        // The bubble shows only when the input view allows it and the fragment is visible, and
        // only for the first course.
        if (viewInput.canShowGoodsBubbleView() && isFragmentVisible) {
            final BXExcellentCoursePayCourse course = payCourses.get(0);
            if (course != null) {
                bvCourse.attachData(course);
                // Clicking the bubble dismisses it before jumping to the course detail.
                bvCourse.setOnClickListener(v -> {
                    if (bvCourse != null) {
                        bvCourse.dismiss();
                    }
                    BxsScheme.bxsSchemeJump(context, course.getCourseDetailUrl());
                });
                bvCourse.show();
            }
        }
    }

    private void showProductBubble(List<BXInsureProduct> insureProducts){
        if (viewInput == null || insureProducts == null || insureProducts.isEmpty()) {
            return;
        }
        if (viewInput.canShowGoodsBubbleView() && isFragmentVisible) {
            final BXInsureProduct insureProduct = insureProducts.get(0);
            if (insureProduct != null) {
                Map<String, String> statsMap = new HashMap<>(1);
                statsMap.put("productId", String.valueOf(insureProduct.getId()));
                // A shown product bubble is recorded as an event with position 0 and the product
                // id.
                BxsStatsUtils.recordClickEvent(pageName, "cp_sd", uuid, 0, statsMap);
                bvProduct.attachData(insureProduct);
                bvProduct.setOnClickListener(v -> {
                    if (bvProduct != null) {
                        bvProduct.dismiss();
                    }
                    BxsScheme.bxsSchemeJump(context, insureProduct.getDetailUrl());
                });
                bvProduct.show();
            }
        }
    }

    /**
     * Signs the user up for the broadcast; nothing is sent when the uuid is empty.
     */
    private void signUp2() {
        String liveUuid;
        if (liveInfo != null) {
            liveUuid = liveInfo.getUuid();
        } else {
            liveUuid = "";
        }
        if (TextUtils.isEmpty(liveUuid)) {
            return;
        }
        manageRpcCall(new VideoLiveService2().signUp(liveUuid), new ApiCallback<Void>() {
            @Override
            public void onSucceed(Void aVoid) {
                // The UI update runs only when the prepare header exists, which means mode 0. It
                // hides the toolbar, marks liveInfo as signed up, increments the count when it is
                // known, and rebinds the header to show the new values.
                if (prepareView != null && liveInfo != null) {
                    BxsToastUtils.showShortToast("报名成功");
                    flToolBar.setVisibility(View.GONE);
                    liveInfo.setSignUp(true);
                    Integer num = liveInfo.getSignUpNum();
                    if(num != null){
                        liveInfo.setSignUpNum(num + 1);
                    }
                    prepareView.attachData(liveInfo);
                }
            }

            @Override
            public void onApiError(RpcApiError error) {
                if(error != null && !TextUtils.isEmpty(error.getMessage())){
                    BxsToastUtils.showShortToast(error.getMessage());
                }
            }

            @Override
            public void onVerifyError() {
                // A verification error opens the login route instead of showing a toast.
                LoginRouter.LoginRoute.postcard().navigation(context);

            }
        });
    }

}
