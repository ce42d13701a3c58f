package com.sollevia.bigcontent.study.activity.collectinfo;

/**
 * Implemented by each fragment in the container. The activity uses it to check selection and to
 * find the page's enum entry.
 */
public interface CollectStudyPage {

    /**
     * 能否继续下一步
     * @return boolean 能否继续下一页
     */
    boolean canGotoNextStep();

    /**
     * 获取当前页的类型
     * @return CollectStudyInfoPageEnum
     */
    CollectStudyInfoPageEnum getPageType();
}
