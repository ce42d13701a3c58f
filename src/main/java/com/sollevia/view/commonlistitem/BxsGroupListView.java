/*
 * Builds a vertical settings-style list out of sections of single-line rows. A
 * SingleLineItemBuilder collects row options and turns them into a BxsSingleLineListItem. A
 * GroupSection collects rows and an optional title; addSectionToGroup then adds a spacer, the
 * title and the rows as children of a BxsGroupListView and registers the section with it. The
 * group keeps its sections in a SparseArray keyed by insertion order.
 */
package com.sollevia.view.commonlistitem;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.sollevia.view.R;

public class BxsGroupListView extends LinearLayout {

    /**
     * Sections registered by addSectionToGroup, keyed by rising ints; the row views themselves are
     * ordinary children of this LinearLayout.
     */
    private SparseArray<GroupSection> sections = new SparseArray<>();

    public BxsGroupListView(Context context) {
        this(context, null);
    }

    public BxsGroupListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BxsGroupListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    public static SingleLineItemBuilder createBuilder(Context context) {
        SingleLineItemBuilder listItemBuilder = new SingleLineItemBuilder(context);

        return listItemBuilder;
    }

    public static GroupSection newSection(Context context) {
        return new GroupSection(context);
    }

    private void addSection(GroupSection section) {
        // The key is one past the largest key in use, so keys rise in the order sections
        // were added.
        int key = sections.size() == 0 ? 0 : sections.keyAt(sections.size() - 1) + 1;
        sections.append(key, section);
    }

    /**
     * Matches by reference and drops the entry from the registry only; the section's child views
     * stay in the layout.
     */
    public void removeSection(GroupSection section){
        for (int i = 0; i < sections.size(); i++) {
            GroupSection sectionItem = sections.valueAt(i);
            if(sectionItem == section){
                sections.removeAt(i);
            }
        }
    }

    public static class SingleLineItemBuilder {

        private Context context;
        private String rightIconText;
        private int    redDotNum;
        private String leftIconText;
        private String titleText;
        private int    titleColor;
        private String descriptionText;
        private int    descriptionColor;
        private int    imgResource;
        private int    redDotType;

        private boolean                    hasDivider;
        private ImageProvider              imageProvider;
        private boolean                    showSwitch;
        private boolean                    switchChecked;
        private CompoundButton.OnCheckedChangeListener switchListener;

        /**
         * Title and description colors start from library color resources, and rows get a divider
         * unless setHasDivider(false) is called; every other field starts at zero, null or false.
         */
        public SingleLineItemBuilder(Context context) {
            this.context = context;
            titleColor = context.getResources().getColor(R.color.bxs_color_text_primary_dark);
            descriptionColor = context.getResources().getColor(R.color.bxs_color_text_secondary);
            hasDivider = true;
        }

        /**
         * Each call creates a new row view from the current fields. The left icon font is applied
         * before the image resource, because setIconFontLeftSrc hides the image view; a nonzero
         * imgResource then shows the image and hides the icon font, and a non-null imageProvider
         * is applied last. Example: leftIconText "x" plus an imgResource leaves only the image
         * visible.
         */
        public SingleLineListItem buildView() {
            BxsSingleLineListItem view = new BxsSingleLineListItem(context);
            view.setHasDivider(hasDivider);
            view.setTitleColor(titleColor);
            view.setTitleText(titleText);
            view.setDescriptionColor(descriptionColor);
            view.setDescriptionText(descriptionText);
            view.setIconFontLeftSrc(leftIconText);
            view.setIconFontRightSrc(rightIconText);
            view.setRedDot(redDotType, redDotNum);
            // Zero means no image resource was set, so the row keeps the icon font chosen above.
            if (imgResource != 0) {
                view.setImageResource(imgResource);
            }
            view.displayImage(imageProvider);
            if (showSwitch) {
                view.showUiSwitchButton(switchChecked, switchListener);
            } else {
                view.dismissUiSwitchButton();
            }
            return view;
        }

        public SingleLineItemBuilder setDescriptionColor(int descriptionColor) {
            this.descriptionColor = descriptionColor;
            return this;
        }

        public SingleLineItemBuilder setDescriptionText(String descriptionText) {
            this.descriptionText = descriptionText;
            return this;
        }

        public SingleLineItemBuilder setHasDivider(boolean hasDivider) {
            this.hasDivider = hasDivider;
            return this;
        }

        public SingleLineItemBuilder setIconFontLeftRes(String leftIcon) {
            this.leftIconText = leftIcon;
            return this;
        }

        public SingleLineItemBuilder setIconFontRightRes(String rightIcon) {
            this.rightIconText = rightIcon;
            return this;
        }

        public SingleLineItemBuilder setImgResource(int imgResource) {
            this.imgResource = imgResource;
            return this;
        }

        public SingleLineItemBuilder setRedDotNum(int redDotNum) {
            this.redDotNum = redDotNum;
            return this;
        }

        public SingleLineItemBuilder setRedDotType(int redDotType) {
            this.redDotType = redDotType;
            return this;
        }

        public SingleLineItemBuilder setTitleColor(int titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        public SingleLineItemBuilder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        /**
         * Turns the switch on for every row built afterwards; this builder has no setter that
         * turns it back off.
         */
        public SingleLineItemBuilder showUiSwitchButton(boolean checked, CompoundButton.OnCheckedChangeListener l) {
            showSwitch = true;
            switchChecked = checked;
            switchListener = l;
            return this;
        }

    }

    public static class GroupSection {

        private Context context;
        /**
         * Rows keyed 0, 1, 2 and so on in the order added, which lets the index loop in
         * addSectionToGroup look them up with get(i).
         */
        private SparseArray<SingleLineListItem> items;
        /**
         * Null means the section has no title row.
         */
        BxsGroupListHeaderFooterView header;
        private boolean needSectionDivider;

        public GroupSection(Context context) {
            this.context = context;
            items = new SparseArray<>();
            this.needSectionDivider = true;
        }

        private BxsGroupListHeaderFooterView createHeader(String title) {
            return new BxsGroupListHeaderFooterView(context, title);
        }

        /**
         * A null item is ignored and a null listener leaves the item's existing click handling
         * alone; the item is keyed by the current count, so keys stay contiguous.
         */
        public GroupSection addItem(SingleLineListItem item, View.OnClickListener listener) {

            if (item != null) {
                if (listener != null) {
                    item.setOnClickListener(listener);
                }
                items.append(items.size(), item);
            }
            return this;
        }

        /**
         * Adds, in this order, a blank spacer of the section-to-section height, the header if any,
         * then the rows; the last row loses its divider so the section ends without a line. Call
         * it after every addItem and setTitle call, because rows or titles set later are never
         * added to the group.
         */
        public void addSectionToGroup(BxsGroupListView group) {
            if(needSectionDivider){
                LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int)context.getResources().getDimension(R.dimen.bxs_section_to_section));
                View divider = new View(context);
                group.addView(divider, dividerParams);
            }

            if(header != null){
                group.addView(header);
            }

            int size = items.size();
            for (int i = 0; i < size; i++) {
                SingleLineListItem item = items.get(i);
                // Only a row that is a BxsSingleLineListItem has its divider cleared here.
                if(i == size - 1){
                    if(item instanceof BxsSingleLineListItem){
                        ((BxsSingleLineListItem) item).setHasDivider(false);
                    }
                }
                group.addView(item);
            }
            group.addSection(this);
        }

        public GroupSection setNeedSectionDivider(boolean needSectionDivider) {
            this.needSectionDivider = needSectionDivider;
            return this;
        }

        /**
         * Each call builds a new header view and drops the previous one; a null or empty title
         * yields a header that hides itself.
         */
        public GroupSection setTitle(String title) {
            header = createHeader(title);
            return this;
        }

    }
}
