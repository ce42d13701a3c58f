/*
 * A text block that shows at most showLines lines under a shade, with a toggle label that expands
 * it to full length unless the view is locked. setText measures the new text just before drawing
 * to decide whether the toggle is needed at all, and reapplies the current expanded flag. Each
 * click flips the state, updates the flag and notifies an optional listener.
 */
package com.sollevia.course.coursevideodetail.tabfragment.itemview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.course.R;

public class ExpandTextView extends ConstraintLayout{

    public interface ExpandStatusListener {
        public void statusChange(boolean isExpand);
    }

    /**
     * The collapsed line limit. It is read from the showLines attribute with a default of 4. The
     * Context-only constructor leaves it at 0, in which case initView sets no limit.
     */
    private int showLines;
    private boolean expanded;
    private TextView expandText;
    private View leftView;
    private View rightView;
    private TextView contentText;
    private View shadeView;
    private ExpandStatusListener statusListener;
    /**
     * When true, tapping to expand shows a toast instead of expanding, while collapsing still
     * works.
     */
    private boolean locked;

    public ExpandTextView(Context context) {
        super(context);
        initView();
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        // Attributes must be read before initView, because initView applies showLines to the
        // content view.
        super(context, attrs);
        readAttributes(attrs);
        initView();
    }

    public ExpandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_expand_text, this);
        contentText = findViewById(R.id.tv_content);
        if (showLines > 0) {
            contentText.setMaxLines(showLines);
        }
        expandText = findViewById(R.id.tv_expand);
        leftView = findViewById(R.id.view_left);
        rightView = findViewById(R.id.view_right);
        shadeView = findViewById(R.id.view_shade);
        expandText.setOnClickListener(this::onExpandClick);
    }

    private void readAttributes(AttributeSet attrs) {
        TypedArray a = getContext().getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.ExpandTextView,
                0, 0
        );
        try {
            showLines = a.getInt(R.styleable.ExpandTextView_showLines, 4);
        } finally {
            // A TypedArray must be recycled even if reading throws, hence the finally.
            a.recycle();
        }
    }

    private void onExpandClick(View view) {
        // The current state is taken from the label text, not from expanded. This method and
        // setText keep the label and the flag in step.
        if ("展开更多".equals(expandText.getText().toString().trim())) {
            if (locked) {
                BxsToastUtils.showShortToast("请购买系列课程");
            } else {
                shadeView.setVisibility(GONE);
                contentText.setMaxLines(Integer.MAX_VALUE);
                expandText.setText("点击收起");
                setExpand(true);
            }
        } else {
            shadeView.setVisibility(VISIBLE);
            contentText.setMaxLines(showLines);
            expandText.setText("展开更多");
            setExpand(false);
        }

        // The listener hears every click, including a locked one. A locked click reports false
        // because nothing expanded.
        if (statusListener != null) {
            statusListener.statusChange(isExpand());
        }
    }

    public boolean isExpand() {
        return expanded;
    }

    /**
     * Only stores the flag. The view changes on the next setText or click.
     */
    public void setExpand(boolean expand) {
        expanded = expand;
    }

    public void setExpandStatusListener(ExpandStatusListener expandStatusListener) {
        this.statusListener = expandStatusListener;
    }

    public void setLock(boolean lock) {
        this.locked = lock;
    }

    public void setText(CharSequence charSequence) {
        // The listener is added before the text is set, so its first pre-draw sees the new layout
        // and line count. It removes itself, so it runs once per setText.
        contentText.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                contentText.getViewTreeObserver().removeOnPreDrawListener(this);
                // Example: with showLines 4, text laid out in 6 lines shows the toggle and, if not
                // expanded, clips to 4 lines under the shade. Text of 3 lines hides the toggle,
                // both side views and the shade.
                if (contentText.getLineCount() > showLines) {
                    if (expanded) {
                        shadeView.setVisibility(GONE);
                        contentText.setMaxLines(Integer.MAX_VALUE);
                        expandText.setText("点击收起");
                    } else {
                        shadeView.setVisibility(VISIBLE);
                        contentText.setMaxLines(showLines);
                        expandText.setText("展开更多");
                    }
                    expandText.setVisibility(VISIBLE);
                    leftView.setVisibility(VISIBLE);
                    rightView.setVisibility(VISIBLE);
                } else {
                    expandText.setVisibility(GONE);
                    leftView.setVisibility(GONE);
                    rightView.setVisibility(GONE);
                    shadeView.setVisibility(GONE);
                }
                // Returning true lets this frame draw.
                return true;
            }
        });
        contentText.setText(charSequence);
    }

}
