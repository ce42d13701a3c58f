package com.sollevia.bigcontent.study.route;

import com.sollevia.module.arouter.provider.AudioControl;

/**
 * 小课堂模块给其他模块提供的ARouter功能
 */
public interface StudyRouteProvider extends AudioControl{
}
