/*
 * Builds a custom poster from a background photo, a cover frame chosen from a horizontal list,
 * movable image and text stickers, template text samples and an optional QR code, then captures
 * the result as a bitmap for the host activity. onContentViewCreated binds the views, creates both
 * list adapters, the tabs and a ConstraintSet cloned from the container; onViewCreated then calls
 * loadData. loadData fills the lists from saved preferences or built-in defaults and refreshes
 * them from the server. Selecting a frame resizes the container at once and posts the photo-button
 * placement and text samples, so they run after layout with the new size. displayedStickers,
 * selectedIndex, selectedStickerId, textItems and hasUserImage hold the current selection across
 * these callbacks.
 */
package com.sollevia.sign.poster.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.sollevia.bxs.model.poster.BXPosterList;
import com.sollevia.bxs.model.poster.BXPosterSticker;
import com.sollevia.bxs.model.poster.BXPosterStickerTextSample;
import com.sollevia.bxs.model.poster.BXPosterTab;
import com.sollevia.bxs.service.poster.PosterService2;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.callback.BackPressListener;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.QRCodeUtils;
import com.sollevia.module.utils.imagechooser.ImageChooserUtils;
import com.sollevia.module.utils.imagechooser.MediaChooserUtils;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.sign.R;
import com.sollevia.sign.R2;
import com.sollevia.sign.poster.activity.CustomPosterActivity;
import com.sollevia.sign.poster.activity.MaterialPosterActivity;
import com.sollevia.sign.poster.model.StickerTextConfig;
import com.sollevia.sign.poster.view.CustomPosterTextColorDialog;
import com.sollevia.sign.poster.view.CustomPosterTextDialog;
import com.sollevia.sign.poster.view.PosterLayout;
import com.sollevia.sign.poster.view.StickerActionListener;
import com.sollevia.sign.poster.view.StickerImageView;
import com.sollevia.sign.poster.view.StickerLayout;
import com.sollevia.sign.poster.view.StickerTouchListener;
import com.sollevia.util.ImageScalingUtils;
import com.sollevia.view.commonrecycler.adapter.HorRvAdapter;
import com.sollevia.view.indicator.WYIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.CommonNavigator;
import com.sollevia.view.indicator.buildins.commonnavigator.base.NavigatorAdapter;
import com.sollevia.view.indicator.buildins.commonnavigator.base.IPagerIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.base.IPagerTitleView;
import com.sollevia.view.indicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import com.sollevia.view.indicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import com.sollevia.view.switchbutton.UISwitchButton;
import com.sollevia.view.ucrop.view.GestureCropImageView;
import com.sollevia.view.ued.dialog.CommonDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class CustomPosterFragment extends BaseFragment implements BackPressListener {
    /**
     * Views bound by ButterKnife.bind in onContentViewCreated; they are null until that call has
     * run.
     */
    @BindView(R2.id.cl_container)
    ConstraintLayout clContainer;
    @BindView(R2.id.imageViewContainer)
    RelativeLayout imageViewContainer;
    @BindView(R2.id.poster_layout)
    PosterLayout posterLayout;
    @BindView(R2.id.sticker_layout)
    StickerLayout stickerLayout;
    @BindView(R2.id.recycle_poster)
    RecyclerView recyclePoster;
    @BindView(R2.id.recycle_sticker)
    RecyclerView recycleSticker;
    @BindView(R2.id.photo_operate)
    View photoOperate;
    @BindView(R2.id.ll_switch)
    View llSwitch;
    @BindView(R2.id.qr_code_container)
    View qrCodeContainer;
    @BindView(R2.id.qr_code)
    ImageView qrCode;
    @BindView(R2.id.switch_button)
    UISwitchButton switchButton;
    @BindView(R2.id.indicator)
    WYIndicator indicator;
    @BindView(R2.id.tv_template)
    TextView tvTemplate;
    /**
     * Bottom panels in tab order: frame list, sticker list, QR switch row. showPageView(i) shows
     * only pageViews[i], so this order must match createTabs.
     */
    private List<View> pageViews = new ArrayList<>();
    /**
     * Set to true only in showGestureBitmap and never reset here.
     */
    private boolean hasUserImage = false;
    /**
     * Frame list adapter. Position 0 is an entry that opens MaterialPosterActivity, and positions
     * 1 and up are frames.
     */
    private HorRvAdapter<BXPosterSticker> materialAdapter;
    private HorRvAdapter<BXPosterSticker> stickerAdapter;
    /**
     * Holds the Rx jobs started by addStickerAsync and loadUserImage. onDestroy unsubscribes them
     * so no bitmap is delivered afterwards.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Stats codes for the tabs, indexed like the tab list, read in the tab click handler.
     */
    private List<String> tabCodes = new ArrayList<>();
    /**
     * Photo-button visibility saved by prepareShare before it hides the buttons. onHiddenChanged
     * restores it.
     */
    private boolean photoOperateWasShown;
    /**
     * Drawables of the default stickers, indexed by each default sticker's rntId.
     */
    private List<Integer> templateResIds = new ArrayList<>();
    /**
     * One entry per text sample of the current frame. The isChangeDefaultText flag makes frame
     * changes ask for confirmation.
     */
    private List<StickerTextConfig> textItems = new ArrayList<>();
    /**
     * Cloned once from clContainer in onContentViewCreated. applyStickerLayout edits margins and
     * ratio on it and applies it back.
     */
    private ConstraintSet constraintSet;
    /**
     * Contents of materialAdapter: the built-in entries, with saved or picked materials inserted
     * starting at index 1.
     */
    private List<BXPosterSticker> displayedStickers;
    private List<BXPosterSticker> stickerList;
    /**
     * Materials picked through MaterialPosterActivity, newest first, persisted in preferences
     * after each pick.
     */
    private List<BXPosterSticker> materialStickers;
    /**
     * Adapter position of the highlighted frame. It starts at 1 because position 0 is never a
     * frame.
     */
    private int selectedIndex;
    /**
     * Id of the current frame, passed to addPosterTextView and to stats.
     */
    private Long selectedStickerId = 0L;

    public CustomPosterFragment() {
    }

    public static CustomPosterFragment newInstance() {
        return new CustomPosterFragment();
    }

    /**
     * Needs the adapters from onContentViewCreated. The background is posted so posterLayout has
     * been measured first. The QR image is set only when the host activity supplies a poster list,
     * and the cast assumes the host is CustomPosterActivity.
     */
    private void loadData() {
        posterLayout.post(this::loadDefaultBackground);
        loadSuperscript();
        loadMaterialStickers();
        loadStickerList();
        BXPosterList posterList = null;
        if (getActivity() != null) {
            posterList = ((CustomPosterActivity) getActivity()).getPosterList();
        }
        if (posterList != null) {
            QRCodeUtils.setQRImage(getContext(), posterList.getQrCode(), qrCode, 0, null);
        }
    }

    /**
     * Saved materials go after the opener entry and before the built-in covers, e.g. saved [A, B]
     * gives [opener, A, B, cover1..cover5]. Index 1 always exists because the defaults alone have
     * six entries, so it becomes the initial selection. That is the newest saved material when
     * there is one.
     */
    private void loadMaterialStickers() {
        if (materialStickers == null || materialStickers.isEmpty()) {
            displayedStickers = createDefaultMaterialStickers();
        } else {
            displayedStickers = new ArrayList<>();
            displayedStickers.addAll(createDefaultMaterialStickers());
            displayedStickers.addAll(1, materialStickers);
        }
        // isNew doubles as the selection marker, so it is cleared everywhere before index 1 is
        // marked.
        for (BXPosterSticker sticker : displayedStickers) {
            sticker.setIsNew(false);
        }
        materialAdapter.addAllAndNotifyChanged(displayedStickers, true);

        selectedIndex = 1;
        displayedStickers.get(1).setIsNew(true);
        applyStickerLayout(displayedStickers.get(1));
        selectedStickerId = displayedStickers.get(1).getId();
        // Posted after the loadDefaultBackground post and so runs after it. Its placement needs
        // posterLayout's measured width and height.
        posterLayout.post(this::selectDefaultSticker);
    }

    /**
     * Entry 0, id 10000 with an empty image, is the opener. Entries 10001 to 10005 are local
     * covers: stickerImg holds the cover drawable id as a decimal string, parsed back by
     * applyStickerLayout, and rntId holds a separate icon drawable. Lx, Ly, Rx and Ry give the
     * photo rectangle in the 490-unit-wide coordinate space used by positionPhotoOperate.
     */
    private ArrayList<BXPosterSticker> createDefaultMaterialStickers() {
        ArrayList<BXPosterSticker> materialStickers = new ArrayList<>();

        BXPosterSticker sticker = new BXPosterSticker();
        sticker.setId(10000L);
        sticker.setStickerImg("");
        sticker.setIsLocal(false);
        sticker.setIsNew(false);
        materialStickers.add(sticker);

        // Rectangle 18,0 to 472,895 nearly fills the 490:895 poster.
        sticker = new BXPosterSticker();
        sticker.setRntId(R.drawable.sign_poster_icon_01);
        sticker.setId(10001L);
        sticker.setStickerImg(String.valueOf(R.drawable.sign_poster_cover_01));
        sticker.setLx(18);
        sticker.setLy(0);
        sticker.setRx(472);
        sticker.setRy(895);
        sticker.setIsLocal(true);
        sticker.setIsNew(false);
        materialStickers.add(sticker);

        sticker = new BXPosterSticker();
        sticker.setRntId(R.drawable.sign_poster_icon_02);
        sticker.setId(10002L);
        sticker.setStickerImg(String.valueOf(R.drawable.sign_poster_cover_02));
        sticker.setLx(36);
        sticker.setLy(187);
        sticker.setRx(455);
        sticker.setRy(858);
        sticker.setIsLocal(true);
        sticker.setIsNew(false);
        materialStickers.add(sticker);

        sticker = new BXPosterSticker();
        sticker.setRntId(R.drawable.sign_poster_icon_03);
        sticker.setId(10003L);
        sticker.setStickerImg(String.valueOf(R.drawable.sign_poster_cover_03));
        sticker.setLx(28);
        sticker.setLy(199);
        sticker.setRx(463);
        sticker.setRy(867);
        sticker.setIsLocal(true);
        sticker.setIsNew(false);
        materialStickers.add(sticker);

        sticker = new BXPosterSticker();
        sticker.setRntId(R.drawable.sign_poster_icon_04);
        sticker.setId(10004L);
        sticker.setStickerImg(String.valueOf(R.drawable.sign_poster_cover_04));
        sticker.setLx(0);
        sticker.setLy(344);
        sticker.setRx(360);
        sticker.setRy(823);
        sticker.setIsLocal(true);
        sticker.setIsNew(false);
        materialStickers.add(sticker);

        sticker = new BXPosterSticker();
        sticker.setRntId(R.drawable.sign_poster_icon_05);
        sticker.setId(10005L);
        sticker.setStickerImg(String.valueOf(R.drawable.sign_poster_cover_05));
        sticker.setLx(0);
        sticker.setLy(9);
        sticker.setRx(490);
        sticker.setRy(883);
        sticker.setIsLocal(true);
        sticker.setIsNew(false);
        materialStickers.add(sticker);

        return materialStickers;
    }

    /**
     * Shows the cached or default stickers at once, then asks the server for a fresh list.
     */
    private void loadStickerList() {
        if (stickerList == null || stickerList.isEmpty()) {
            stickerList = createDefaultStickers();
        }
        stickerAdapter.addAllAndNotifyChanged(stickerList, true);
        loadStickerTypes();
    }

    /**
     * Default stickers carry their position in templateResIds as rntId, not a resource id.
     * decodeStickerBitmap maps it back with a range check. Ids and titles are 1-based: 1..8 and
     * "app_1".."app_8". Each call rebuilds templateResIds with the eight drawables, so indices
     * 0..7 still resolve to the same images.
     */
    private List<BXPosterSticker> createDefaultStickers() {
        List<BXPosterSticker> stickerList = new ArrayList<>();
        templateResIds.clear();
        templateResIds.add(R.drawable.sign_poster_01);
        templateResIds.add(R.drawable.sign_poster_02);
        templateResIds.add(R.drawable.sign_poster_03);
        templateResIds.add(R.drawable.sign_poster_04);
        templateResIds.add(R.drawable.sign_poster_05);
        templateResIds.add(R.drawable.sign_poster_06);
        templateResIds.add(R.drawable.sign_poster_07);
        templateResIds.add(R.drawable.sign_poster_08);
        for (int i = 0, count = templateResIds.size(); i < count; i++) {
            BXPosterSticker sticker = new BXPosterSticker();
            sticker.setRntId(i);
            sticker.setId(Long.valueOf(String.valueOf(i + 1)));
            sticker.setTitle("app_" + (i + 1));
            stickerList.add(sticker);
        }
        return stickerList;
    }

    /**
     * A non-empty response becomes the opener entry's title and marks it new. The marker is
     * cleared again when the opener is tapped.
     */
    private void loadSuperscript() {
        PosterService2 posterService = new PosterService2();
        manageRpcCall(posterService.getSuperscript(), new ErrorHandlingSubscriber<String>() {
            @Override
            public void onSucceed(String s) {
                if (s == null) return;
                if (!TextUtils.isEmpty(s)) {
                    materialAdapter.getAllList().get(0).setIsNew(true);
                    materialAdapter.getAllList().get(0).setTitle(s);
                    materialAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * A null or empty response falls back to the eight default stickers. With rntId cleared,
     * decodeStickerBitmap takes the image-URL branch for server stickers.
     */
    private void loadStickerTypes() {
        PosterService2 posterService = new PosterService2();
        manageRpcCall(posterService.getStickerTypeList380(), new ErrorHandlingSubscriber<List<BXPosterSticker>>() {
            @Override
            public void onSucceed(List<BXPosterSticker> bxPosterStickers) {
                if (bxPosterStickers == null || bxPosterStickers.isEmpty()) {
                    stickerList = createDefaultStickers();
                } else {
                    //服务器下发的贴图均为网络图片，清除本地资源序号
                    for (BXPosterSticker sticker : bxPosterStickers) {
                        sticker.setRntId(null);
                    }
                    stickerList = bxPosterStickers;
                }
                stickerAdapter.addAllAndNotifyChanged(stickerList, true);
                recycleSticker.setAdapter(stickerAdapter);

                // The raw response is stored even when null or empty. loadStickerList then falls
                // back to defaults on the next start.
                GlobalPreferencesManager.getInstance().getCustomPosterStickerListPreference().set(bxPosterStickers);
            }
        });
    }

    /**
     * Back shows the leave confirmation. Share starts the capture.
     */
    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClick);
        setCenterTitle(R.string.sign_custom_poster_title);
        setRightTitle(R.string.sign_custom_poster_share_title, false, this::onShareClick);
        titleBar.getRightTitle().setTextColor(getResources().getColor(R.color.button_normal));
        return true;
    }

    /**
     * Runs before the views exist. Either list may be null when nothing was saved, and both
     * loaders handle that.
     */
    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        stickerList = GlobalPreferencesManager.getInstance().getCustomPosterStickerListPreference().get();
        materialStickers = GlobalPreferencesManager.getInstance().getCustomPosterMaterialListPreference().get();
    }

    /**
     * Two results are handled: a photo from the image chooser, and a material from
     * MaterialPosterActivity, launched with 21879 in onMaterialItemClick.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == ImageChooserUtils.REQUEST_CODE_SHOW_IMAGE_CHOOSER) {
                if (data != null) {
                    ArrayList<String> result = data.getStringArrayListExtra("key_return_multi_paths");
                    if (result != null && !result.isEmpty()) {
                        // Only the first returned path is used. Once it has loaded, hasUserImage
                        // stops positionPhotoOperate from changing the frame state.
                        loadUserImage(result.get(0));
                    }
                }
            } else if (requestCode == 21879) {
                // Expects the chosen sticker serialized under "extra_data". onStickerPicked
                // ignores a null sticker.
                BXPosterSticker sticker = (BXPosterSticker) data.getSerializableExtra("extra_data");
                onStickerPicked(sticker);
            }
        }
    }

    /**
     * Runs posted, so it checks for detachment first. The toggle flips the frame state, and
     * selectDefaultSticker, posted later, sets it again while no user photo exists.
     */
    private void loadDefaultBackground() {
        if (getActivity() == null) {
            return;
        }
        Bitmap bitmap = ImageUtils.getBitmap(R.drawable.sign_poster_default);
        posterLayout.setGestureBitmap(bitmap);
        togglePhotoOperate();
    }

    /**
     * Always consumes back. The activity finishes only if the dialog is confirmed.
     */
    @Override
    public boolean onBackPressed() {
        confirmBack();
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        subscriptions.unsubscribe();
    }

    /**
     * When shown again, puts back the photo-button visibility saved by prepareShare and calls
     * recover on both layouts.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            photoOperate.setVisibility(photoOperateWasShown ? View.VISIBLE : View.GONE);
            posterLayout.recover();
            stickerLayout.recover();
        }
    }

    /**
     * loadData relies on the adapters, constraintSet and views set up in onContentViewCreated.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sign_fragment_poster_custom;
    }

    /**
     * The constraintSet clone must come before any applyStickerLayout call. INVISIBLE keeps the QR
     * container's space, so toggling it does not move the rest of the layout. showPageView(0)
     * opens on the frame list.
     */
    @Override
    protected void onContentViewCreated(View view) {
        super.onContentViewCreated(view);
        ButterKnife.bind(this, view);
        pageViews.add(recyclePoster);
        pageViews.add(recycleSticker);
        pageViews.add(llSwitch);
        constraintSet = new ConstraintSet();
        constraintSet.clone(clContainer);
        initStickerViews();
        initPosterLayout();
        initPhotoOperateButtons();
        qrCodeContainer.setVisibility(View.INVISIBLE);
        switchButton.setChecked(false);
        switchButton.setOnCheckedChangeListener(this::onQrSwitchChanged);
        setupTabs(createTabs());
        showPageView(0);
    }

    /**
     * Index 0..2 selects one panel. An index outside that range hides all of them.
     */
    private void showPageView(int index) {
        for (int i = 0; i < pageViews.size(); i++) {
            View view = pageViews.get(i);
            if (index == i) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * No pager is attached, so a tab click moves the indicator itself, swaps the visible panel and
     * records the tab's stats code.
     */
    private void setupTabs(List<BXPosterTab> tabs) {
        indicator.setVisibility(View.VISIBLE);
        final CommonNavigator commonNavigator = new CommonNavigator(getContext());
        List<String> titles = new ArrayList<>();
        for (BXPosterTab tab : tabs) titles.add(tab.getPosterTabName());
        if (commonNavigator.checkTitleOverScreen(titles)) commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new NavigatorAdapter() {

            @Override
            public int getCount() {
                return tabs.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {

                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setOnClickListener(v -> {
                    indicator.onPageSelected(index);
                    indicator.requestLayout();
                    showPageView(index);
                    BxsStatsUtils.recordClickEvent(tag, "tab", tabCodes.get(index));
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return indicator;
            }
        });
        indicator.setNavigator(commonNavigator);
    }

    /**
     * Tab names and tabCodes are built together so index i of each refers to the same tab.
     */
    private List<BXPosterTab> createTabs() {
        List<BXPosterTab> tabs = new ArrayList<>();
        BXPosterTab tab = new BXPosterTab();
        tab.setPosterTabName(getString(R.string.sign_poster_tab));
        tabs.add(tab);
        tab = new BXPosterTab();
        tab.setPosterTabName(getString(R.string.sign_poster_tab_sticker));
        tabs.add(tab);
        tab = new BXPosterTab();
        tab.setPosterTabName(getString(R.string.sign_poster_tab_card));
        tabs.add(tab);
        tabCodes.clear();
        tabCodes.add("sc");
        tabCodes.add("tz");
        tabCodes.add("mp");
        return tabs;
    }

    /**
     * Editing a sticker hides the photo frame and its buttons, so only one layer shows controls at
     * a time.
     */
    private void initStickerViews() {
        stickerLayout.setRemoveRes(R.drawable.sign_aviary_delete_knob);
        stickerLayout.setRotateRes(R.drawable.sign_aviary_resize_knob);
        stickerLayout.setOnStickerActionListener(new StickerActionListener() {
            @Override
            public void onDelete() {
            }

            @Override
            public void onEdit(StickerImageView stickerView) {
                posterLayout.hideFrame();
                photoOperate.setVisibility(View.GONE);
            }
        });
        recycleSticker.setNestedScrollingEnabled(false);
        recycleSticker.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        stickerAdapter = new HorRvAdapter<>(getContext(), R.layout.sign_recycle_item_sticker);
        recycleSticker.setAdapter(stickerAdapter);

        stickerAdapter.setOnItemClickListener(this::onStickerListItemClick);
    }

    /**
     * Resets the knob drawables because addTemplateTextSticker switches them to text variants.
     */
    private void onStickerListItemClick(View v, int position) {/*素材贴图*/
        stickerLayout.setRemoveRes(R.drawable.sign_aviary_delete_knob);
        stickerLayout.setRotateRes(R.drawable.sign_aviary_resize_knob);
        BXPosterSticker sticker = stickerAdapter.getAllList().get(position);
        addStickerAsync(sticker);
        Map<String, String> map = new HashMap<>(2);
        map.put("title", sticker.getTitle());
        BxsStatsUtils.recordClickEvent(tag, "list_tz", String.valueOf(sticker.getId()), position, map);
    }

    /**
     * Observable.just only starts the chain. Decoding runs on the io scheduler and the sticker is
     * added on the main thread.
     */
    private void addStickerAsync(final BXPosterSticker sticker) {
        if (sticker == null) return;

        Subscription subscription = Observable.just("")
                .subscribeOn(Schedulers.io())
                .map(s -> decodeStickerBitmap(sticker, s))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::addStickerBitmap, throwable -> onAddStickerError(throwable));
        subscriptions.add(subscription);
    }

    private static void onAddStickerError(Throwable throwable) {

    }

    /**
     * A non-null rntId indexes templateResIds, e.g. rntId 3 decodes sign_poster_04. An
     * out-of-range index or a detached fragment yields null. Otherwise the image URL goes through
     * Glide, and a null rntId with an empty URL also yields null.
     */
    private Bitmap decodeStickerBitmap(BXPosterSticker sticker, String path) {
        Bitmap bitmap = null;
        try {
            if (sticker.getRntId() != null) {
                int id = Integer.parseInt(String.valueOf(sticker.getRntId()));
                if (id >= 0 && id < templateResIds.size() && attachedContext != null) {
                    bitmap = BitmapFactory.decodeResource(attachedContext.getResources(), templateResIds.get(id));
                }
            } else if (!TextUtils.isEmpty(sticker.getStickerImg())) {
                // Blocks until Glide has the file on disk. Glide does not allow this blocking get
                // on the main thread, so it must stay on the io scheduler.
                File file = Glide.with(attachedContext)
                        .downloadOnly()
                        .load(sticker.getStickerImg())
                        .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .get();
                bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            }
        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    private void addStickerBitmap(Bitmap bitmap) {
        stickerLayout.addSticker(bitmap);
    }

    /**
     * Square frames get 65dp side margins and a 1:1 ratio. All others span full width at 490:895,
     * the base of the frame coordinates. The photo, texts, frame and buttons are cleared here and
     * brought back by the posted positionPhotoOperate and setTextSamples.
     */
    private void applyStickerLayout(BXPosterSticker sticker) {
        if ("SQUARE".equals(sticker.getShape())) {
            constraintSet.setMargin(imageViewContainer.getId(), ConstraintSet.LEFT, SizeUtils.dp2px(65));
            constraintSet.setMargin(imageViewContainer.getId(), ConstraintSet.RIGHT, SizeUtils.dp2px(65));
            constraintSet.setDimensionRatio(imageViewContainer.getId(), "h,490:490");
        } else {
            constraintSet.setMargin(imageViewContainer.getId(), ConstraintSet.LEFT, SizeUtils.dp2px(0));
            constraintSet.setMargin(imageViewContainer.getId(), ConstraintSet.RIGHT, SizeUtils.dp2px(0));
            constraintSet.setDimensionRatio(imageViewContainer.getId(), "w,490:895");
        }
        constraintSet.applyTo(clContainer);

        posterLayout.getGestureCropImageView().setVisibility(View.INVISIBLE);
        posterLayout.removeTextView();
        posterLayout.hideFrame();
        photoOperate.setVisibility(View.GONE);
        Bitmap bitmap;
        //获取背景图
        if (sticker.getIsLocal()) {//本地
            int resId = Integer.parseInt(sticker.getStickerImg());
            if (attachedContext == null) return;
            bitmap = BitmapFactory.decodeResource(attachedContext.getResources(), resId);
        } else {//下载
            // Remote frames are read from the file Aria has already downloaded for that URL. With
            // no entry or path, the method returns and the previous cover stays.
            DownloadEntity downloadEntity = Aria.download(this).getFirstDownloadEntity(sticker.getStickerImg());
            if (downloadEntity == null) return;
            String path = downloadEntity.getFilePath();
            if (TextUtils.isEmpty(path)) return;
            bitmap = BitmapFactory.decodeFile(path);
        }
        posterLayout.setCoverBitmap(bitmap);
    }

    /**
     * Only visibility changes, so the QR image stays loaded while hidden.
     */
    private void onQrSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        qrCodeContainer.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);
        BxsStatsUtils.recordClickEvent(tag, "mpbs", isChecked ? "1" : "0");
    }

    private static void onLoadError(Throwable e) {

    }

    /**
     * Positive answer finishes the activity through finishIfRequested. Negative just closes the
     * dialog.
     */
    private void confirmBack() {
        String title = getString(R.string.sign_custom_poster_confirm_title);
        String ok = getString(R.string.sign_custom_poster_confirm_ok);
        String cancel = getString(R.string.sign_custom_poster_confirm_cancel);
        new CommonDialog.CommonDialogBuilder(attachedContext)
                .setTitle(title)
                .setContentColor(getResources().getColor(R.color.gray_99))
                .setPositiveBtn(ok)
                .setPositiveColor(getResources().getColor(R.color.bxs_color_text_primary_dark))
                .setNegativeBtn(cancel)
                .setBtnListener(this::finishIfRequested)
                .create().show();
    }

    private void finishIfRequested(boolean isFinished) {
        if (isFinished && getActivity() != null) {
            getActivity().finish();
        }
    }

    private void onShareClick(View view) {
        prepareShare();
    }

    /**
     * The buttons' visibility is saved before they are hidden. submitPoster is posted so the
     * capture runs after these view changes.
     */
    private void prepareShare() {
        BxsStatsUtils.recordClickEvent(tag, "share");
        posterLayout.getPreview();
        stickerLayout.getPreview();
        if (photoOperate.getVisibility() == View.VISIBLE) {
            photoOperateWasShown = true;
            photoOperate.setVisibility(View.GONE);
        } else {
            photoOperateWasShown = false;
        }
        stickerLayout.post(this::submitPoster);
    }

    /**
     * Hands the captured bitmap to the host activity and then calls its doNext.
     */
    private void submitPoster() {
        if (getActivity() == null) return;
        Bitmap bitmap = captureContainer();
        ((CustomPosterActivity) getActivity()).setBitmap(bitmap);
        ((CustomPosterActivity) getActivity()).doNext();
    }

    /**
     * Renders the container through a software layer and returns its drawing cache as the poster
     * bitmap.
     */
    private Bitmap captureContainer() {
        imageViewContainer.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        imageViewContainer.setDrawingCacheEnabled(true);
        imageViewContainer.buildDrawingCache();
        return imageViewContainer.getDrawingCache();
    }

    /**
     * A tap inside the photo rectangle only hides a visible frame. A tap outside toggles the frame
     * and buttons together.
     */
    private void initPosterLayout() {
        posterLayout.setListener(new StickerTouchListener() {
            @Override
            public void onInnerDown() {
                stickerLayout.getPreview();
            }

            @Override
            public void onOuterDown() {
                stickerLayout.getPreview();
                posterLayout.hideFrame();
                photoOperate.setVisibility(View.GONE);
            }

            @Override
            public void onSingleTapUp(boolean inRect) {
                if (inRect) {
                    if (posterLayout.isShowFrame()) {
                        posterLayout.hideFrame();
                        photoOperate.setVisibility(View.GONE);
                    }
                } else {
                    togglePhotoOperate();
                }
            }
        });
        recyclePoster.setNestedScrollingEnabled(false);
        recyclePoster.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        materialAdapter = new HorRvAdapter<>(getContext(), R.layout.sign_recycle_item_poster);
        recyclePoster.setAdapter(materialAdapter);
        materialAdapter.setOnItemClickListener(this::onMaterialItemClick);
    }

    /**
     * Position 0 clears the opener's badge and opens the material picker. For a frame, edited
     * texts bring up a confirmation first, even on the selected position. Without edits, tapping
     * the selected frame does nothing. The click is recorded before the dialog is answered.
     */
    private void onMaterialItemClick(View v, int position) {
        List<BXPosterSticker> allList = materialAdapter.getAllList();
        if (position == 0) {
            allList.get(0).setIsNew(false);
            materialAdapter.notifyDataSetChanged();
            startActivityForResult(MaterialPosterActivity.getIntent(attachedContext), 21879);
            BxsStatsUtils.recordClickEvent(tag, "mo_sc");
        } else {
            final BXPosterSticker sticker = allList.get(position);
            if (hasChangedTextItems()) {
                String title = getString(R.string.sign_custom_poster_text_change_confirm_title);
                String okText = getString(R.string.sign_custom_poster_confirm_ok);
                String cancelText = getString(R.string.sign_custom_poster_confirm_cancel);
                new CommonDialog.CommonDialogBuilder(attachedContext)
                        .setTitle(title)
                        .setContentColor(getResources().getColor(R.color.gray_99))
                        .setPositiveBtn(okText)
                        .setPositiveColor(getResources().getColor(R.color.bxs_color_text_primary_dark))
                        .setNegativeBtn(cancelText)
                        .setBtnListener(isPositive -> confirmSelectSticker(sticker, position, isPositive))
                        .create().show();
            } else if (position != selectedIndex) {
                selectSticker(sticker, position);
            }
            BxsStatsUtils.recordClickEvent(tag, "list_sc", String.valueOf(sticker.getId()));
        }
    }

    /**
     * False for an empty list, true as soon as one item has edited text.
     */
    private boolean hasChangedTextItems() {
        boolean hasChanged = false;
        for (int i = 0; i < textItems.size(); i++) {
            if (textItems.get(i).isChangeDefaultText()) {
                hasChanged = true;
                break;
            }
        }
        return hasChanged;
    }

    /**
     * The old marker is cleared before selectedIndex changes. Placement and texts are posted so
     * they see posterLayout's size after the new constraints are laid out.
     */
    private void selectSticker(BXPosterSticker sticker, int position) {
        materialAdapter.getAllList().get(selectedIndex).setIsNew(false);
        selectedIndex = position;
        selectedStickerId = sticker.getId();
        applyStickerLayout(sticker);
        posterLayout.post(() -> applyStickerAndTexts(sticker));
        sticker.setIsNew(true);
        materialAdapter.notifyDataSetChanged();
    }

    private void applyStickerAndTexts(BXPosterSticker sticker) {
        positionPhotoOperate(sticker);
        setTextSamples(sticker.getTextSampleList());
    }

    /**
     * Declining leaves the frame, texts and marker as they were.
     */
    private void confirmSelectSticker(BXPosterSticker sticker, int position, boolean isSure) {
        if (isSure) {
            selectSticker(sticker, position);
        }
    }

    /**
     * Example at density 2 (190dp=380, 70dp=140, 54dp=108), width 980 with cover rect
     * 18,0,472,895. Scale is 2, so the rect is 36,0 to 944,1790 and the height is 1790. There is
     * no room below or above, so top = 1790-108 = 1682. The width 908 fits, so left = 36+264 =
     * 300.
     */
    private void positionPhotoOperate(BXPosterSticker sticker) {
        if (sticker == null) return;
        GestureCropImageView gestureCropImageView = posterLayout.getGestureCropImageView();
        gestureCropImageView.setVisibility(View.VISIBLE);

        // Until the user picks a photo, frames with text samples start with the frame hidden and
        // the others with frame and buttons shown.
        if (!hasUserImage) {
            if (sticker.getTextSampleList() != null && sticker.getTextSampleList().size() > 0) {
                posterLayout.hideFrame();
                photoOperate.setVisibility(View.GONE);
            } else {
                posterLayout.showFrame();
                photoOperate.setVisibility(View.VISIBLE);
            }
        }

        int photoOperateWidth = SizeUtils.dp2px(190);
        int photoOperateHeight = SizeUtils.dp2px(70);
        int top;
        int left;
        // An all-zero rectangle clears posterLayout's rect and centres the buttons 54dp above the
        // bottom.
        if (sticker.getLx() == 0 && sticker.getLy() == 0 && sticker.getRx() == 0 && sticker.getRy() == 0) {
            posterLayout.setRect(null);
            top = posterLayout.getHeight() - SizeUtils.dp2px(54);
            left = (posterLayout.getWidth() - photoOperateWidth) / 2;
        } else {
            Rect rect = new Rect();
            rect.top = sticker.getLy();
            rect.left = sticker.getLx();
            rect.right = sticker.getRx();
            rect.bottom = sticker.getRy();
            posterLayout.setRect(rect);

            int layoutWidth = posterLayout.getWidth();
            int layoutHeight = posterLayout.getHeight();
            // 素材坐标以 490 宽为基准，按实际宽度缩放
            float scale = layoutWidth / 490.0F;
            int realTop = (int) (rect.top * scale);
            int realLeft = (int) (rect.left * scale);
            int realRight = (int) (rect.right * scale);
            int realBottom = (int) (rect.bottom * scale);
            int realWidth = realRight - realLeft;
            // The buttons go 15dp below the rectangle if it leaves their height free underneath.
            // Otherwise they go above it, and failing that 54dp inside its bottom.
            if (layoutHeight - realBottom >= photoOperateHeight) {
                top = realBottom + SizeUtils.dp2px(15);
            } else if (realTop >= photoOperateHeight) {
                top = realTop - photoOperateHeight;
            } else {
                top = realBottom - SizeUtils.dp2px(54);
            }
            // A narrow rectangle is wider-centred, e.g. realLeft 100, realRight 300 at density 2:
            // width 200, offset 90, 300 >= 290, so left = 10, and the 18px clamp below makes it
            // 18.
            if (realWidth >= photoOperateWidth) {
                int offset = (realWidth - photoOperateWidth) / 2;
                left = realLeft + offset;
            } else {
                int offset = (photoOperateWidth - realWidth) / 2;
                int maxRight = layoutWidth - offset;
                if (realRight < realWidth + offset) {//position left
                    left = 0;
                } else if (realRight <= maxRight) {//position right
                    left = realLeft - offset;
                } else {
                    left = layoutWidth - photoOperateWidth;
                }
            }
            // Keeps at least 9dp between the buttons and either side of posterLayout.
            int offset = SizeUtils.dp2px(9);
            if (left < offset) {
                left = offset;
            } else if (layoutWidth < left + photoOperateWidth + offset) {
                left = layoutWidth - photoOperateWidth - offset;
            }
        }
        // Sets the margins on photoOperate's layout params.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) photoOperate.getLayoutParams();
        layoutParams.topMargin = top;
        layoutParams.leftMargin = left;
    }

    /**
     * Each call replaces textItems, with every item marked unedited. selectedStickerId must
     * already be the new frame's id. A null or empty list still calls addPosterTextView with an
     * empty list.
     */
    private void setTextSamples(List<BXPosterStickerTextSample> textSamples) {
        textItems.clear();
        if (textSamples != null && textSamples.size() > 0) {
            for (int i = 0; i < textSamples.size(); i++) {
                StickerTextConfig stickerText = new StickerTextConfig();
                stickerText.setBxPosterStickerTextSample(textSamples.get(i));
                stickerText.setChangeDefaultText(false);
                textItems.add(stickerText);
            }
        }
        posterLayout.addPosterTextView(getChildFragmentManager(), textItems, selectedStickerId);
    }

    /**
     * Uses index 1, the selection made in loadMaterialStickers.
     */
    private void selectDefaultSticker() {
        positionPhotoOperate(displayedStickers.get(1));
        setTextSamples(displayedStickers.get(1).getTextSampleList());
    }

    private void initPhotoOperateButtons() {
        photoOperate.setVisibility(View.GONE);
        photoOperate.findViewById(R.id.tv_photo).setOnClickListener(this::onPhotoClick);
        photoOperate.findViewById(R.id.tv_rotate).setOnClickListener(this::onRotateClick);
        photoOperate.findViewById(R.id.tv_reverse).setOnClickListener(this::onReverseClick);
        photoOperate.findViewById(R.id.tv_text).setOnClickListener(this::onTextClick);
    }

    /**
     * Opens a single-image chooser.
     */
    private void onPhotoClick(View v) {/*更换照片*/
        MediaChooserUtils.showSingleImageChooserDialog(this);
        BxsStatsUtils.recordClickEvent(tag, "tz_pz");
    }

    /**
     * After a 90 degree turn the image is refitted to cover the crop bounds.
     */
    private void onRotateClick(View v) {
        posterLayout.getGestureCropImageView().postRotate(90);
        posterLayout.getGestureCropImageView().setImageToWrapCropBounds();
        BxsStatsUtils.recordClickEvent(tag, "tz_xz");
    }

    private void onReverseClick(View v) {
        posterLayout.getGestureCropImageView().postReverse();
        BxsStatsUtils.recordClickEvent(tag, "tz_jx");
    }

    /**
     * Matches by id, and index equal to the list size means not found. E.g. [opener, A, c1..c5]
     * plus new B gives index 7, then [opener, B, A, c1..c5]. Adding B at the front of
     * materialStickers keeps the next start in the same order. A known material is highlighted and
     * scrolled to instead.
     */
    private void onStickerPicked(BXPosterSticker sticker) {
        if (sticker == null) return;
        int index = 0;
        for (BXPosterSticker localSticker : displayedStickers) {
            if (localSticker.getId().equals(sticker.getId())) {
                break;
            }
            index++;
        }
        if (displayedStickers.size() == index) {//新选的素材
            // Clears the old marker before the insert shifts positions.
            materialAdapter.getAllList().get(selectedIndex).setIsNew(false);
            selectedIndex = 1;
            sticker.setIsNew(true);
            displayedStickers.add(1, sticker);

            if (materialStickers == null) materialStickers = new ArrayList<>();
            materialStickers.add(0, sticker);
            materialAdapter.addAllAndNotifyChanged(displayedStickers, true);
        } else {
            if (selectedIndex != index) {
                materialAdapter.getAllList().get(index).setIsNew(true);
                materialAdapter.getAllList().get(selectedIndex).setIsNew(false);
                selectedIndex = index;
                materialAdapter.notifyDataSetChanged();
            }
            recyclePoster.scrollToPosition(index);
        }
        applyStickerLayout(sticker);
        selectedStickerId = sticker.getId();
        posterLayout.post(() -> refreshStickerAndTexts(sticker));

        GlobalPreferencesManager.getInstance().getCustomPosterMaterialListPreference().set(materialStickers);
    }

    private void refreshStickerAndTexts(BXPosterSticker sticker) {
        positionPhotoOperate(sticker);
        setTextSamples(sticker.getTextSampleList());
    }

    /**
     * Chain: colour dialog, then applyTemplateTextColor, then text dialog, then onTextConfirmed,
     * which adds the text sticker.
     */
    private void onTextClick(View view) {/*精修文案*/
        posterLayout.hideFrame();
        photoOperate.setVisibility(View.GONE);
        CustomPosterTextColorDialog dialog = new CustomPosterTextColorDialog();
        dialog.setOnConfirmClickListener(this::applyTemplateTextColor);
        dialog.show(getChildFragmentManager(), "CustomPosterTextColorDialog");
        BxsStatsUtils.recordClickEvent("CustomPosterFragment", "edit_zdywa", String.valueOf(selectedStickerId));
    }

    /**
     * Result 0 is white and 1 is black. Any other code keeps the current colour, and the text
     * dialog opens either way.
     */
    private void applyTemplateTextColor(int resultCode) {
        if (resultCode == 0) {
            tvTemplate.setTextColor(Color.WHITE);
        } else if (resultCode == 1) {
            tvTemplate.setTextColor(Color.BLACK);
        }

        CustomPosterTextDialog textDialog = new CustomPosterTextDialog();
        textDialog.setOnSendListener(this::onTextConfirmed);
        textDialog.show(getChildFragmentManager(), "customPosterTextDialog");
    }

    /**
     * Nothing happens unless the text is sent.
     */
    private void onTextConfirmed(final String text, boolean isSend) {
        if (isSend) {
            tvTemplate.setText(text);
            addTemplateTextSticker();
        }
    }

    /**
     * tvTemplate renders the text off screen. Waiting for the global layout lets its size fit the
     * new text, and removing the listener first means each call draws once. The text knob
     * drawables stay until an image sticker resets them.
     */
    private void addTemplateTextSticker() {
        stickerLayout.setRemoveRes(R.drawable.sign_aviary_delete_knob_text);
        stickerLayout.setRotateRes(R.drawable.sign_aviary_resize_knob_text);
        tvTemplate.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                tvTemplate.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int width = tvTemplate.getWidth();
                int height = tvTemplate.getHeight();
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                tvTemplate.layout(0, 0, width, height);
                tvTemplate.draw(canvas);
                stickerLayout.addTextSticker(bitmap);
            }
        });
    }

    private void onBackClick(View v) {
        confirmBack();
    }

    /**
     * Decodes on the io scheduler and shows the result on the main thread. Errors go to
     * onLoadError.
     */
    private void loadUserImage(final String image) {
        Subscription subscription = Observable.just(image)
                .subscribeOn(Schedulers.io())
                .map(CustomPosterFragment::loadRotatedBitmap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showGestureBitmap, CustomPosterFragment::onLoadError);
        subscriptions.add(subscription);
    }

    /**
     * For 90 or 270 degrees the limits are swapped because the bitmap is rotated after decoding.
     * E.g. on a 1080x1920 screen, a photo at 90 is decoded within 1920x1080 and ends up within
     * 1080x1920. The last rotate argument lets the library recycle the unrotated source.
     */
    private static Bitmap loadRotatedBitmap(String image) {
        int degree = ImageScalingUtils.getImageSpinAngle(image);
        int widthLimit;
        int heightLimit;
        if (90 == degree || 270 == degree) {
            widthLimit = ScreenUtils.getScreenHeight();
            heightLimit = ScreenUtils.getScreenWidth();
        } else {
            widthLimit = ScreenUtils.getScreenWidth();
            heightLimit = ScreenUtils.getScreenHeight();
        }
        Bitmap source = ImageUtils.getBitmap(image, widthLimit, heightLimit);
        Bitmap bitmap = null;
        if (degree != 0) {
            bitmap = ImageUtils.rotate(source, degree, 0, 0, true);
        } else {
            bitmap = source;
        }
        return bitmap;
    }

    private void showGestureBitmap(Bitmap bitmap) {
        // An undecodable photo comes back as null: the old background and state stay.
        if (bitmap == null) return;
        posterLayout.setGestureBitmap(bitmap);
        hasUserImage = true;
    }

    /**
     * Frame and photo buttons always change together, so they stay in step.
     */
    private void togglePhotoOperate() {
        if (posterLayout.isShowFrame()) {
            posterLayout.hideFrame();
            photoOperate.setVisibility(View.GONE);
        } else {
            posterLayout.showFrame();
            photoOperate.setVisibility(View.VISIBLE);
        }
    }

}
