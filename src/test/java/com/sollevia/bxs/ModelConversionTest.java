/*
 * Checks that models survive ConvertUtils.jsonObjectToObject, the converter the RPC layer uses.
 * One test turns a model into JSON text and reads it back. One parses reply JSON straight into a
 * model with a typed list. One converts an empty object. Every conversion passes null, 0 and false
 * as its last three arguments.
 */
package com.sollevia.bxs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.sollevia.bxs.model.community.BXCommunityComment;
import com.sollevia.bxs.model.community.BXCommunityNews;
import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.bxs.model.sales.BXInsureProductList;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/** Models through the RPC layer's converter, the way a reply and a request argument travel. */
public class ModelConversionTest {

    @Test
    public void nestedListsAndTimesSurviveTheRoundTrip() throws Exception {
        // The reply sits two levels down (news, then comment, then reply), so the round trip has
        // to rebuild a list inside an element of another list.
        BXCommunityComment reply = new BXCommunityComment();
        reply.setCommentContent("reply");
        reply.setTimestamp(1700000000123L);
        BXCommunityComment comment = new BXCommunityComment();
        comment.setCommentId(7L);
        comment.setReplyList(Collections.singletonList(reply));
        BXCommunityNews news = new BXCommunityNews();
        news.setGroupId(42L);
        news.setCommentList(Arrays.asList(comment));

        // as a request argument: model -> JSON text, then as a reply: JSON -> model
        String wire = JSON.toJSONString(news._getAsObject(false));
        BXCommunityNews back = (BXCommunityNews) ConvertUtils.jsonObjectToObject(
                JSON.parseObject(wire), BXCommunityNews.class, null, 0, false);

        assertEquals(Long.valueOf(42L), back.getGroupId());
        assertEquals(1, back.getCommentList().size());
        BXCommunityComment c = back.getCommentList().get(0);
        assertEquals(Long.valueOf(7L), c.getCommentId());
        assertEquals("reply", c.getReplyList().get(0).getCommentContent());
        // The exact long must come back, nonzero last digits included, and not a rounded or
        // shortened value.
        assertEquals(Long.valueOf(1700000000123L), c.getReplyList().get(0).getTimestamp());
    }

    @Test
    public void writtenModelsConvertTheirListsToo() throws Exception {
        JSONObject reply = JSON.parseObject("{\"categoryName\":\"health\",\"size\":2,"
                + "\"productList\":[{\"companyName\":\"a\"},{\"companyName\":\"b\"}]}");
        BXInsureProductList list = (BXInsureProductList) ConvertUtils.jsonObjectToObject(
                reply, BXInsureProductList.class, null, 0, false);
        assertEquals("health", list.getCategoryName());
        assertEquals(2, list.getSize());
        // The element type is checked before the getter is called. A list left holding raw
        // JSONObject elements then fails on this assertion, not as a cast error on the next line.
        assertTrue(list.getProductList().get(1) instanceof BXInsureProduct);
        assertEquals("b", list.getProductList().get(1).getCompanyName());
    }

    @Test
    public void missingFieldsStayEmpty() throws Exception {
        BXCommunityNews news = (BXCommunityNews) ConvertUtils.jsonObjectToObject(
                new JSONObject(), BXCommunityNews.class, null, 0, false);
        // An empty JSONObject leaves object-typed fields null; no empty list is made for
        // commentList.
        assertNull(news.getGroupId());
        assertNull(news.getCommentList());
        BXCommunityComment comment = new BXCommunityComment();
        // assertFalse takes a boolean, so a null here would fail on unboxing. A fresh comment has
        // to give an actual false, unlike the null Long fields above.
        assertFalse(comment.getHasSupport());
    }
}
