/*
 * Builds the answer page's bottom bar from one layout inflated into this LinearLayout: an image
 * picker with a count badge, an anonymous toggle and an optional course button. The constructor
 * inflates the layout, binds the child views and then wires the image-count and anonymous
 * listeners, so every public method relies on that binding having run. Image state lives in
 * rvAddImage. The host feeds uploads in through addImage and notifyUploadStatus, and reads results
 * back through getUploadImgList and the fail and uploading counts. Anonymous state is kept as a
 * Boolean tag on tvAnonymous, and the chosen course id in selectCourseId.
 */
package com.sollevia.bigcontent.qa.view;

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

import cn.dreamtobe.kpswitch.util.KeyboardUtil;
import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;

import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.R2;
import com.sollevia.module.ui.addimg.AddImgRecyclerView;
import com.sollevia.module.ui.addimg.ImageItem;
import com.sollevia.util.StringUtils;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.widgets.IconFont;

import java.util.ArrayList;
import java.util.List;

/**
 * 回答页面 添加图片的view
 */

public class AnswerAddImgView extends LinearLayout{
    @BindView(R2.id.imv_select_image) ImageView imvSelectImage;
    @BindView(R2.id.tv_image_num) TextView tvImageNum;
    @BindView(R2.id.rv_select_image) RelativeLayout rvSelectImage;
    @BindView(R2.id.rv_add_image) AddImgRecyclerView rvAddImage;
    @BindView(R2.id.panel_root) KPSwitchPanelLinearLayout panelRoot;
    @BindView(R2.id.line_top) View lineTop;
    @BindView(R2.id.tv_anonymous) TextView tvAnonymous;
    @BindView(R2.id.tv_select_course) BxsCommonButton tvSelectCourse;
    @BindView(R2.id.if_close_select_course) IconFont ifCloseSelectCourse;


    /**
     * Course id from the last setAddCourseButton call; it is null once the close icon resets the
     * button.
     */
    private Long selectCourseId;
    private Context context;
    private AddImgRecyclerView.OnItemChangeListener imgChangeListener;

    /**
     * getUploadImgList clears and refills this same instance on each call, so a list returned
     * earlier changes with the next call.
     */
    private List<String> uploadImgList  ;

    private AnonymousClickListener anonymousClickListener;

    /**
     * Lets the host react to a tap on the anonymous toggle.
     */
    public interface AnonymousClickListener {
        void onAnonymousClick();
    }

    /**
     * Instances created in code pass null attributes and then take the same path as XML inflation.
     */
    public AnswerAddImgView(Context context) {
        this(context, null);
    }

    public AnswerAddImgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        LayoutInflater.from(this.context).inflate(R.layout.layout_qa_answer_addimg, this);
        // Binding must follow inflation and come before bindListeners, since the listeners are set
        // on the bound fields.
        ButterKnife.bind(this);
        bindListeners();
        uploadImgList = new ArrayList<>();
        // Seeding the tag with false means the first tap turns anonymous on; isAnonymous reads
        // this same tag.
        tvAnonymous.setTag(false);
    }

    /**
     * 点击匿名
     * 切换匿名状态及对应的icon和文字颜色
     */
    private void toggleAnonymous(View view) {
        // The host listener runs before the state flips, so during its callback isAnonymous still
        // returns the old value.
        if (anonymousClickListener!= null){
            anonymousClickListener.onAnonymousClick();
        }
        // A null tag counts as not anonymous and stays false after this tap. Otherwise the stored
        // Boolean is inverted: false becomes true, and the text switches to the selected drawable
        // and color_508cee.
        boolean status = false;
        if (tvAnonymous.getTag() != null){
            status = !(boolean) tvAnonymous.getTag();
        }
        tvAnonymous.setTag(status);
        tvAnonymous.setCompoundDrawablesWithIntrinsicBounds(status ? R.drawable.qa_annoyous_select: R.drawable.qa_annoyous, 0, 0, 0);
        tvAnonymous.setTextColor(getResources().getColor(status?R.color.color_508cee: R.color.text_gray_black));
    }

    /**
     * 绑定点击监听
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Android calls onFinishInflate only when this view is inflated from XML. The listeners are
        // already bound in init, so binding them again here only replaces them.
        bindListeners();
    }

    /**
     * Image-count changes go through onImageCountChanged, so the badge updates before the host's
     * imgChangeListener hears of them.
     */
    private void bindListeners() {
        rvAddImage.setOnItemChangeListener(new AddImgRecyclerView.OnItemChangeListener() {
            @Override
            public void onItemChange(int size) {
                onImageCountChanged(size);
            }
        });

        tvAnonymous.setOnClickListener(this::toggleAnonymous);

    }


    /**
     * A positive size shows the badge and the selected icon; for example, size 3 shows "3". At 0
     * the badge is hidden, reset to "0", and the unselected icon returns. The host listener then
     * receives the same size.
     */
    private void onImageCountChanged(int size) {
        if (size > 0) {
            tvImageNum.setVisibility(VISIBLE);
            tvImageNum.setText(String.valueOf(size));
            imvSelectImage.setImageResource(R.drawable.select_image_selected);

        } else {
            tvImageNum.setVisibility(GONE);
            tvImageNum.setText("0");
            imvSelectImage.setImageResource(R.drawable.select_image_unselected_new);
        }
        if (imgChangeListener != null) {
            imgChangeListener.onItemChange(size);
        }
    }

    /**
     * The limit is held by rvAddImage, not by this view.
     */
    public void setImgLimit(int limit) {
        rvAddImage.setImageSizeLimit(limit);
    }

    /**
     * 绑定键盘与图片面板的切换
     *
     * @param act
     * @param etInput 输入框
     */
    public void attachKeyboardAndSwitch(final Activity act, final EditText etInput) {

        // Ties panelRoot to the keyboard of this activity; the callback does nothing with the open
        // state.
        KeyboardUtil.attach(act, panelRoot, AnswerAddImgView::onPanelToggled);

        // Links the panel, the rvSelectImage trigger and the input for the library's
        // keyboard/panel switching; on each switch the callback clears the input's focus.
        cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil.attach(panelRoot, rvSelectImage, etInput,
            (view, isImage) -> onEditFocusChanged(etInput, view, isImage));

    }

    private static void onPanelToggled(boolean isOpen) {
    }

    /**
     * Clears focus from etInput whichever way the switch went.
     */
    private static void onEditFocusChanged(EditText etInput, View view,
        boolean isImage) {
        etInput.clearFocus();
    }


    public void addImage(ImageItem imgItem) {
        rvAddImage.addImg(imgItem);
    }

    public Long getSelectCourseId() {
        return selectCourseId;
    }

    /**
     * A missing tag reads as not anonymous.
     */
    public boolean isAnonymous() {
        if (tvAnonymous.getTag() == null)
            return false;
        else
            return (boolean) tvAnonymous.getTag();
    }

    /**
     * 获取上传服务器成功的图片链接
     *
     * @return
     */
    public List<String> getUploadImgList() {
        // Clearing first keeps results from an earlier call out. Only items with a non-empty
        // server URL are added, in rvAddImage's order; for example, three items where one has no
        // server URL yield a list of two.
        uploadImgList.clear();
        List<ImageItem> list = rvAddImage.getPathList();
        for (int i = 0; i < list.size(); i++) {
            ImageItem item = list.get(i);
            if (!StringUtils.isEmpty(item.getServerUrl())) {
                uploadImgList.add(item.getServerUrl());
            }
        }
        return uploadImgList;
    }

    /**
     * 获取上传图片失败个数
     *
     * @return
     */
    public int getFailCount() {
        // Counts come straight from rvAddImage, so they reflect its items at the moment of the
        // call.
        return rvAddImage.getFailCount();
    }

    /**
     * 获取正在上传图片个数
     *
     * @return
     */
    public int getupLoadingCount() {
        return rvAddImage.getUploadingCount();
    }

    /**
     * 上传图片返回状态
     *
     * @param item
     */
    public void notifyUploadStatus(ImageItem item) {
        rvAddImage.notifyUploadStatus(item);
    }

    public void setOnAddImageClickListener(AddImgRecyclerView.OnAddImageClickListener listener) {
        // A null listener is ignored, so any listener set earlier stays in place.
        if (listener != null) {
            rvAddImage.setOnAddImageClickListener(listener);
        }
    }

    public void setOnServerUrlChangeListener(AddImgRecyclerView.OnServerUrlChangedListener listener) {
        // rvAddImage is null after the binding is unbound, and the call is then skipped.
        if (rvAddImage != null) {
            rvAddImage.setOnServerUrlChangeListener(listener);
        }
    }

    /**
     * 设置回答添加一个课程的信息
     * @param show 是否显示
     * @param title
     * @param courseId  课程id
     * @param clickListener 当展示的时候点击按钮的时候回调
     *                      当是选择完课程的时候，点击关闭，再次setAddCourseButton的时候回调函数是再次调用方法选择课程
     */
    public void setAddCourseButton(boolean show, String title, Long courseId, View.OnClickListener clickListener){
        // The id is stored before any branch, so courseId is recorded even when the button is
        // hidden.
        selectCourseId = courseId;
        if (!show) {
            tvSelectCourse.setVisibility(GONE);
            ifCloseSelectCourse.setVisibility(GONE);
        }else{
            tvSelectCourse.setVisibility(VISIBLE);
            // With a title, the button shows it and loses its click handler, and the close icon
            // appears to clear the choice. Without a title, the button shows the add-course prompt
            // and the close icon is hidden.
            if (!TextUtils.isEmpty(title)){
                tvSelectCourse.setText(title);
                tvSelectCourse.setOnClickListener(null);
                ifCloseSelectCourse.setVisibility(VISIBLE);
                ifCloseSelectCourse.setOnClickListener(v -> resetAddCourseButton(clickListener, v));
            }else{
                tvSelectCourse.setText(R.string.answer_add_course);
                // A null clickListener leaves whatever handler the button had before.
                if (clickListener!= null){
                    tvSelectCourse.setOnClickListener(clickListener);
                }
                ifCloseSelectCourse.setVisibility(GONE);
            }
        }
    }

    /**
     * Returns the button to the prompt state with a null course id, reusing the listener from the
     * call that showed the title, so that handler runs on the next tap.
     */
    private void resetAddCourseButton(View.OnClickListener clickListener, View v) {
        setAddCourseButton(true, null, null, clickListener);
    }


    /**
     * Replaces any earlier listener; passing null stops the callback.
     */
    public void setOnAnonymousClickListener(AnonymousClickListener clickListener){
        anonymousClickListener = clickListener;
    }

}
