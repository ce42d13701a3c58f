/*
 * Maps bracketed text tokens such as "[开心]" to drawable resource ids. The map is filled once, in
 * the static block, when the class loads. EmotionSpanBuilder passes each bracketed match to
 * getImageByName, which gives -1 for tokens not in the map so the caller leaves that text as it
 * is. The map is a LinkedHashMap, so iterating it yields entries in the order of the puts below,
 * starting with bxemoji1.
 */
package com.sollevia.customerservice.chat;


import java.util.LinkedHashMap;
import com.sollevia.customerservice.R;

/**
 * 文字表情对应图片资源
 */

public class EmotionMap {


    /**
     * Public, static and mutable. Keys include the square brackets because lookups are made with
     * the whole regex match, brackets and all.
     */
    public static final LinkedHashMap<String, Integer> emojiMap = new LinkedHashMap<>();

    static {
        // A repeated key would replace the earlier entry's drawable and keep the earlier entry's
        // position in iteration order.
        emojiMap.put("[开心]", R.drawable.bxemoji1);
        emojiMap.put("[大笑]", R.drawable.bxemoji2);
        emojiMap.put("[咧嘴]", R.drawable.bxemoji3);
        emojiMap.put("[冷汗]", R.drawable.bxemoji4);
        emojiMap.put("[笑哭]", R.drawable.bxemoji5);
        emojiMap.put("[笑抽]", R.drawable.bxemoji6);
        emojiMap.put("[微笑]", R.drawable.bxemoji7);
        emojiMap.put("[天使]", R.drawable.bxemoji8);
        emojiMap.put("[捂嘴]", R.drawable.bxemoji9);

        emojiMap.put("[奸笑]", R.drawable.bxemoji10);
        emojiMap.put("[害羞]", R.drawable.bxemoji11);
        emojiMap.put("[着迷]", R.drawable.bxemoji12);
        emojiMap.put("[飞吻]", R.drawable.bxemoji13);
        emojiMap.put("[亲亲]", R.drawable.bxemoji14);
        emojiMap.put("[感动]", R.drawable.bxemoji15);
        emojiMap.put("[调皮]", R.drawable.bxemoji16);
        emojiMap.put("[鬼脸]", R.drawable.bxemoji17);
        emojiMap.put("[玩笑]", R.drawable.bxemoji18);

        emojiMap.put("[捂眼]", R.drawable.bxemoji19);
        emojiMap.put("[爱钱]", R.drawable.bxemoji20);
        emojiMap.put("[聪明]", R.drawable.bxemoji21);
        emojiMap.put("[墨镜]", R.drawable.bxemoji22);
        emojiMap.put("[思考]", R.drawable.bxemoji23);
        emojiMap.put("[假笑]", R.drawable.bxemoji24);
        emojiMap.put("[鄙视]", R.drawable.bxemoji25);
        emojiMap.put("[纠结]", R.drawable.bxemoji26);
        emojiMap.put("[尴尬]", R.drawable.bxemoji27);

        emojiMap.put("[不爽]", R.drawable.bxemoji28);
        emojiMap.put("[头晕]", R.drawable.bxemoji29);
        emojiMap.put("[伤心]", R.drawable.bxemoji30);
        emojiMap.put("[难受]", R.drawable.bxemoji31);
        emojiMap.put("[生气]", R.drawable.bxemoji32);
        emojiMap.put("[愤怒]", R.drawable.bxemoji33);
        emojiMap.put("[紧张]", R.drawable.bxemoji34);
        emojiMap.put("[眩晕]", R.drawable.bxemoji35);
        emojiMap.put("[脸红]", R.drawable.bxemoji36);

        emojiMap.put("[担忧]", R.drawable.bxemoji37);
        emojiMap.put("[恐怖]", R.drawable.bxemoji38);
        emojiMap.put("[嘴馋]", R.drawable.bxemoji39);
        emojiMap.put("[委屈]", R.drawable.bxemoji40);
        emojiMap.put("[哭泣]", R.drawable.bxemoji41);
        emojiMap.put("[犯困]", R.drawable.bxemoji42);
        emojiMap.put("[睡着]", R.drawable.bxemoji43);
        emojiMap.put("[白眼]", R.drawable.bxemoji44);
        emojiMap.put("[疑问]", R.drawable.bxemoji45);

        emojiMap.put("[惊讶]", R.drawable.bxemoji46);
        emojiMap.put("[闭嘴]", R.drawable.bxemoji47);
        emojiMap.put("[口罩]", R.drawable.bxemoji48);
        emojiMap.put("[生病]", R.drawable.bxemoji49);
        emojiMap.put("[受伤]", R.drawable.bxemoji50);
        emojiMap.put("[大便]", R.drawable.bxemoji51);
    }

    /**
     * Lookup is exact on the full string. "开心" without brackets, or any unknown token, gives -1. A
     * null name also gives -1, because HashMap-based maps accept a null key and return null for it
     * here.
     */
    public static int getImageByName(String name) {
        Integer integer = emojiMap.get(name);
        // The null check comes before unboxing, so a missing key returns -1 instead of throwing
        // NullPointerException.
        return integer == null ? -1 : integer;
    }
}
