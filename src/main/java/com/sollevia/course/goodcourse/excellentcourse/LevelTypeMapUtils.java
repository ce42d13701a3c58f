/*
 * Builds a stats parameter map with one "type" entry for a level type, returning a new map on each
 * call.
 */
package com.sollevia.course.goodcourse.excellentcourse;

import com.sollevia.bxs.model.excellentCourse.BXLevelUpMustReadInfoConstant;

import java.util.HashMap;
import java.util.Map;

public class LevelTypeMapUtils {

    public static Map<String,String> getLevelTypeMap(Integer levelType){
        String params;
        // equals is called on the constants, so a null levelType does not throw. It falls through
        // to "gj", as does any value other than low or mid.
        if (BXLevelUpMustReadInfoConstant.TYPE_LOW.equals(levelType)){
            params="cj";
        }else if (BXLevelUpMustReadInfoConstant.TYPE_MID.equals(levelType)){
            params="zj";
        }else {
            params="gj";
        }

        Map<String, String> map = new HashMap<>();
        map.put("type",params);

        return map;
    }
}
