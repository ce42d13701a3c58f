package com.sollevia.wybx.module.study.utils;

import com.sollevia.bigcontent.study.utils.StudyNewsUtils;

/**
 * The gen-2 name of the study helpers: jumps to a news item by its content type, company and tag
 * labels, study-tab click marks. All of them live in StudyNewsUtils.
 */
public class StudyJumpUtils extends StudyNewsUtils {
}
