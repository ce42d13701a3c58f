/*
 * Combines an image picker strip, a count badge and an anonymous toggle above a panel that
 * switches with the soft keyboard, for asking a question. The constructor inflates
 * layout_qa_ask_addimg into this LinearLayout and binds the child views. setupListeners then wires
 * those views, so it must run after binding. The anonymous choice lives only in
 * anonymousContainer's tag as a Boolean, which isAnonymous reads back. Image state stays inside
 * rvAddImage, and the getters here forward to it.
 */
package com.sollevia.bigcontent.qa.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;
import cn.dreamtobe.kpswitch.util.KeyboardUtil;
import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;

import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.R2;
import com.sollevia.util.StringUtils;
import com.sollevia.module.ui.addimg.ImageItem;
import com.sollevia.module.ui.addimg.AddImgRecyclerView;
import com.sollevia.view.widgets.IconFont;

import java.util.ArrayList;
import java.util.List;

/**
 * 提问问题添加图片view
 */
public class AskAddImgView extends LinearLayout {
    @BindView(R2.id.imv_select_image) IconFont imvSelectImage;
    @BindView(R2.id.tv_image_num) TextView tvImageNum;
    @BindView(R2.id.rv_select_image) RelativeLayout rvSelectImage;
    @BindView(R2.id.rv_add_image) AddImgRecyclerView rvAddImage;
    @BindView(R2.id.panel_root) KPSwitchPanelLinearLayout panelRoot;
    @BindView(R2.id.line_top) View lineTop;
    @BindView(R2.id.anonymous_container) View anonymousContainer;
    @BindView(R2.id.tv_anonymous) IconFont anonymous;
    @BindView(R2.id.tv_anonymous_tip) TextView anonymousTip;
    private Context context;
    /**
     * Scratch list refilled by getUploadImgList on every call; callers get this same instance back
     * each time.
     */
    private List<String> imgUrls;
    private AddImgRecyclerView.OnAddImageClickListener addImageClickListener;
    private AddImgRecyclerView.OnItemChangeListener itemChangeListener;
    private AnonymousClickListener anonymousClickListener;

    public AskAddImgView(Context context) {
        this(context, null);
        setupListeners();
    }

    public AskAddImgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflation and binding only; listeners are installed later, in onFinishInflate or the
        // one-argument constructor.
        initView(context);
    }

    public void setOnItemChangeListener(AddImgRecyclerView.OnItemChangeListener itemChangeListener) {
        this.itemChangeListener = itemChangeListener;
    }

    private void setupListeners () {
        // Resets the limit to 3 whenever listeners are installed, so setImgLimit only sticks if
        // called afterwards.
        rvAddImage.setImageSizeLimit(3);
        rvAddImage.setOnItemChangeListener(size -> {
            // The badge shows the current count: size 2 gives a visible "2" and the icon in
            // color_508cee, while size 0 hides the badge and greys the icon.
            if (size > 0 ) {
                tvImageNum.setVisibility(View.VISIBLE);
                tvImageNum.setText(String.valueOf(size));
                imvSelectImage.setTextColor(getResources().getColor(R.color.color_508cee));
            } else {
                tvImageNum.setVisibility(View.GONE);
                tvImageNum.setText("0");
                imvSelectImage.setTextColor(getResources().getColor(R.color.text_gray_black));
            }

            // The outer listener is read at change time, so setting it after inflation still takes
            // effect.
            if (itemChangeListener != null) {
                itemChangeListener.onItemChange(size);
            }
        });

        anonymousContainer.setOnClickListener(v -> {
            if (anonymousClickListener != null) {
                anonymousClickListener.onAnonymousClick();
            }

            // Flips the stored flag, so false becomes true and true becomes false; a null tag,
            // which initView prevents, yields false.
            boolean selected = false;
            if (anonymousContainer.getTag() != null) {
                selected = (boolean) anonymousContainer.getTag();
                if (!selected) {
                    selected = true;
                }else {
                    selected = false;
                }
            }else {
                selected = false;
            }
            // The tag is written before the colours so isAnonymous matches what the user sees.
            anonymousContainer.setTag(selected);
            anonymous.setTextColor(getResources().getColor(selected ? R.color.color_508cee : R.color.text_gray_black));
            anonymousTip.setTextColor(getResources().getColor(selected ? R.color.color_508cee : R.color.text_gray_black));
        });
    }

    private void initView(Context context) {
        this.context = context;
        LayoutInflater.from(this.context).inflate(R.layout.layout_qa_ask_addimg, this);
        ButterKnife.bind(this);
        imgUrls = new ArrayList<>();
        // Starts not anonymous; the click handler treats this tag as the toggle state.
        anonymousContainer.setTag(false);
    }

    public void addImage(ImageItem img) {
        rvAddImage.addImg(img);
    }

    public void attachKeyboardAndSwitch(Activity activity, EditText editText) {
        // The keyboard visibility callback is left empty; only the attach itself matters here.
        KeyboardUtil.attach(activity, panelRoot, visibility -> {
        });

        // rvSelectImage is the trigger that switches panelRoot in place of the soft keyboard for
        // editText; in both branches editText loses focus.
        KPSwitchConflictUtil.attach(panelRoot, rvSelectImage, editText, (view, isShowSoftInput) -> {
            if (isShowSoftInput) {
                editText.clearFocus();
            }else {
                editText.clearFocus();
            }
        });
    }

    public int getFailCount() {
        return rvAddImage.getFailCount();
    }

    public List<String> getUploadImgList() {
        // Rebuilds from scratch on each call and leaves out items with an empty server URL, so
        // three picked images with one unset URL give a list of two.
        imgUrls.clear();
        List<ImageItem> imgItems = rvAddImage.getPathList();
        for (int i = 0; i < imgItems.size(); i++) {
            ImageItem imgItem = imgItems.get(i);
            if (!StringUtils.isEmpty(imgItem.getServerUrl())) {
                imgUrls.add(imgItem.getServerUrl());
            }
        }
        return imgUrls;
    }

    public int getupLoadingCount() {
        return rvAddImage.getUploadingCount();
    }

    public boolean isAnonymous () {
        // A null tag counts as not anonymous.
        return anonymousContainer.getTag()==null?false:(boolean) anonymousContainer.getTag();
    }

    public void notifyUploadStatus(ImageItem bean) {
        rvAddImage.notifyUploadStatus( bean);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Android calls this only when the view is inflated from XML; a view built with the
        // one-argument constructor in code gets these listeners from that constructor.
        setupListeners();

    }

    public void setImgLimit(int limit) {
        rvAddImage.setImageSizeLimit(limit);
    }

    public void setOnAddImageClickListener(AddImgRecyclerView.OnAddImageClickListener listener) {
        this.addImageClickListener = listener;
        // A null listener is stored but not forwarded, so rvAddImage keeps whatever listener it
        // had.
        if (addImageClickListener != null) {
            rvAddImage.setOnAddImageClickListener(this.addImageClickListener);
        }
    }

    public void setOnServerUrlChangeListener(AddImgRecyclerView.OnServerUrlChangedListener listener) {
        // Guards against rvAddImage being unbound, unlike the other forwarders.
        if (rvAddImage != null) {
            rvAddImage.setOnServerUrlChangeListener(listener);
        }
    }

    public void setOnAnonymousClickListener (AnonymousClickListener listener) {
        this.anonymousClickListener = listener;
    }

    /**
     * Notified before the toggle flips, so isAnonymous inside the callback still returns the old
     * value.
     */
    public  interface AnonymousClickListener {
        void onAnonymousClick ();
    }
}
