/*
 * Builds flat RecyclerView item lists from learning data. toBXLCategoryData walks a category's
 * sections in order: it drops types with no registered layout and pulls the banner out into
 * CategoryData. It merges all marquee sections into one MarqueeModule, splits video, audio and
 * article sections into row-sized GridModules through toGridModules, and puts the shared
 * dividerSection between blocks. toBXLSeriesData adds an optional header, then turns each series
 * group into a trimmed article section split into one-item rows. The client_defined_type keys
 * belong to items this class creates itself.
 */
package com.sollevia.wybx.module.study.view.modules.base;

import android.text.TextUtils;

import com.sollevia.bxs.model.learning.newVersion.BXLLearningCategory;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningSection;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningSeries;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningSeriesGroup;
import com.sollevia.bxs.model.learning.newVersion.BXLearningIndividuationModule;
import com.sollevia.view.moduleadapter.ModuleTypeRegistry;
import com.sollevia.wybx.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 供 RecyclerView.Adapter 使用的辅助类
 */
public class Modules {
    /**
     * Keys are section layout types; hasRegistered gates each section in toBXLCategoryData.
     */
    public static final ModuleTypeRegistry layoutRegistry = new ModuleTypeRegistry.Builder()
            .register("3", R.layout.widget_study_main_banner)
            .register("4", R.layout.module_study_marquee)
            .register("5", R.layout.module_study_small_subject)
            .register("6", R.layout.module_study_big_subject)
            .register("0", R.layout.module_study_article)
            .register("1", R.layout.module_study_video)
            .register("2", R.layout.module_study_audio)
            .register("client_defined_type_inside_banner", R.layout.module_study_inside_banner)
            .register("client_defined_type_divider", R.layout.module_divider)
            .register("client_defined_type_series_header", R.layout.module_study_series_header)
            .build();

    /**
     * One shared instance is added for every divider, so code that tests for a divider compares by
     * reference, as the marquee branch of toBXLCategoryData does.
     */
    public static final BXLLearningSection dividerSection = new BXLDividerModule();

    /**
     * Same keys as sectionTypes. shouldInsertDivider tests the current section against this list
     * and the previous one against sectionTypes, so a divider goes between two sections when
     * either has one of these types.
     */
    private static final List<String> gridTypes = Collections.unmodifiableList(Arrays.asList(
            "5",
            "6",
            "1",
            "2",
            "0",
            "client_defined_type_inside_banner"));

    private static final List<String> sectionTypes = Collections.unmodifiableList(Arrays.asList(
            "5",
            "6",
            "1",
            "2",
            "0",
            "client_defined_type_inside_banner"));

    /**
     * Type "4" is taken by the marquee branch before this list is consulted, so in practice this
     * branch handles "1", "2" and "0".
     */
    private static final List<String> multiColumnTypes = Collections.unmodifiableList(Arrays.asList(
            "4",
            "1",
            "2",
            "0"));

    /**
     * Compares layout types of the raw previous and current sections. Example: banner "3" then
     * article "0" gets a divider because "0" is in gridTypes. Article "0" then marquee "4" gets
     * one because "0" is in sectionTypes, and "3" then "4" gets none here.
     */
    private static boolean shouldInsertDivider(BXLLearningSection previous, BXLLearningSection section) {
        if (sectionTypes.contains(previous.getLayoutType())) return true;

        return gridTypes.contains(section.getLayoutType());
    }

    /**
     * True only for the final row of a section that has more items than it shows. toGridModules
     * passes the result as the row's footer flag, so a final section shows no footer at all.
     */
    private static boolean isLastRow(boolean hasMore, int rowNumber, int totalRowCount) {
        return hasMore && rowNumber == totalRowCount - 1;
    }

    /**
     * Converts a series group into an article-layout section capped at showNum items; a null or
     * non-positive showNum means no cap. Example: 7 items with showNum 4 keep the first 4 and set
     * isFinal false, so the last grid row gets a footer. 3 items with showNum 4 stay whole and
     * final. The trimmed list is a subList view backed by the group's list.
     */
    private static BXLLearningSection toSection(BXLLearningSeriesGroup group) {
        List<BXLLearningNewsInfo> newsInfoList = group.getNewsInfoList();
        int size = newsInfoList.size();
        int showNum = (group.getShowNum() == null) ? size : (group.getShowNum() > 0 ?
                group.getShowNum() : size);

        if (size > showNum) {
            newsInfoList = newsInfoList.subList(0, showNum);
        }

        BXLLearningSection section = new BXLLearningSection();
        section.setName(group.getTitle());
        section.setNewsInfoList(newsInfoList);
        section.setLayoutType("0");
        section.setIsFinal(size <= showNum);
        return section;
    }

    public static CategoryData toBXLCategoryData(BXLLearningCategory category) {
        // Returns null for a null category and also when it has no sections; CategoryData is
        // created only when at least one section exists.
        if (category == null) {
            return null;
        }
        final List<BXLLearningSection> list = new ArrayList<>();

        List<BXLLearningSection> bxlLearningSections = category.getSectionList();
        List<BXLearningIndividuationModule> learningModuleList = category.getModuleList();

        CategoryData categoryData = null;

        if (bxlLearningSections != null && !bxlLearningSections.isEmpty()) {
            categoryData = new CategoryData();
            categoryData.category = category;
            // items is the same list object filled below, so CategoryData sees every later
            // addition.
            categoryData.items = list;
            categoryData.moduleList = learningModuleList;

            MarqueeModule marqueeModule = null;

            for (int i = 0; i < bxlLearningSections.size(); i++) {
                BXLLearningSection section = bxlLearningSections.get(i);
                final String type = section.getLayoutType();
                // A skipped section still counts as the previous section for the next section's
                // divider check.
                if (!layoutRegistry.hasRegistered(type)) {
                    continue;
                }
                if (TextUtils.equals(type, "3")) {
                    // The banner is kept out of items; if several sections have type "3", the last
                    // one wins.
                    categoryData.bannerSection = section;
                    continue;
                }

                if (i >= 1) {
                    // Taken from the raw list, so it may be a skipped or banner section.
                    BXLLearningSection prev = bxlLearningSections.get(i - 1);
                    if (shouldInsertDivider(prev,section)){
                        list.add(dividerSection);
                    }
                }


                // All marquee sections collapse into one MarqueeModule placed at the first of
                // them. A divider precedes it if a banner came earlier and no divider already
                // stands right before it, and later marquee sections only add data.
                if (TextUtils.equals(type, "4")) {
                    if (marqueeModule == null) {
                        if (categoryData.bannerSection != null
                                && (list.isEmpty() || list.get(list.size() - 1) != dividerSection)) {
                            list.add(dividerSection);
                        }
                        marqueeModule = new MarqueeModule();
                        list.add(marqueeModule);
                    }
                    marqueeModule.addData(section);
                } else if (multiColumnTypes.contains(type)) {
                    //视频
                    if (TextUtils.equals(type, "1")) {
                        // Video rows hold 2 items, audio rows 3 and article rows 1; each section
                        // becomes one GridModule per row, with the count rounded up.
                        list.addAll(toGridModules("1", section, 2));
                        //音频
                    } else if (TextUtils.equals(type, "2")) {
                        list.addAll(toGridModules("2", section, 3));
                        //普通文章
                    } else if (TextUtils.equals(type, "0")) {
                        list.addAll(toGridModules("0", section, 1));
                    }

                    if (section.getAdvInfo() != null) {//种类里面的广告图
                        // A section with an ad gets a divider and then a copy of itself relabelled
                        // to the inside-banner layout, placed after its rows.
                        list.add(dividerSection);
                        BXLLearningSection insideSection = section.cloneThis();
                        insideSection.setLayoutType("client_defined_type_inside_banner");
                        list.add(insideSection);
                    }

                } else {
                    // Other registered types, such as "5" and "6", are added unchanged.
                    list.add(section);
                }
            }
        }
        return categoryData;
    }

    public static SeriesData toBXLSeriesData(BXLLearningSeries series) {
        // Unlike toBXLCategoryData, a non-null series always yields SeriesData, possibly with an
        // empty sections list.
        if (series == null) return null;

        List<BXLLearningSection> list = new ArrayList<>();
        SeriesData seriesData = new SeriesData();
        seriesData.sections = list;
        seriesData.series = series;

        if (!TextUtils.isEmpty(series.getTitle())) {
            String url = series.getSeriesDetailImg();
            list.add(new SeriesHeaderModule(url, series.getTitle(), series.getNewsDesc()));
            // The header and its trailing divider are added only when the title is non-empty.
            list.add(dividerSection);
        }

        List<BXLLearningSeriesGroup> bxlLearningSeriesGroups = series.getGroupList();
        if (bxlLearningSeriesGroups != null && !bxlLearningSeriesGroups.isEmpty()) {
            boolean isMultiple = bxlLearningSeriesGroups.size() > 1;//是否系列下面包含多个系列
            for (int i = 0; i < bxlLearningSeriesGroups.size(); i++) {
                BXLLearningSeriesGroup group = bxlLearningSeriesGroups.get(i);
                BXLLearningSection section = toSection(group);
                if (i >= 1) {
                    // The previous group is converted again just to read its layout type.
                    // toSection always sets "0", which is in both divider lists, so every group
                    // after the first is preceded by a divider.
                    BXLLearningSection prevSection = toSection(bxlLearningSeriesGroups.get(i -1));
                    if (shouldInsertDivider(prevSection,section)){
                        list.add(dividerSection);
                    }
                }

                // Series rows use one column, hide the more button, and carry the group's orderNum
                // and whether the series has more than one group.
                list.addAll(toGridModules("0", section, 1
                        , false, isMultiple, group.getOrderNum()));
            }
        }
        return seriesData;
    }

    /**
     * Defaults to showing the more button.
     */
    public static List<GridModule> toGridModules(String type, BXLLearningSection section, int columns) {
        return toGridModules(type, section, columns, true);
    }

    /**
     * 把bxlearningsection按newinfolist粒度拆分成新的gridmodule列表
     *
     * @param showMoreButton 是否展示“更多”按钮
     */
    public static List<GridModule> toGridModules(String type, BXLLearningSection section, int columns, boolean showMoreButton) {
        // Defaults to isMultiple true and orderNum 0.
        return toGridModules(type, section, columns, showMoreButton, true, 0L);
    }

    /**
     * Splits the section's items into consecutive rows of up to columns items, one GridModule per
     * row, each pointing back to the same section. Example: 5 items with 2 columns give rowCount 3
     * and rows [a,b], [c,d], [e]; if the section is not final, only row 2 gets the footer flag. A
     * null section, null list or empty list gives an empty result.
     */
    public static List<GridModule> toGridModules(String type, BXLLearningSection section, int columns, boolean showMoreButton, boolean isMultiple, long orderNum) {
        List<GridModule> subModules = new ArrayList<>();
        if (section == null) return subModules;
        if (section.getNewsInfoList() == null) return subModules;
        boolean hasMore = false;
        if (!section.getIsFinal()) {
            hasMore = true;
        }

        List<BXLLearningNewsInfo> newsInfoList = section.getNewsInfoList();
        int len = newsInfoList.size();
        int rowCount;
        if (len % columns == 0) {
            rowCount = len / columns;
        } else {
            rowCount = len / columns + 1;
        }

        if (len == 0) return subModules;

        GridModule module = new GridModule(type, 0, columns, isLastRow(hasMore, 0, rowCount), section);
        module.setShowMoreButton(showMoreButton);
        module.setIsMultiple(isMultiple);
        module.setOrderNum(orderNum);

        subModules.add(module);

        for (int j = 0; j < len; j++) {
            module.addBXLNews(newsInfoList.get(j));
            int next = j + 1;
            // A new row starts only when the next index opens a row and items remain. So no empty
            // trailing row is created, and no row goes past the capacity that addBXLNews enforces.
            if (next < len && next % columns == 0) {
                int row = next / columns;
                module = new GridModule(type, row, columns, isLastRow(hasMore, row, rowCount), section);
                module.setShowMoreButton(showMoreButton);
                module.setIsMultiple(isMultiple);
                module.setOrderNum(orderNum);
                subModules.add(module);
            }
        }

        return subModules;
    }

    /**
     * Result of toBXLSeriesData: the source series and its flat item list.
     */
    public static class SeriesData {
        public BXLLearningSeries series;
        public List<BXLLearningSection> sections;
    }

    /**
     * Result of toBXLCategoryData; the banner is held apart from items, and flag is not set by
     * this class.
     */
    public static class CategoryData {
        public boolean flag;
        public BXLLearningCategory category;
        public BXLLearningSection bannerSection;
        public List<BXLLearningSection> items;
        public List<BXLearningIndividuationModule> moduleList;
    }

    /**
     * Collects every marquee section of a category in arrival order and always reports layout "4",
     * so one marquee row is bound for all of them.
     */
    public static class MarqueeModule extends BXLLearningSection {
        private List<BXLLearningSection> marqueeList = new ArrayList<>();

        public void addData(BXLLearningSection l) {
            marqueeList.add(l);
        }

        public List<BXLLearningSection> getMarqueeList() {
            return marqueeList;
        }

        @Override
        public String getLayoutType() {
            return "4";
        }

    }

    /**
     * 单个课程
     */
    public static class GridModule extends BXLLearningSection {
        /**
         * Defaults to true; toGridModules always overwrites it.
         */
        private boolean showMoreButton = true;
        private String layoutType;
        private int rowNumber;
        /**
         * Capacity of this row; addBXLNews refuses items past it.
         */
        private int spanCount;
        /**
         * Set from isLastRow: true only on the last row of a section that is not final.
         */
        private boolean showFooterView;
        /**
         * This row's items only; getNewsInfoList returns this list, not the section's.
         */
        private List<BXLLearningNewsInfo> newsInfoList = new ArrayList<>();
        /**
         * Source section; getName and getSectionId delegate to it.
         */
        private BXLLearningSection section;
        private boolean multiple;
        private long orderNum;


        public GridModule(String layoutType, int rowNumber, int spanCount
                , boolean showFooterView, BXLLearningSection section) {
            this.layoutType = layoutType;
            this.rowNumber = rowNumber;
            this.spanCount = spanCount;
            this.showFooterView = showFooterView;
            this.section = section;
        }

        public void addBXLNews(BXLLearningNewsInfo info) {
            // Throws once the row is full; toGridModules starts a new row before this can happen.
            if (newsInfoList.size() == spanCount) {
                throw new IllegalStateException("It already has" + spanCount + " bxlNews, can't add any more!");
            }
            newsInfoList.add(info);
        }

        @Override
        public String getName() {
            return section.getName();
        }

        @Override
        public String getLayoutType() {
            return layoutType;
        }

        @Override
        public List<BXLLearningNewsInfo> getNewsInfoList() {
            return newsInfoList;
        }

        public int getRowNumber() {
            return rowNumber;
        }

        public int getSpanCount() {
            return spanCount;
        }

        public boolean isFirstRow() {
            return rowNumber == 0;
        }

        public boolean isShowFooterView() {
            return showFooterView;
        }

        @Override
        public Integer getSectionId() {
            return section.getSectionId();
        }

        public boolean isShowMoreButton() {
            return showMoreButton;
        }

        public boolean isMultiple() {
            return multiple;
        }

        public long getOrderNum() {
            return orderNum;
        }

        public void setIsMultiple(boolean multiple) {
            this.multiple = multiple;
        }

        public void setOrderNum(long orderNum) {
            this.orderNum = orderNum;
        }

        public void setShowMoreButton(boolean showMoreButton) {
            this.showMoreButton = showMoreButton;
        }
    }

    /**
     * sections 包含：系列title，desc
     * 下面列表
     * 分割线
     */
    public static class SeriesHeaderModule extends BXLLearningSection {
        private String seriesUrl;
        private String seriesTitle;
        private String seriesDesc;

        public SeriesHeaderModule(String url, String title, String desc) {
            this.seriesUrl = url;
            this.seriesTitle = title;
            this.seriesDesc = desc;

        }

        /**
         * Fixed type so the header binds to the client-defined series header layout, whatever the
         * base section holds.
         */
        @Override
        public String getLayoutType() {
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
     * Every divider in the lists built here is the single dividerSection instance of this class.
     */
    public static class BXLDividerModule extends BXLLearningSection {
        @Override
        public String getLayoutType() {
            return "client_defined_type_divider";
        }
    }
}
