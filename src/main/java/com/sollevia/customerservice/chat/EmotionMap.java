package com.sollevia.customerservice.chat;

import com.sollevia.customerservice.CustomerServiceResources.DrawableRes;

import java.util.LinkedHashMap;

/**
 * 文字表情对应图片资源
 */

public class EmotionMap {


    /**
     * LinkedHashMap keeps the order of the puts below, so iteration yields the emojis in insertion
     * order, bxemoji1 to bxemoji51. The map is public and mutable, so entries put from elsewhere
     * also become matchable.
     */
    public static final LinkedHashMap<String, Integer> emojiMap = new LinkedHashMap<>();

    static {
        // Keys include the square brackets, because lookup uses the whole regex match from
        // EmotionSpanBuilder. A name is only found there if it holds just CJK or word characters.
        emojiMap.put("[开心]", DrawableRes.bxemoji1);
        emojiMap.put("[大笑]", DrawableRes.bxemoji2);
        emojiMap.put("[咧嘴]", DrawableRes.bxemoji3);
        emojiMap.put("[冷汗]", DrawableRes.bxemoji4);
        emojiMap.put("[笑哭]", DrawableRes.bxemoji5);
        emojiMap.put("[笑抽]", DrawableRes.bxemoji6);
        emojiMap.put("[微笑]", DrawableRes.bxemoji7);
        emojiMap.put("[天使]", DrawableRes.bxemoji8);
        emojiMap.put("[捂嘴]", DrawableRes.bxemoji9);

        emojiMap.put("[奸笑]", DrawableRes.bxemoji10);
        emojiMap.put("[害羞]", DrawableRes.bxemoji11);
        emojiMap.put("[着迷]", DrawableRes.bxemoji12);
        emojiMap.put("[飞吻]", DrawableRes.bxemoji13);
        emojiMap.put("[亲亲]", DrawableRes.bxemoji14);
        emojiMap.put("[感动]", DrawableRes.bxemoji15);
        emojiMap.put("[调皮]", DrawableRes.bxemoji16);
        emojiMap.put("[鬼脸]", DrawableRes.bxemoji17);
        emojiMap.put("[玩笑]", DrawableRes.bxemoji18);

        emojiMap.put("[捂眼]", DrawableRes.bxemoji19);
        emojiMap.put("[爱钱]", DrawableRes.bxemoji20);
        emojiMap.put("[聪明]", DrawableRes.bxemoji21);
        emojiMap.put("[墨镜]", DrawableRes.bxemoji22);
        emojiMap.put("[思考]", DrawableRes.bxemoji23);
        emojiMap.put("[假笑]", DrawableRes.bxemoji24);
        emojiMap.put("[鄙视]", DrawableRes.bxemoji25);
        emojiMap.put("[纠结]", DrawableRes.bxemoji26);
        emojiMap.put("[尴尬]", DrawableRes.bxemoji27);

        emojiMap.put("[不爽]", DrawableRes.bxemoji28);
        emojiMap.put("[头晕]", DrawableRes.bxemoji29);
        emojiMap.put("[伤心]", DrawableRes.bxemoji30);
        emojiMap.put("[难受]", DrawableRes.bxemoji31);
        emojiMap.put("[生气]", DrawableRes.bxemoji32);
        emojiMap.put("[愤怒]", DrawableRes.bxemoji33);
        emojiMap.put("[紧张]", DrawableRes.bxemoji34);
        emojiMap.put("[眩晕]", DrawableRes.bxemoji35);
        emojiMap.put("[脸红]", DrawableRes.bxemoji36);

        emojiMap.put("[担忧]", DrawableRes.bxemoji37);
        emojiMap.put("[恐怖]", DrawableRes.bxemoji38);
        emojiMap.put("[嘴馋]", DrawableRes.bxemoji39);
        emojiMap.put("[委屈]", DrawableRes.bxemoji40);
        emojiMap.put("[哭泣]", DrawableRes.bxemoji41);
        emojiMap.put("[犯困]", DrawableRes.bxemoji42);
        emojiMap.put("[睡着]", DrawableRes.bxemoji43);
        emojiMap.put("[白眼]", DrawableRes.bxemoji44);
        emojiMap.put("[疑问]", DrawableRes.bxemoji45);

        emojiMap.put("[惊讶]", DrawableRes.bxemoji46);
        emojiMap.put("[闭嘴]", DrawableRes.bxemoji47);
        emojiMap.put("[口罩]", DrawableRes.bxemoji48);
        emojiMap.put("[生病]", DrawableRes.bxemoji49);
        emojiMap.put("[受伤]", DrawableRes.bxemoji50);
        emojiMap.put("[大便]", DrawableRes.bxemoji51);
    }

    /**
     * Returns -1 when the name is absent. EmotionSpanBuilder checks for -1 and leaves that text
     * unchanged.
     */
    public static int getImageByName(String name) {
        Integer integer = emojiMap.get(name);
        return integer == null ? -1 : integer;
    }
}
