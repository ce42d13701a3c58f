/*
 * Flattens the search response's per-category results into one flat list of row models for a
 * module-based list, and maps each row type to the layout that draws it. convertToModule walks the
 * response in order, uses moduleRegistry to drop unknown types and hasSearchResults to drop empty
 * ones, then emits an optional divider, a title row and one row per result item. The title,
 * divider and item rows are told apart only by their integer type, which the registry resolves to
 * a layout. The shared dividerModel instance is reused for every divider row.
 */
package com.sollevia.wybx.module.search.view.module;

import com.sollevia.bxs.constant.PhaseCodes;
import com.sollevia.bxs.model.ask.BXAskSearchResult;
import com.sollevia.bxs.model.bigContent.BXBigContentHostCard;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourse;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.bxs.model.planbook.BXInsuranceType;
import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.bxs.model.search.BXAllTabSearch;
import com.sollevia.bxs.model.search.BXPlanbookRelateProduct;
import com.sollevia.bxs.model.search.BXWikiInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveInfoInteractionInfo;
import com.sollevia.live.common.danmu.LivingCourseInfo;
import com.sollevia.view.moduleadapter.ModuleTypeRegistry;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.search.model.AllSearchItemModel;

import java.util.ArrayList;
import java.util.List;

public class AllSearchModules {

    /**
     * Type "10" is the related-product module; it is registered with the same product layout as
     * type "3", so its item rows draw like ordinary product rows.
     */
    private static final String RELATE_PRODUCT_TYPE = String.valueOf(10);

    /**
     * Keys are module types as decimal strings. "1001" (title) and "1002" (divider) are the types
     * of rows this class creates, and the others are the type values carried by the response. A
     * response entry is only converted if its type string is a key here.
     */
    public static final ModuleTypeRegistry moduleRegistry = new ModuleTypeRegistry.Builder()
            .register("1", R.layout.module_all_search_car_insurance)
            .register("4", R.layout.module_all_search_focus)
            .register("1002", R.layout.module_all_search_divider)
            .register("3", R.layout.module_all_search_product)
            .register("2", R.layout.module_all_search_plan)
            .register("5", R.layout.module_all_search_article)
            .register("6", R.layout.module_all_search_qa)
            .register("7", R.layout.module_all_search_good_course)
            .register("8", R.layout.module_all_search_live)
            .register("9", R.layout.module_all_search_wiki)
            .register("1001", R.layout.module_all_search_title)
            .register(RELATE_PRODUCT_TYPE, R.layout.module_all_search_product)
            .build();

    /**
     * One instance serves every divider row in every list built here, since it carries no per-row
     * data and its type is fixed at 1002 by the override.
     */
    public static final AllSearchItemModel dividerModel = new BxDividerAllSearchItemModule();

    /**
     * Returns an empty list for null input; it never returns null. moduleIndex on item rows is i +
     * 1, a 1-based position in the input list that still counts skipped entries, so a kept module
     * after two skipped ones gets 3. itemIndex is 1-based within its module, and lastItem marks
     * the final row. Registered types with no branch below, such as "1001" or "1002" arriving in
     * the data, pass both checks and add at most a divider.
     */
    public static List<AllSearchItemModel> convertToModule(List<BXAllTabSearch> data) {
        List<AllSearchItemModel> models = new ArrayList<>();
        if (data != null) {
            int size = data.size();
            for (int i = 0; i < size; i++) {
                // Entries with no type are skipped before the unboxing below. A null entry itself
                // is not guarded and would throw here.
                if (data.get(i).getType() == null) {
                    continue;
                }
                int type = data.get(i).getType();

                String moduleType = String.valueOf(type);
                BXAllTabSearch object = data.get(i);

                if (moduleRegistry.hasRegistered(moduleType)) {
                    // Dropping empty modules before anything is emitted keeps a title or divider
                    // from appearing with no rows under it.
                    if (!hasSearchResults(moduleType, object)) {
                        continue;
                    }
                    // The check on models.size() means a divider goes in only after some earlier
                    // module has produced rows. For example, input [type 3 with no products, type
                    // 2 with two plans] gives i = 1 with models still empty, so the output is
                    // title, plan, plan with no leading divider.
                    if (i >= 1 && models.size() > 0) {
                        // 非首个模块前加分割线
                        models.add(dividerModel);
                    }
                    // Every list branch first adds a title row of type 1001 whose titleType is the
                    // module's own type. AllSearchTitleModuleView picks its label from that
                    // titleType and uses isFinal to hide or show its "more" entry.
                    if ("3".equals(moduleType)) {
                        AllSearchItemModel titleModel = new AllSearchItemModel();
                        titleModel.setType(Integer.valueOf("1001"));
                        titleModel.setTitleType(object.getType());
                        titleModel.setIsFinal(object.getIsFinal());
                        models.add(titleModel);
                        // For three products the loop gives itemIndex 1, 2, 3, and lastItem is
                        // true only for the third, because it compares the count so far with the
                        // list size.
                        int itemIndex = 0;
                        for (BXInsureProduct product : object.getProductList()) {
                            itemIndex++;
                            AllSearchItemModel allSearchItemModel = new AllSearchItemModel();
                            allSearchItemModel.setType(object.getType());
                            allSearchItemModel.setProduct(product);
                            allSearchItemModel.setModuleIndex(i + 1);
                            allSearchItemModel.setItemIndex(itemIndex);
                            allSearchItemModel.setLastItem(itemIndex == object.getProductList().size());
                            models.add(allSearchItemModel);
                        }
                    } else if ("2".equals(moduleType)) {
                        AllSearchItemModel titleModel = new AllSearchItemModel();
                        titleModel.setType(Integer.valueOf("1001"));
                        titleModel.setTitleType(object.getType());
                        titleModel.setIsFinal(object.getIsFinal());
                        models.add(titleModel);
                        int itemIndex = 0;
                        for (BXInsuranceType insuranceType : object.getPlanbookList()) {
                            itemIndex++;
                            AllSearchItemModel allSearchItemModel = new AllSearchItemModel();
                            allSearchItemModel.setType(object.getType());
                            allSearchItemModel.setPlanBook(insuranceType);
                            allSearchItemModel.setModuleIndex(i + 1);
                            allSearchItemModel.setItemIndex(itemIndex);
                            allSearchItemModel.setLastItem(itemIndex == object.getPlanbookList().size());
                            models.add(allSearchItemModel);
                        }
                    } else if ("5".equals(moduleType)) {
                        AllSearchItemModel titleModel = new AllSearchItemModel();
                        titleModel.setType(Integer.valueOf("1001"));
                        titleModel.setTitleType(object.getType());
                        titleModel.setIsFinal(object.getIsFinal());
                        models.add(titleModel);
                        int itemIndex = 0;
                        for (BXLLearningNewsInfo newsInfo : object.getNewsInfoList()) {
                            itemIndex++;
                            AllSearchItemModel allSearchItemModel = new AllSearchItemModel();
                            allSearchItemModel.setType(object.getType());
                            allSearchItemModel.setNewsInfo(newsInfo);
                            allSearchItemModel.setModuleIndex(i + 1);
                            allSearchItemModel.setItemIndex(itemIndex);
                            allSearchItemModel.setLastItem(itemIndex == object.getNewsInfoList().size());
                            models.add(allSearchItemModel);
                        }
                    } else if ("6".equals(moduleType)) {
                        AllSearchItemModel titleModel = new AllSearchItemModel();
                        titleModel.setType(Integer.valueOf("1001"));
                        titleModel.setTitleType(object.getType());
                        titleModel.setIsFinal(object.getIsFinal());
                        models.add(titleModel);
                        int itemIndex = 0;
                        for (BXAskSearchResult askSearchResult : object.getAskSearchResultList()) {
                            itemIndex++;
                            AllSearchItemModel allSearchItemModel = new AllSearchItemModel();
                            allSearchItemModel.setType(object.getType());
                            allSearchItemModel.setAskSearchResult(askSearchResult);
                            allSearchItemModel.setModuleIndex(i + 1);
                            allSearchItemModel.setItemIndex(itemIndex);
                            allSearchItemModel.setLastItem(itemIndex == object.getAskSearchResultList().size());
                            models.add(allSearchItemModel);
                        }
                    } else if ("7".equals(moduleType)) {
                        AllSearchItemModel titleModel = new AllSearchItemModel();
                        titleModel.setType(Integer.valueOf("1001"));
                        titleModel.setTitleType(object.getType());
                        titleModel.setIsFinal(object.getIsFinal());
                        models.add(titleModel);
                        int itemIndex = 0;
                        for (BXExcellentCoursePayCourse course : object.getPayCoursesList()) {
                            itemIndex++;
                            AllSearchItemModel allSearchItemModel = new AllSearchItemModel();
                            allSearchItemModel.setType(object.getType());
                            allSearchItemModel.setPayCourses(course);
                            allSearchItemModel.setModuleIndex(i + 1);
                            allSearchItemModel.setItemIndex(itemIndex);
                            allSearchItemModel.setLastItem(itemIndex == object.getPayCoursesList().size());
                            models.add(allSearchItemModel);
                        }
                    } else if ("8".equals(moduleType)) {
                        AllSearchItemModel titleModel = new AllSearchItemModel();
                        titleModel.setType(Integer.valueOf("1001"));
                        titleModel.setTitleType(object.getType());
                        titleModel.setIsFinal(object.getIsFinal());
                        models.add(titleModel);
                        // hasSearchResults has already required this list to be non-empty, so this
                        // check only repeats that guard before the loop.
                        List<BXVideoLiveInfoInteractionInfo> videoLiveCourseInfoList = object.getVideoLiveCourseInfoListV512();
                        if (videoLiveCourseInfoList != null && !videoLiveCourseInfoList.isEmpty()) {
                            int itemIndex = 0;
                            for (BXVideoLiveInfoInteractionInfo videoLiveCourseInfo : videoLiveCourseInfoList) {
                                LivingCourseInfo livingCourseInfo = new LivingCourseInfo();
                                // A status equal to PhaseCodes.CODE_2 gives living course type 2.
                                // Any other value, including a null status, gives type 1.
                                if (videoLiveCourseInfo.getStatus() != null && videoLiveCourseInfo.getStatus().intValue() == PhaseCodes.CODE_2.intValue()) {
                                    livingCourseInfo.setLivingCourseType(2);
                                } else {
                                    livingCourseInfo.setLivingCourseType(1);
                                }
                                livingCourseInfo.setInteractionInfo(videoLiveCourseInfo);
                                itemIndex++;
                                AllSearchItemModel allSearchItemModel = new AllSearchItemModel();
                                allSearchItemModel.setType(object.getType());
                                allSearchItemModel.setLivingCourseModel(livingCourseInfo);
                                allSearchItemModel.setModuleIndex(i + 1);
                                allSearchItemModel.setItemIndex(itemIndex);
                                allSearchItemModel.setLastItem(itemIndex == videoLiveCourseInfoList.size());
                                models.add(allSearchItemModel);
                            }
                        }
                    } else if ("9".equals(moduleType)) {
                        AllSearchItemModel titleModel = new AllSearchItemModel();
                        titleModel.setType(Integer.valueOf("1001"));
                        titleModel.setTitleType(object.getType());
                        titleModel.setIsFinal(object.getIsFinal());
                        // Only the wiki title row is given the response's jump URL, carried on the
                        // title model next to isFinal.
                        titleModel.setJumpUrl(object.getJumpUrl());
                        models.add(titleModel);
                        int itemIndex = 0;
                        for (BXWikiInfo wikiInfo : object.getWikiInfoList()) {
                            itemIndex++;
                            AllSearchItemModel allSearchItemModel = new AllSearchItemModel();
                            allSearchItemModel.setType(object.getType());
                            allSearchItemModel.setWikiInfo(wikiInfo);
                            allSearchItemModel.setModuleIndex(i + 1);
                            allSearchItemModel.setItemIndex(itemIndex);
                            allSearchItemModel.setLastItem(itemIndex == object.getWikiInfoList().size());
                            models.add(allSearchItemModel);
                        }
                    } else if ("4".equals(moduleType)) {
                        AllSearchItemModel titleModel = new AllSearchItemModel();
                        titleModel.setType(Integer.valueOf("1001"));
                        titleModel.setTitleType(object.getType());
                        titleModel.setIsFinal(object.getIsFinal());
                        models.add(titleModel);
                        int itemIndex = 0;
                        for (BXBigContentHostCard hostCard : object.getUserInfo()) {
                            itemIndex++;
                            AllSearchItemModel allSearchItemModel = new AllSearchItemModel();
                            allSearchItemModel.setType(object.getType());
                            allSearchItemModel.setBxBigContentHostCard(hostCard);
                            allSearchItemModel.setModuleIndex(i + 1);
                            allSearchItemModel.setItemIndex(itemIndex);
                            allSearchItemModel.setLastItem(itemIndex == object.getUserInfo().size());
                            models.add(allSearchItemModel);
                        }
                    } else if ("1".equals(moduleType)) {
                        AllSearchItemModel itemModel = new AllSearchItemModel();
                        itemModel.setType(object.getType());
                        itemModel.setIsFinal(object.getIsFinal());
                        itemModel.setEntrance(object.getEntrance());
                        itemModel.setModuleIndex(i);
                        itemModel.setItemIndex(1);
                        models.add(itemModel);
                    } else if (RELATE_PRODUCT_TYPE.equals(moduleType)) {//相关产品
                        BXPlanbookRelateProduct planbookRelateProduct = object.getPlanbookRelateProduct();
                        if (planbookRelateProduct != null && planbookRelateProduct.getProductList() != null && !planbookRelateProduct.getProductList().isEmpty()) {
                            AllSearchItemModel titleModel = new AllSearchItemModel();
                            titleModel.setTitle(planbookRelateProduct.getTitle());
                            titleModel.setType(Integer.valueOf("1001"));
                            titleModel.setTitleType(object.getType());
                            titleModel.setIsFinal(object.getIsFinal());
                            models.add(titleModel);

                            List<BXInsureProduct> productList = planbookRelateProduct.getProductList();
                            int itemIndex = 0;
                            for (BXInsureProduct product : productList) {
                                itemIndex++;
                                AllSearchItemModel allSearchItemModel = new AllSearchItemModel();
                                allSearchItemModel.setType(object.getType());
                                allSearchItemModel.setProduct(product);
                                allSearchItemModel.setModuleIndex(i + 1);
                                allSearchItemModel.setItemIndex(itemIndex);
                                allSearchItemModel.setLastItem(itemIndex == productList.size());
                                models.add(allSearchItemModel);
                            }
                        }
                    }
                }
            }
        }
        return models;
    }

    /**
     * Mirrors the branches of convertToModule: a list-based type counts as having results only
     * when its list is non-null and non-empty, and type "1" only needs a non-null entrance. Any
     * other type returns true, so a new branch needs a matching check here or an empty module
     * would still get a title and divider.
     */
    private static boolean hasSearchResults(String moduleType, BXAllTabSearch searchTab) {
        if ("3".equals(moduleType)) {
            return searchTab.getProductList() != null && searchTab.getProductList().size() > 0;
        } else if ("2".equals(moduleType)) {
            return searchTab.getPlanbookList() != null && searchTab.getPlanbookList().size() > 0;
        } else if ("5".equals(moduleType)) {
            return searchTab.getNewsInfoList() != null && searchTab.getNewsInfoList().size() > 0;
        } else if ("6".equals(moduleType)) {
            return searchTab.getAskSearchResultList() != null && searchTab.getAskSearchResultList().size() > 0;
        } else if ("7".equals(moduleType)) {
            return searchTab.getPayCoursesList() != null && searchTab.getPayCoursesList().size() > 0;
        } else if ("8".equals(moduleType)) {
            return searchTab.getVideoLiveCourseInfoListV512() != null && searchTab.getVideoLiveCourseInfoListV512().size() > 0;
        } else if ("9".equals(moduleType)) {
            return searchTab.getWikiInfoList() != null && searchTab.getWikiInfoList().size() > 0;
        } else if ("4".equals(moduleType)) {
            return searchTab.getUserInfo() != null && searchTab.getUserInfo().size() > 0;
        } else if ("1".equals(moduleType)) {
            return searchTab.getEntrance() != null;
        } else if (RELATE_PRODUCT_TYPE.equals(moduleType)) {
            BXPlanbookRelateProduct relateProduct = searchTab.getPlanbookRelateProduct();
            return relateProduct != null && relateProduct.getProductList() != null && !relateProduct.getProductList().isEmpty();
        }
        return true;
    }

    /**
     * Divider row whose type is fixed at 1002 whatever setType is given, so the registry always
     * maps it to the divider layout.
     */
    public static class BxDividerAllSearchItemModule extends AllSearchItemModel {
        @Override
        public Integer getType() {
            return Integer.valueOf("1002");
        }
    }
}
