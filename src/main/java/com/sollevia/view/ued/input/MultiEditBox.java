/*
 * Manages a growable list of SingleEditBox rows under one title. A click on the add area creates a
 * row through createEditBox, which copies the stored width type, title, edit mode, hint, validator
 * and input type. A row's delete icon comes back through deleteBox, and both paths report the row
 * index to the ButtonClickListener. Setters store each value and push it to every existing row, so
 * old and new rows stay configured alike. Every child of boxContainer is cast to SingleEditBox, so
 * only rows made by createEditBox may be placed there.
 */
package com.sollevia.view.ued.input;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollevia.view.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 多个SingleEditBox组合成的View，根据配置改变显示方式。<p>
 * 1.可更改标题<p>
 * 2.添加一个或多个空白SingleEditBox<p>
 * 3.设置校验方式，检查有效性<p>
 * 4.不可编辑状态，编辑状态，都可以直接设置各个SingleEditBox的EditText的内容，都可以获取所有EditText内容<p>
 */
public class MultiEditBox extends FrameLayout implements BoxDeleteListener {

    private LinearLayout boxContainer;
    private TextView addText;

    //标题宽度类型、输入类型、标题、提示、编辑状态
    private int titleWidthType = 1;
    private int inputType = InputType.TYPE_CLASS_TEXT;
    private String title;
    private String hint;
    private boolean editMode;

    private LinearLayout addLayout;
    private LinearLayout emptyLayout;
    private TextView emptyTitle;

    private boolean validatorAllowEmpty;
    private int validatorType;
    private ButtonClickListener btnClickListener;

    public MultiEditBox(Context context) {
        this(context, null);
    }

    public MultiEditBox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiEditBox(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttr(context, attrs, defStyle);
        initViews();
    }

    private void initAttr(Context context, AttributeSet attrs, int defStyle) {
        // Reads title width type (default 1, the 140 width in SingleEditBox), title, hint and edit
        // mode; input type and validator settings come only from setters.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MultiEditBox, defStyle, 0);
        titleWidthType = a.getInt(R.styleable.MultiEditBox_mebTitleWidthType, 1);
        title = a.getString(R.styleable.MultiEditBox_mebTitle);
        hint = a.getString(R.styleable.MultiEditBox_mebHint);
        editMode = a.getBoolean(R.styleable.MultiEditBox_mebEditMode, false);
        getResources().getColor(R.color.bxs_color_text_primary_dark);
        a.recycle();
    }

    private void initViews() {
        View view = inflate(getContext(), R.layout.ued_input_multi_edit_box, this);
        boxContainer = (LinearLayout) view.findViewById(R.id.ll_box_container);
        addLayout = (LinearLayout) view.findViewById(R.id.ll_add);
        addText = (TextView) view.findViewById(R.id.tv_add);
        emptyLayout = (LinearLayout) view.findViewById(R.id.ll_empty);
        emptyTitle = (TextView) view.findViewById(R.id.tv_empty_title);
        // Ensures the container starts with no children, so every later child is a row made here,
        // as the SingleEditBox casts require.
        boxContainer.removeAllViews();
        addLayout.setOnClickListener(MultiEditBox.this::onAddClick);
        refreshTitle();
        // Sets initial visibility: with no rows, view mode shows the empty placeholder and edit
        // mode shows the add area.
        refreshEditMode();
    }

    private void refreshTitle(){
        if(boxContainer!=null&&boxContainer.getChildCount()!=0){
            for(int i=0;i<boxContainer.getChildCount();i++){
                SingleEditBox sep = (SingleEditBox) boxContainer.getChildAt(i);
                sep.setTitle(title);
            }
        }
        addText.setText(title);
        emptyTitle.setText(title);
    }

    private void refreshEditMode(){
        if(boxContainer!=null&&boxContainer.getChildCount()!=0){
            for(int i=0;i<boxContainer.getChildCount();i++){
                SingleEditBox sep = (SingleEditBox) boxContainer.getChildAt(i);
                sep.setEditMode(editMode);
                // In view mode only the first row shows its title; the others turn INVISIBLE and
                // keep their space, so the values line up under one label.
                sep.showTitleOrNot(editMode||i==0);
            }
        }
        if(editMode){
            addLayout.setVisibility(VISIBLE);
            emptyLayout.setVisibility(GONE);
        }else{
            addLayout.setVisibility(GONE);
            // The titled placeholder appears only in view mode with zero rows, for example after
            // setMultiContent with an empty list.
            emptyLayout.setVisibility(boxContainer.getChildCount()==0?VISIBLE:GONE);
        }
    }

    private void onAddClick(View view) {
        SingleEditBox singleEditBox = createEditBox();
        boxContainer.addView(singleEditBox);
        // The index is read after addView, so with two existing rows the new row reports index 2.
        if(btnClickListener!=null)btnClickListener.onBtnClick(true, boxContainer.indexOfChild(singleEditBox));
    }

    private SingleEditBox createEditBox(){
        SingleEditBox singleEditBox = new SingleEditBox(getContext());
        singleEditBox.setTitleWidthType(titleWidthType);
        singleEditBox.setTitle(title);
        // setEditMode(mode) forces editInput true, so in view mode a new row with no content stays
        // GONE until setEditContent gives it text.
        singleEditBox.setEditMode(editMode);
        singleEditBox.setHintStr(hint);
        // Title is set before this call because the row builds its default error messages from its
        // current title.
        singleEditBox.setValidatorType(validatorType,validatorAllowEmpty);
        singleEditBox.setInputType(inputType);
        singleEditBox.setDeleteInterface(this);
        return singleEditBox;
    }

    @Override
    public void deleteBox(View child) {
        if (child == null) return;
        // The index is taken before removal so the listener gets the row's former position;
        // removing the first of three reports 0 and the rest shift down. A view that is not a
        // child gives -1 and nothing happens.
        int index = boxContainer.indexOfChild(child);
        if(index!=-1){
            boxContainer.removeView(child);
            if(btnClickListener!=null)btnClickListener.onBtnClick(false,index);
        }
    }

    /**
     * 提交时校验有效性
     * @return 如果有一项不通过则返回false，如果所有项都通过，返回true（包括无项的情况）
     */
    public boolean checkValidity() {
        boolean isValid = true;
        if(boxContainer!=null&&boxContainer.getChildCount()!=0){
            for(int i=0;i<boxContainer.getChildCount();i++){
                SingleEditBox sep = (SingleEditBox) boxContainer.getChildAt(i);
                // Each row is checked with showError true; the loop stops at the first failing
                // row, so rows after it are not checked or marked.
                isValid = sep.checkValidity();
                if(!isValid) return false;
            }
        }
        return true;
    }

    /**
     * 获取所有非空输入项，无输入框时返回null
     */
    public List<String> getMultiContent(){
        // Null comes back only when there are no rows; rows that are all blank give an empty list
        // instead.
        if(boxContainer.getChildCount()==0)return null;
        List<String> list = new ArrayList<>();
        for(int i=0;i<boxContainer.getChildCount();i++){
            SingleEditBox sep = (SingleEditBox) boxContainer.getChildAt(i);
            String inputStr = sep.getEditContent();
            // getEditContent already trims, so blank rows are dropped: rows "a", "", " b " give
            // [a, b].
            if(!TextUtils.isEmpty(inputStr))list.add(inputStr);
        }
        return list;
    }

    /**
     * 设置是否编辑模式
     */
    public void setEditMode(boolean inEditMode) {
        this.editMode = inEditMode;
        refreshEditMode();
    }

    /**
     *设置输入类型
     */
    public void setInputType(int inputType) {
        // Stored for rows made later and applied to each existing row's EditText.
        this.inputType = inputType;
        if(boxContainer!=null&&boxContainer.getChildCount()!=0){
            for(int i=0;i<boxContainer.getChildCount();i++){
                SingleEditBox sep = (SingleEditBox) boxContainer.getChildAt(i);
                sep.setInputType(inputType);
            }
        }
    }

    /**
     * 清空已有输入框，并为每项内容新建一个输入框
     * @param contents String List，每个元素都会被填入对应的输入框
     */
    public void setMultiContent(List<String> contents) {
        // A null list leaves current rows untouched, while an empty list removes them all.
        if(contents==null)return;
        if(boxContainer.getChildCount()!=0)boxContainer.removeAllViews();
        for(int i=0;i<contents.size();i++){
            SingleEditBox singleEditBox = createEditBox();
            // Content is set before the row is added; rows built here do not trigger the
            // ButtonClickListener.
            singleEditBox.setEditContent(contents.get(i));
            boxContainer.addView(singleEditBox);
        }
        // Recomputes title visibility and the placeholder now that the row count has changed.
        refreshEditMode();
    }

    /**
     * 新建编辑框或者删除时，回调是否为新建以及该输入框的位置
     */
    public void setOnBtnClickListener(ButtonClickListener btnClickListener) {
        // Null is ignored, keeping any listener already set.
        if(btnClickListener!=null)this.btnClickListener = btnClickListener;
    }

    /**
     * 设置框名称
     */
    public void setTitle(String title) {

        this.title = title;
        refreshTitle();
    }

    /**
     * 设置校验类型
     */
    public void setValidatorType(int validatorType) {
        setValidatorType(validatorType,false);
    }

    /**
     * 设置校验类型和是否允许空
     */
    public void setValidatorType(int validatorType,boolean allowEmpty) {
        // Stored so rows created later get the same rule; each existing row rebuilds its messages
        // from its own title.
        this.validatorType = validatorType;
        this.validatorAllowEmpty = allowEmpty;
        if(boxContainer!=null&&boxContainer.getChildCount()!=0){
            for(int i=0;i<boxContainer.getChildCount();i++){
                SingleEditBox sep = (SingleEditBox) boxContainer.getChildAt(i);
                sep.setValidatorType(validatorType,allowEmpty);
            }
        }
    }

}
