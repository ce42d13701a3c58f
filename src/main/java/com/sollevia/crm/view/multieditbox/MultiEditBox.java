/*
 * Keeps a vertical list of SingleEditBox rows in llBoxContainer so that one field can hold several
 * text values. Title, hint, edit mode, input type and validator settings live in fields. createBox
 * copies them into each new row, and the setters push changed values to rows already present. Rows
 * are added by the add button or by setMultiContent, and removed through the deleteBox callback
 * that each row holds; BoxButtonListener hears of each button add or delete with its index.
 * refreshMode decides which of the add button, the empty placeholder and the row titles are shown,
 * while checkValidity and getMultiContent read all rows in order.
 */
package com.sollevia.crm.view.multieditbox;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.crm.R2;

import java.util.ArrayList;
import java.util.List;
import com.sollevia.crm.R;

/**
 * 多值用编辑框
 */
public class MultiEditBox extends FrameLayout implements BoxDeleteListener {
    /**
     * Every child of this container must be a SingleEditBox, because refreshMode, checkValidity,
     * getMultiContent and the setters cast each child without checking.
     */
    @BindView(R2.id.ll_box_container)
    LinearLayout llBoxContainer;
    @BindView(R2.id.ll_add)
    LinearLayout llAdd;
    @BindView(R2.id.tv_add)
    TextView tvAdd;
    /**
     * Shown instead of rows only in read mode when the container has no children.
     */
    @BindView(R2.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R2.id.tv_empty_title)
    TextView tvEmptyTitle;

    private String title;
    private String hint;
    /**
     * True makes rows editable and shows the add button; false makes rows read-only, and then only
     * the first row shows its title.
     */
    private boolean editMode;
    private BoxButtonListener btnClickListener;
    /**
     * Input type, validator type and emptyAllowed are kept here so that rows created later by
     * createBox get the same settings; validatorType starts at 0 and emptyAllowed at false until a
     * setter runs.
     */
    private int inputType = InputType.TYPE_CLASS_TEXT;
    private int validatorType;
    private boolean emptyAllowed;

    public MultiEditBox(Context context) {
        this(context, null);
    }

    public MultiEditBox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiEditBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // parse the attributes
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MultiEditBox, defStyleAttr, 0);

        // value of the attributes
        title = typedArray.getString(R.styleable.MultiEditBox_mebTitle);
        hint = typedArray.getString(R.styleable.MultiEditBox_mebHint);
        editMode = typedArray.getBoolean(R.styleable.MultiEditBox_mebEditMode, false);

        int titleColorDefault = getResources().getColor(R.color.bxs_color_text_primary_dark);

        // The three attributes are copied into fields before recycling, so initView and later
        // createBox calls can still use them.
        typedArray.recycle();

        // initialize view
        initView();
    }

    /**
     * 创建子View
     *
     * @return 新的子View
     */
    private SingleEditBox createBox() {
        // Title is set before setValidatorType because the row builds its error messages from its
        // current title; setDeleteInterface(this) sends the row's delete click back to deleteBox.
        SingleEditBox editBox = new SingleEditBox(getContext());
        editBox.setTitle(title);
        editBox.setEditMode(editMode);
        editBox.setHintStr(hint);
        editBox.setValidatorType(validatorType,emptyAllowed);
        editBox.setInputType(inputType);
        editBox.setDeleteInterface(this);
        return editBox;
    }

    /**
     * 初始化界面，添加按钮点击事件
     */
    private void initView() {
        inflate(getContext(), R.layout.crm_view_multi_edit_box, this);
        ButterKnife.bind(this);

        // Clears any children the inflated layout may hold, so that the container starts with no
        // rows and the casts elsewhere only ever meet SingleEditBox rows.
        llBoxContainer.removeAllViews();

        llAdd.setOnClickListener((view) -> {
            SingleEditBox box = createBox();
            llBoxContainer.addView(box);
            // addView appends, so the reported index equals the old row count; with 2 rows, the
            // new row reports 2.
            if (btnClickListener != null)
                btnClickListener.onBtnClick(true, llBoxContainer.indexOfChild(box));
        });

        refreshTitle();
        refreshMode();

    }

    /**
     * 更新编辑状态
     */
    private void refreshMode() {
        // In edit mode every row shows its title. In read mode only row 0 does, and the rest get
        // INVISIBLE titles that keep their space, so values line up under the first title.
        if (llBoxContainer != null && llBoxContainer.getChildCount() != 0) {
            for (int i = 0; i < llBoxContainer.getChildCount(); i++) {
                SingleEditBox singleEditBox = (SingleEditBox) llBoxContainer.getChildAt(i);
                singleEditBox.setEditMode(editMode);
                if (editMode) {
                    singleEditBox.showTitleOrNot(true);
                } else {
                    singleEditBox.showTitleOrNot(i == 0);
                }
            }
        }

        if (editMode) {
            llAdd.setVisibility(VISIBLE);
            llEmpty.setVisibility(GONE);
        } else {
            llAdd.setVisibility(GONE);
            // The empty placeholder appears only in read mode with zero rows.
            llEmpty.setVisibility(llBoxContainer.getChildCount() == 0 ? VISIBLE : GONE);
        }
    }

    /**
     * 更新Title
     */
    private void refreshTitle() {
        // Pushes the title to every row and to the add and empty labels; the row's setTitle keeps
        // the text typed so far.
        if (llBoxContainer != null && llBoxContainer.getChildCount() != 0) {
            for (int i = 0; i < llBoxContainer.getChildCount(); i++) {
                SingleEditBox singleEditBox = (SingleEditBox) llBoxContainer.getChildAt(i);
                singleEditBox.setTitle(title);
            }
        }
        tvAdd.setText(title);
        tvEmptyTitle.setText(title);
    }

    /**
     * 获取有效性结果
     *
     * @return 所有子View都有效时为true
     */
    public boolean checkValidity() {
        // Stops at the first invalid row; with no rows the result is true.
        if (llBoxContainer != null && llBoxContainer.getChildCount() != 0) {
            for (int i = 0; i < llBoxContainer.getChildCount(); i++) {
                SingleEditBox box = (SingleEditBox) llBoxContainer.getChildAt(i);
                if (!box.checkValidity())
                    return false;
            }
        }
        return true;
    }

    @Override
    public void deleteBox(View thisBox) {
        // Ignores null and rows that are not in this container. The index is taken before removal,
        // so deleting the middle of 3 rows reports 1.
        if (thisBox != null) {
            int index = llBoxContainer.indexOfChild(thisBox);
            if (index != -1) {
                llBoxContainer.removeView(thisBox);
                if (btnClickListener != null)
                    btnClickListener.onBtnClick(false, index);
            }
        }
    }

    /**
     * Returns null when there are no rows, but an empty list when rows exist and all are blank.
     * Values come trimmed and blank rows are skipped, so list positions can differ from row
     * indexes.
     */
    public List<String> getMultiContent() {
        List<String> strings = null;
        if (llBoxContainer.getChildCount() != 0) {
            strings = new ArrayList<>();
            for (int i = 0; i < llBoxContainer.getChildCount(); i++) {
                SingleEditBox singleEditBox = (SingleEditBox) llBoxContainer.getChildAt(i);
                String singleStr = singleEditBox.getEditContent();
                if (!TextUtils.isEmpty(singleStr)) {
                    strings.add(singleStr);
                }
            }
        }
        return strings;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        refreshMode();
    }

    /**
     * The value is stored for rows created later and also applied to every existing row.
     */
    public void setInputType(int inputType) {
        this.inputType = inputType;
        if (llBoxContainer != null && llBoxContainer.getChildCount() != 0) {
            for (int i = 0; i < llBoxContainer.getChildCount(); i++) {
                SingleEditBox singleEditBox = (SingleEditBox) llBoxContainer.getChildAt(i);
                singleEditBox.setInputType(inputType);
            }
        }
    }

    /**
     * Null leaves the rows untouched. Otherwise every row is replaced by one row per element, in
     * order, without notifying btnClickListener, and an empty list just clears the rows. In read
     * mode a row whose element is empty hides itself.
     */
    public void setMultiContent(List<String> content) {
        if (content != null) {
            if (llBoxContainer.getChildCount() != 0) {
                llBoxContainer.removeAllViews();
            }
            for (int i = 0; i < content.size(); i++) {
                SingleEditBox box = createBox();
                box.setEditContent(content.get(i));
                llBoxContainer.addView(box);
            }
            refreshMode();
        }
    }

    /**
     * Passing null keeps the current listener instead of clearing it.
     */
    public void setOnBtnClickListener(BoxButtonListener boxListener) {
        if (boxListener != null)
            this.btnClickListener = boxListener;
    }

    public void setTitle(String title) {
        this.title = title;
        refreshTitle();
    }

    public void setValidatorType(int validatorType) {
        setValidatorType(validatorType, false);
    }

    /**
     * Stores the settings for future rows and applies them to existing ones; the one-argument
     * overload passes emptyAllowed as false.
     */
    public void setValidatorType(int validatorType, boolean emptyAllowed) {
        this.validatorType = validatorType;
        this.emptyAllowed = emptyAllowed;
        if (llBoxContainer != null && llBoxContainer.getChildCount() != 0) {
            for (int i = 0; i < llBoxContainer.getChildCount(); i++) {
                SingleEditBox singleEditBox = (SingleEditBox) llBoxContainer.getChildAt(i);
                singleEditBox.setValidatorType(validatorType, emptyAllowed);
            }
        }
    }
}
