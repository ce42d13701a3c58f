/*
 * Converts learning category and series responses into flat lists of BXLLearningSection items for
 * a module adapter, keyed by layout type. toBXLCategoryData keeps registered section types and
 * stores the "3" section aside as headerSection. It merges every "4" section into one
 * MarqueeModule, splits grid sections "0", "1" and "2" into GridModule rows of 1, 2 or 3 items,
 * and may add an inside-banner entry after a grid. toBXLSeriesData adds an optional header, then
 * turns each group into a "0" section and rows of one item, with needsDivider placing the shared
 * dividerSection between entries.
 */
package com.sollevia.bigcontent.study.views.modules.base;

import android.text.TextUtils;

import com.sollevia.bxs.model.learning.newVersion.BXLLearningCategory;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningSection;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningSeries;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningSeriesGroup;
import com.sollevia.bxs.model.learning.newVersion.BXLearningIndividuationModule;
import com.sollevia.view.moduleadapter.ModuleTypeRegistry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import com.sollevia.bigcontent.R;

public class Modules {
    /**
     * 模块adapter类型, 用于根据type选择要加载的视图
     */
    public static final ModuleTypeRegistry adapter = new ModuleTypeRegistry.Builder()
            .register("3", R.layout.widget_study_series_main_banner)
            .register("4", R.layout.module_study_series_marquee)
            .register("5", R.layout.module_study_series_small_subject)    //(小标题)
            .register("6", R.layout.module_study_series_big_subject)      //(大标题)
            .register("0", R.layout.module_study_series_article)
            .register("1", R.layout.module_study_series_video)
            .register("2", R.layout.module_study_series_audio)
            .register("client_defined_type_inside_banner", R.layout.module_study_series_inside_banner)
            .register("client_defined_type_divider", R.layout.module_study_series_divider)
            .register("client_defined_type_series_header", R.layout.module_study_series_header)
            .build();

    /**
     * A key here gives its entry a divider in front when it follows another input section;
     * needsDivider checks this list against the current section.
     */
    private static final List<String> dividerBeforeTypes = Collections.unmodifiableList(Arrays.asList(
            "5",                                                    //(小标题)
            "6",                                                    //(大标题)
            "1",
            "2",
            "0",
            "client_defined_type_inside_banner"                     //banner
    ));

    /**
     * A key here puts a divider after its entry; needsDivider checks this list against the
     * previous input section. It holds the same keys as dividerBeforeTypes.
     */
    private static final List<String> dividerAfterTypes = Collections.unmodifiableList(Arrays.asList(
            "5",                                                    //(小标题)
            "6",                                                    //(大标题)
            "1",
            "2",
            "0",
            "client_defined_type_inside_banner"
    ));

    /**
     * "4" is listed, but toBXLCategoryData sends "4" sections to the marquee before this list is
     * checked.
     */
    private static final List<String> gridLayoutTypes = Collections.unmodifiableList(Arrays.asList(
            "4",                                                    //marquee
            "1",
            "2",
            "0"
    ));

    /**
     * 章节
     */
    public static class SeriesData {
        /**
         * 模块化后的数据List
         */
        public List<BXLLearningSection> sections;

        /**
         * The raw series response, kept next to its converted sections.
         */
        public BXLLearningSeries series;
    }

    /**
     * 分类
     */
    public static class CategoryData {
        /**
         * 原始数据
         */
        public BXLLearningCategory category;

        /**
         * Holds the last "3" section found in the category, which is kept here instead of in
         * sections; null when there is none.
         */
        public BXLLearningSection headerSection;

        public List<BXLLearningSection> sections;

        public boolean showAll;

        /**
         * Taken unchanged from the category.
         */
        public List<BXLearningIndividuationModule> moduleList;
    }

    /**
     * 章节header，app的模块化排列方式决定的。
     * 借用{@link BXLLearningSection}
     */
    public static class SeriesHeaderModule extends BXLLearningSection {
        private String seriesUrl;
        private String seriesTitle;
        private String seriesDesc;

        public SeriesHeaderModule(String seriesUrl, String seriesTitle, String seriesDesc) {
            this.seriesUrl = seriesUrl;
            this.seriesTitle = seriesTitle;
            this.seriesDesc = seriesDesc;
        }

        @Override
        public String getLayoutType() {
            // This key is registered to the series header layout, so the adapter can render this
            // local object like a server section.
            return "client_defined_type_series_header";
        }

        public String getSeriesDesc() {
            return seriesDesc;
        }

        public String getSeriesTitle() {
            return seriesTitle;
        }

        public String getSeriesUrl() {
            return seriesUrl;
        }

        public void setSeriesDesc(String seriesDesc) {
            this.seriesDesc = seriesDesc;
        }

        public void setSeriesTitle(String seriesTitle) {
            this.seriesTitle = seriesTitle;
        }

        public void setSeriesUrl(String seriesUrl) {
            this.seriesUrl = seriesUrl;
        }
    }

    /**
     * 自定义分割线Model
     */
    public static class BXLDividerModule extends BXLLearningSection {
        @Override
        public String getLayoutType() {
            return "client_defined_type_divider";
        }
    }

    /**
     * 横向marquee，借用了{@link BXLLearningSection}
     */
    public static class MarqueeModule extends BXLLearningSection {

        /**
         * Collects the marquee sections of the whole category in input order, even when other
         * sections lie between them.
         */
        private List<BXLLearningSection> sections;

        public MarqueeModule() {
            this.sections = new ArrayList<>();
        }

        public void addData(BXLLearningSection data) {
            this.sections.add(data);
        }

        @Override
        public String getLayoutType() {
            // Uses the same key as a server marquee section, so the merged module renders with the
            // marquee layout.
            return "4";
        }

        public List<BXLLearningSection> getMarqueeList() {
            return sections;
        }
    }



    /**
     * 九宫格的一行
     */
    public static class GridModule extends BXLLearningSection {
        /**
         * Zero-based row index within its section's split; row 0 is the first row.
         */
        private int rowNumber;
        /**
         * The most items this row may hold; addBXLNews rejects any more.
         */
        private int spanCount;
        private String layoutType;
        /**
         * True only for the last row of a section that is not final; see isLastRow.
         */
        private boolean showFooterView;
        private boolean showMoreButton = true;
        private List<BXLLearningNewsInfo> newsList = new ArrayList<>();
        private BXLLearningSection section;
        private boolean multiple;
        /**
         * The group's order in a series; 0 for category grids.
         */
        private long orderNum;

        public GridModule(String layoutType, int rowNumber, int spanCount, boolean showFooterView, BXLLearningSection section) {
            this.layoutType = layoutType;
            this.rowNumber = rowNumber;
            this.spanCount = spanCount;
            this.showFooterView = showFooterView;
            this.section = section;
        }

        public void addBXLNews(BXLLearningNewsInfo news) {
            // The splitting loop starts a new row at each multiple of spanCount, so it never
            // reaches this limit. A direct caller that adds more than spanCount items gets the
            // exception.
            if (newsList.size() == spanCount) {
                throw new IllegalStateException("It already has" + spanCount + " bxlNews, can't add any more!");
            }
            newsList.add(news);
        }

        @Override
        public String getLayoutType() {
            return layoutType;
        }

        @Override
        public String getName() {
            // Delegates to the wrapped section, so every row of a section reports the same name
            // and section id.
            return section.getName();
        }

        @Override
        public List<BXLLearningNewsInfo> getNewsInfoList() {
            // Returns only this row's items, not the whole section's list.
            return newsList;
        }

        public long getOrderNum() {
            return orderNum;
        }

        public int getRowNumber() {
            return rowNumber;
        }

        @Override
        public Integer getSectionId() {
            return section.getSectionId();
        }

        public int getSpanCount() {
            return spanCount;
        }

        public boolean isFirstRow() {
            return rowNumber == 0;
        }

        public boolean isMultiple() {
            return multiple;
        }

        public boolean isShowFooterView() {
            return showFooterView;
        }

        public boolean isShowMoreButton() {
            return showMoreButton;
        }

        public void setIsMultiple(boolean isMultiple) {
            this.multiple = isMultiple;
        }

        public void setOrderNum(long orderNum) {
            this.orderNum = orderNum;
        }

        public void setShowMoreButton(boolean showMoreButton) {
            this.showMoreButton = showMoreButton;
        }
    }

    /**
     * One shared instance is used for every divider. toBXLCategoryData relies on this when it
     * compares with != to find a divider already at the end.
     */
    public static final BXLLearningSection dividerSection = new BXLDividerModule();

    /**
     * 对接后台数据，转成本地模块化数据
     *
     * @param category 接口返回的分类数据
     * @return model, 模块化数据
     */
    public static CategoryData toBXLCategoryData(BXLLearningCategory category) {
        // Returns null for a null category and for a null or empty section list, so callers must
        // handle null before reading CategoryData.
        if (category == null) {
            return null;
        }
        List<BXLLearningSection> sections = category.getSectionList();
        List<BXLearningIndividuationModule> moduleList = category.getModuleList();
        List<BXLLearningSection> viewSections = new ArrayList<>();

        if (sections == null || sections.isEmpty()) {
            return null;
        }

        CategoryData data = new CategoryData();
        data.category = category;
        data.sections = viewSections;
        data.moduleList = moduleList;

        BXLLearningSection section;
        String layoutType = null;
        MarqueeModule marqueeModule = null;

        for (int i = 0, size = sections.size(); i < size; i++) {
            section = sections.get(i);

            // 只添加注册过的模板类型
            layoutType = section.getLayoutType();
            // A dropped section still counts as the previous section for the next divider check,
            // which reads the raw input list.
            if (!adapter.hasRegistered(layoutType)) {
                continue;
            }

            // 单独处理特殊的一个类型
            if (TextUtils.equals(layoutType, "3")) {
                // A header section never reaches viewSections, and a later "3" replaces an earlier
                // one.
                data.headerSection = section;
                continue;
            }

            // 满足条件时需要前置分割线
            if (i >= 1 && needsDivider(sections.get(i - 1), section)) {
                viewSections.add(dividerSection);
            }

            // 如果当前是marquee类型
            if (TextUtils.equals(layoutType, "4")) {

                // 尚未创建，新建一个
                if (marqueeModule == null) {
                    // Every marquee section, even one that is not adjacent, goes into the single
                    // module created at the first. That module gets a divider only if a "3" header
                    // section came earlier and no divider already stands right before it.
                    if (data.headerSection != null && (viewSections.isEmpty()
                            || viewSections.get(viewSections.size() - 1) != dividerSection)) {
                        viewSections.add(dividerSection);
                    }
                    marqueeModule = new MarqueeModule();
                    viewSections.add(marqueeModule);
                }
                // Later "4" sections only add their data here; none of them adds itself to
                // viewSections.
                marqueeModule.addData(section);
                continue;
            }

            // 网格类型，按列数拆分成行
            if (gridLayoutTypes.contains(layoutType)) {
                List<GridModule> modules;
                //网格两列
                if (TextUtils.equals(layoutType, "1")) {
                    // Two items per row, so five items give three rows.
                    modules = toGridModules("1", section, 2);
                    viewSections.addAll(modules);
                } else if (TextUtils.equals(layoutType, "2")) {
                    //网格三列
                    modules = toGridModules("2", section, 3);
                    viewSections.addAll(modules);
                } else if (TextUtils.equals(layoutType, "0")) {
                    //文章单列
                    modules = toGridModules("0", section, 1);
                    viewSections.addAll(modules);
                }
                //存在的话，先加个分割线，下面再加banner
                if (section.getAdvInfo() != null) {
                    // With advInfo, the grid rows are followed by a divider and then a banner
                    // entry, which falls through to the add at the end of the loop. Without
                    // advInfo only the rows are added, not the section itself.
                    viewSections.add(dividerSection);
                    section = section.cloneThis();
                    section.setLayoutType("client_defined_type_inside_banner");
                } else {
                    continue;
                }
            }
            // Reached by "5" and "6" sections, by other registered keys, and by inside-banner
            // entries made from grids.
            viewSections.add(section);
        }
        return data;
    }

    /**
     * 对接后台数据，转成本地模块化数据
     *
     * @param series 接口返回的后台数据
     * @return model, 模块化数据
     */
    public static SeriesData toBXLSeriesData(BXLLearningSeries series) {
        // Only a null series returns null. A series with no groups still returns data holding at
        // most the header and its divider.
        if (series == null) {
            return null;
        }
        List<BXLLearningSection> viewSections = new ArrayList<>();
        SeriesData data = new SeriesData();
        data.sections = viewSections;
        data.series = series;

        //章节的名字、描述部分
        if (!TextUtils.isEmpty(series.getTitle())) {
            // The header is added only for a non-empty title, and a divider always follows it.
            viewSections.add(new SeriesHeaderModule(series.getSeriesDetailImg(),
                    series.getTitle(),
                    series.getNewsDesc()));
            viewSections.add(dividerSection);
        }

        // 开始从展示章节的对象中，取出section分开处理
        List<BXLLearningSeriesGroup> groupList = series.getGroupList();
        if (groupList == null || groupList.isEmpty()) {
            return data;
        }

        BXLLearningSeriesGroup group;
        BXLLearningSection section;

        //章节中分组是否大于1
        boolean isMultiple = groupList.size() > 1;

        for (int i = 0, size = groupList.size(); i < size; i++) {
            group = groupList.get(i);

            // 将分组转成 section
            section = groupToSection(group);

            // 如果可以添加分割线
            if (i >= 1 && needsDivider(groupToSection(groupList.get(i - 1)), section)) {
                // Every groupToSection result has layout "0", which is in both divider lists, so
                // each group after the first is preceded by a divider. The previous group is
                // converted again just for this check.
                viewSections.add(dividerSection);
            }

            // Builds rows of one item with no more button. isMultiple is true only when the series
            // has more than one group, and each row carries the group's order number.
            List<GridModule> modules = toGridModules("0", section, 1, false, isMultiple, group.getOrderNum());
            viewSections.addAll(modules);
        }
        return data;
    }


    /**
     * 将纯文本以及 网格转成用于单条展示的数据
     */
    public static List<GridModule> toGridModules(String layoutType, BXLLearningSection section, int spanCount) {
        // Defaults to showing the more button.
        return toGridModules(layoutType, section, spanCount, true);
    }

    /**
     * 将纯文本以及 网格转成用于单条展示的数据
     *
     * @param section       纯文本以及 网格数据
     * @param spanCount     每一行的数据个数
     * @param showMoreBtton 是否显示更多
     * @return GridModule s
     */
    public static List<GridModule> toGridModules(String layoutType, BXLLearningSection section, int spanCount, boolean showMoreBtton) {
        // Defaults to multiple set to true and order number 0, as used for category grids.
        return toGridModules(layoutType, section, spanCount, showMoreBtton, true, 0);
    }

    /**
     * 将纯文本以及 网格转成用于单条展示的数据
     *
     * @param section       纯文本以及 网格数据
     * @param spanCount     每一行的数据个数
     * @param showMoreButton 是否显示更多
     * @param multiple      是否有多个分组
     * @return GridModule s
     */
    public static List<GridModule> toGridModules(String layoutType, BXLLearningSection section,
                                                 int spanCount, boolean showMoreButton,
                                                 boolean multiple, long orderNum) {
        // Returns an empty list for a null section, a null item list or zero items.
        List<GridModule> modules = new ArrayList<>();

        if (section == null || section.getNewsInfoList() == null) {
            return modules;
        }
        int rowCount;
        // 数据不完整时，最后一行显示footer
        boolean final_ = !section.getIsFinal();

        List<BXLLearningNewsInfo> newsList = section.getNewsInfoList();
        // 按照spanCount分行
        int newsCount = newsList.size();
        // rowCount is the ceiling of newsCount divided by spanCount. For example, 5 items with
        // span 2 give 2 with a remainder, so 3 rows.
        if (newsCount % spanCount == 0) {
            rowCount = newsCount / spanCount;
        } else {
            rowCount = newsCount / spanCount + 1;
        }

        if (newsCount == 0) {
            return modules;
        }

        // The first row is created before the loop. final_ is true when the section is not final,
        // so only the last row of an incomplete section shows the footer.
        GridModule module = new GridModule(layoutType, 0, spanCount, isLastRow(final_, 0, rowCount), section);
        module.setShowMoreButton(showMoreButton);
        module.setIsMultiple(multiple);
        module.setOrderNum(orderNum);
        modules.add(module);

        for (int i = 0; i < newsCount; ) {
            module.addBXLNews(newsList.get(i));
            i++;
            // A new row starts when i reaches a multiple of spanCount and items remain. Trace with
            // 5 items and span 2: items 0 and 1 fill row 0, row 1 is made at i = 2 for items 2 and
            // 3, row 2 is made at i = 4 for item 4, and at i = 5 the loop ends without an empty
            // row. Row 2 equals rowCount - 1, so only that row gets the footer flag.
            if (i < newsCount && i % spanCount == 0) {
                // 发现下一个数据时下一行的了..
                int row = i / spanCount;

                // 单独新建一个row出来
                module = new GridModule(layoutType, row, spanCount, isLastRow(final_, row, rowCount), section);
                module.setShowMoreButton(showMoreButton);
                module.setIsMultiple(multiple);
                module.setOrderNum(orderNum);
                modules.add(module);
            }
        }
        return modules;
    }

    private static BXLLearningSection groupToSection(BXLLearningSeriesGroup group) {
        List<BXLLearningNewsInfo> newsInfoList = group.getNewsInfoList();
        int size = newsInfoList.size();
        // A null or non-positive showNum means every item is shown.
        int showNum = group.getShowNum() == null || group.getShowNum() <= 0 ? size : group.getShowNum();

        if (size > showNum) {
            // Example: seven items with showNum 5 keep the first five, and isFinal becomes false,
            // so toGridModules gives the last of those five rows the footer. subList returns a
            // view backed by the group's list.
            newsInfoList = newsInfoList.subList(0, showNum);
        }

        BXLLearningSection section = new BXLLearningSection();
        section.setName(group.getTitle());
        section.setNewsInfoList(newsInfoList);
        section.setLayoutType("0");
        section.setIsFinal(size <= showNum);

        return section;
    }

    private static boolean needsDivider(BXLLearningSection previousSection, BXLLearningSection currentSection) {
        // A divider goes between two entries when the previous layout is in dividerAfterTypes or
        // the current one is in dividerBeforeTypes.
        return dividerAfterTypes.contains(previousSection.getLayoutType()) ||
                dividerBeforeTypes.contains(currentSection.getLayoutType());
    }

    private static boolean isLastRow(boolean final_, int rowNumber, int totalRowCount) {
        // False for every row when final_ is false, that is, when the section is complete.
        return final_ && (rowNumber == totalRowCount - 1);
    }
}
