/*
 * Provides the attachment bar under a question editor: an icon-font image toggle with a count
 * badge, an image grid limited to three by default, and an anonymous switch made of an icon and a
 * tip text. Count changes flow from the grid through initListeners to the badge and icon color,
 * then on to any listener set with setOnItemChangeListener. attachKeyboardAndSwitch must be called
 * so the panel and the keyboard swap cleanly. At submit time, callers read the server URLs, the
 * counts and isAnonymous, whose state lives in the tag of anonymousContainer.
 */
package com.sollevia.wybx.module.qa.view;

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

import com.sollevia.util.StringUtils;
import com.sollevia.module.ui.addimg.AddImgItem;
import com.sollevia.module.ui.addimg.AddImgRecyclerView;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;

import java.util.ArrayList;
import java.util.List;

public class AskAddImgView extends LinearLayout {


    private Context context;
    private List<String> uploadImgList;
    private AddImgRecyclerView.OnItemChangeListener itemChangeListener;
    private AddImgRecyclerView.OnAddImageClickListener addImageClickListener;
    private AnonymousClickListener anonymousClickListener;
    @BindView(R.id.imv_select_image)
    IconFont imvSelectImage;
    @BindView(R.id.tv_image_num)
    TextView tvImageNum;
    @BindView(R.id.rv_select_image)
    RelativeLayout rvSelectImage;
    @BindView(R.id.rv_add_image)
    AddImgRecyclerView rvAddImage;
    @BindView(R.id.panel_root)
    KPSwitchPanelLinearLayout panelRoot;
    @BindView(R.id.line_top)
    View lineTop;
    @BindView(R.id.tv_anonymous)
    IconFont anonymous;
    @BindView(R.id.anonymous_container)
    View anonymousContainer;
    @BindView(R.id.tv_anonymous_tip)
    TextView anonymousTip;

    /**
     * A view built in code gets no onFinishInflate call, so the listeners are attached here once
     * init has bound the views.
     */
    public AskAddImgView(Context context) {
        this(context, null);
        initListeners();
    }

    public AskAddImgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);

    }

    private void initListeners() {
        // Sets the default limit of three images; a later setImgLimit call replaces it.
        rvAddImage.setImageSizeLimit(3);
        rvAddImage.setOnItemChangeListener(new AddImgRecyclerView.OnItemChangeListener() {
            @Override
            public void onItemChange(int count) {
                // The icon-font glyph is recolored instead of swapped: color_508cee with one or
                // more images, text_gray_black at zero.
                if (count > 0) {
                    tvImageNum.setVisibility(VISIBLE);
                    tvImageNum.setText(String.valueOf(count));
                    imvSelectImage.setTextColor(getResources().getColor(R.color.color_508cee));
                } else {
                    tvImageNum.setVisibility(GONE);
                    tvImageNum.setText("0");
                    imvSelectImage.setTextColor(getResources().getColor(R.color.text_gray_black));
                }
                // The outer listener gets the same count only after the badge has been updated.
                if (itemChangeListener != null) {
                    itemChangeListener.onItemChange(count);
                }
            }
        });
        // The whole container is the tap target; the callback runs before the tag flips, so
        // isAnonymous() inside it still reports the old state.
        anonymousContainer.setOnClickListener(view -> {
            if (anonymousClickListener != null) {
                anonymousClickListener.onAnonymousClick();
            }
            // A null tag stays false; otherwise the state inverts, so the false seeded in init
            // turns true on the first tap and both the icon and the tip take color_508cee.
            boolean temp = false;
            if (null != anonymousContainer.getTag()) {
                temp = !(boolean) anonymousContainer.getTag();
            }
            anonymousContainer.setTag(temp);
            int colorid = temp ? R.color.color_508cee : R.color.text_gray_black;
            anonymous.setTextColor(getResources().getColor(temp ? R.color.color_508cee : R.color.text_gray_black));
            anonymousTip.setTextColor(getResources().getColor(colorid));
        });
    }

    private void init(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.layout_ask_addimg, this);
        ButterKnife.bind(this);
        uploadImgList = new ArrayList<>();
        // The anonymous state is seeded on the container, because that is the view both the click
        // handler and isAnonymous read.
        anonymousContainer.setTag(false);
    }

    /**
     * 解决与系统键盘切换冲突问题
     *
     * @param activity
     * @param etTextInput
     */
    public void attachKeyboardAndSwitch(Activity activity, EditText etTextInput) {
        KeyboardUtil.attach(activity, panelRoot, isShowing -> {
        });
        KPSwitchConflictUtil.attach(panelRoot, rvSelectImage, etTextInput, (v, switchToPanel) -> {
            if (switchToPanel) {
                etTextInput.clearFocus();
            } else {
                etTextInput.clearFocus();
            }
        });
    }


    public void addImage(AddImgItem item) {
        rvAddImage.addImg(item);
    }

    public void setImgLimit(int imgLimit) {
        rvAddImage.setImageSizeLimit(imgLimit);
    }

    /**
     * Reuses and refills the same list on each call; images whose server URL is empty are skipped.
     */
    public List<String> getUploadImgList() {
        uploadImgList.clear();
        List<AddImgItem> pathList = rvAddImage.getPathList();
        for (int i = 0; i < pathList.size(); i++) {
            AddImgItem item = pathList.get(i);
            if (!StringUtils.isEmpty(item.getServerUrl())) {
                uploadImgList.add(item.getServerUrl());
            }
        }
        return uploadImgList;
    }

    /**
     * 失败图片数量
     *
     * @return
     */
    public int getFailCount() {
        return rvAddImage.getFailCount();
    }

    /**
     * 上传数量
     *
     * @return
     */
    public int getupLoadingCount() {
        return rvAddImage.getupLoadingCount();
    }

    public boolean isAnonymous() {
        return null == anonymousContainer.getTag() ? false : (boolean) anonymousContainer.getTag();
    }

    public void notifyUploadStatus(final AddImgItem item) {
        rvAddImage.notifyUploadStatus(item);
    }


    public void setOnServerUrlChangeListener(AddImgRecyclerView.OnServerUrlChangeListener onServerUrlChangeListener) {
        if (rvAddImage != null) {
            rvAddImage.setOnServerUrlChangeListener(onServerUrlChangeListener);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initListeners();
    }

    public void setOnAddImageClickListener(AddImgRecyclerView.OnAddImageClickListener listener) {
        this.addImageClickListener = listener;
        // A null listener is stored but not passed to the grid, so the grid keeps its earlier one.
        if (listener!=null) {
            rvAddImage.setOnAddImageClickListener(listener);
        }
    }

    public void setOnItemChangeListener(AddImgRecyclerView.OnItemChangeListener listener) {
        this.itemChangeListener = listener;
    }

    public void setOnAnonymousClickListener(AnonymousClickListener anonymousClickListener) {
        this.anonymousClickListener = anonymousClickListener;
    }

    public interface AnonymousClickListener {
        void onAnonymousClick();
    }

}
