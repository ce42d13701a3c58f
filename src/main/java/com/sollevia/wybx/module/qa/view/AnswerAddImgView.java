/*
 * Provides the attachment bar under an answer editor: an image toggle with a count badge, an image
 * grid, an anonymous switch and an optional related-course button. The grid reports count changes
 * to the listener set in initListeners, which updates the badge and icon. At submit time, callers
 * read the server URLs, the failure and in-progress counts, the anonymous flag and the selected
 * course id. attachKeyboardAndSwitch must be called with the host activity and its text field so
 * that the panel and the soft keyboard swap cleanly. The anonymous state is kept only in the tag
 * of tvAnonymous.
 */
package com.sollevia.wybx.module.qa.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;

import java.util.ArrayList;
import java.util.List;

public class AnswerAddImgView extends LinearLayout {


    private Context context;
    private List<String> uploadImgList;
    private AddImgRecyclerView.OnItemChangeListener itemChangeListener;
    private AnonymousClickListener anonymousClickListener;

    /**
     * Every call to setAddCourseButton overwrites this, even when the button is hidden, and
     * tapping the close icon resets it to null.
     */
    private Long selectCourseId;//相关课程id
    @BindView(R.id.imv_select_image)
    ImageView imvSelectImage;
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
    TextView tvAnonymous;

    @BindView(R.id.tv_select_course)
    BxsCommonButton tvSelectCourse;
    @BindView(R.id.if_close_select_course)
    IconFont ifCloseSelectCourse;


    /**
     * A view built in code gets no onFinishInflate call, so this constructor attaches the
     * listeners itself once init has bound the views.
     */
    public AnswerAddImgView(Context context) {
        this(context, null);
        initListeners();
    }

    /**
     * init inflates and binds the views here. The listeners are attached later, in
     * onFinishInflate or the one-argument constructor, so that step depends on the views already
     * being bound.
     */
    public AnswerAddImgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);

    }

    private void initListeners() {
        rvAddImage.setOnItemChangeListener(new AddImgRecyclerView.OnItemChangeListener() {
            @Override
            public void onItemChange(int count) {
                // Example: going from 0 to 2 images shows the badge with "2" and the selected
                // icon; removing the last image hides the badge and restores the unselected icon.
                if (count > 0) {
                    tvImageNum.setVisibility(VISIBLE);
                    tvImageNum.setText(String.valueOf(count));
                    imvSelectImage.setImageResource(R.mipmap.select_image_selected);
                } else {
                    tvImageNum.setVisibility(GONE);
                    tvImageNum.setText("0");
                    imvSelectImage.setImageResource(R.mipmap.select_image_unselected_new);
                }
                if (itemChangeListener != null) {
                    itemChangeListener.onItemChange(count);
                }
            }
        });
        // The external callback runs before the tag flips, so calling isAnonymous() inside it
        // still returns the previous state.
        tvAnonymous.setOnClickListener(view -> {
            if (anonymousClickListener != null) {
                anonymousClickListener.onAnonymousClick();
            }
            // A null tag leaves the switch off (false) rather than turning it on; otherwise the
            // stored value is inverted, so the false seeded in init becomes true on the first tap.
            boolean temp = false;
            if (null!=tvAnonymous.getTag()){
                temp = !(boolean) tvAnonymous.getTag();
            }
            tvAnonymous.setTag(temp);
            tvAnonymous.setCompoundDrawablesWithIntrinsicBounds(temp ? R.mipmap.qa_annoyous_select : R.mipmap.qa_annoyous, 0, 0, 0);
            tvAnonymous.setTextColor(getResources().getColor(temp ? R.color.color_508cee : R.color.text_gray_black));
        });
    }

    public void setOnAnonymousClickListener(AnonymousClickListener anonymousClickListener) {
        this.anonymousClickListener = anonymousClickListener;
    }

    private void init(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.layout_answer_addimg, this);
        // Binding has to follow inflation because the bound IDs live in the inflated layout;
        // seeding the tag to false makes the switch start off.
        ButterKnife.bind(this);
        uploadImgList = new ArrayList<>();
        tvAnonymous.setTag(false);
    }

    /**
     * 解决与系统键盘切换冲突问题
     *
     * @param activity
     * @param etTextInput
     */
    public void attachKeyboardAndSwitch(Activity activity, EditText etTextInput) {
        // Hooks panelRoot into the activity's keyboard tracking; the visibility callback is empty,
        // so nothing here reacts to the keyboard showing or hiding.
        KeyboardUtil.attach(activity, panelRoot, isShowing -> {
        });
        // rvSelectImage becomes the control that swaps panelRoot with the keyboard for
        // etTextInput; the text field loses focus in both directions.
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
     * Clears and refills the same list instance on each call, so a reference returned earlier is
     * overwritten. Only items with a non-empty server URL are kept: of three images where one has
     * no server URL, two URLs come back.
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

    /**
     * Reads the tag written by the click handler; a null tag reads as false.
     */
    public boolean isAnonymous() {
        return null == tvAnonymous.getTag() ? false : (boolean) tvAnonymous.getTag();
    }

    public void notifyUploadStatus(final AddImgItem item) {
        rvAddImage.notifyUploadStatus(item);
    }


    public Long getSelectCourseId() {
        return selectCourseId;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initListeners();
    }

    /**
     * 课程按钮
     *
     * @param isCanSelect 是否能被显示
     * @param courseTitle 选中课程的标题
     * @param courseId    选中课程的id
     * @param onClickListener 点击回调
     */
    public void setAddCourseButton(boolean isCanSelect, String courseTitle, Long courseId, View.OnClickListener onClickListener) {
        // Example: (true, "Title", 12L, l) shows the title, stores 12 and shows the close icon;
        // tapping that icon calls back with a null title and id, which stores null and restores
        // the add-course text with l as the click handler.
        selectCourseId = courseId;
        if (!isCanSelect) {
            tvSelectCourse.setVisibility(GONE);
            ifCloseSelectCourse.setVisibility(GONE);
        } else {
            tvSelectCourse.setVisibility(VISIBLE);
            if (!TextUtils.isEmpty(courseTitle)) {
                //如果有选中的课程
                tvSelectCourse.setText(courseTitle);
                // While a course is selected the button itself does nothing on tap; only the close
                // icon changes the selection.
                tvSelectCourse.setOnClickListener(null);
                ifCloseSelectCourse.setVisibility(VISIBLE);
                ifCloseSelectCourse.setOnClickListener(v -> setAddCourseButton(true, null, null, onClickListener));
            } else {
                tvSelectCourse.setText(R.string.answer_add_course);
                // A null listener leaves whatever click listener the button already had.
                if (onClickListener != null) {
                    tvSelectCourse.setOnClickListener(onClickListener);
                }
                ifCloseSelectCourse.setVisibility(GONE);
            }
        }
    }

    public void setOnServerUrlChangeListener(AddImgRecyclerView.OnServerUrlChangeListener onServerUrlChangeListener) {
        if (rvAddImage != null) {
            rvAddImage.setOnServerUrlChangeListener(onServerUrlChangeListener);
        }
    }

    public void setOnAddImageClickListener(AddImgRecyclerView.OnAddImageClickListener onAddImageClickListener) {
        // A null listener is ignored, so the one set earlier stays active.
        if (onAddImageClickListener != null) {
            rvAddImage.setOnAddImageClickListener(onAddImageClickListener);
        }
    }

    public interface AnonymousClickListener {
        void onAnonymousClick();
    }

}
