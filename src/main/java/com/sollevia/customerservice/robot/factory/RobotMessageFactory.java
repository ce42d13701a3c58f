/*
 * Turns one assistant reply into the list of robot chat messages to display. generateRobotMsgModel
 * first walks the reply's response contents and makes one message for each entry of type 19 or 20.
 * It then looks at the reply's own type and may add one card message that carries the matching
 * list or object. Each message built here is marked as not sent by the user and carries the
 * reply's option type. The list is built fresh on each call, and the reply passed in must not be
 * null.
 */
package com.sollevia.customerservice.robot.factory;

import android.content.Context;

import com.sollevia.bxs.model.IntelligentAssistant.BXIntelligentAssistant;
import com.sollevia.bxs.model.IntelligentAssistant.BXResponseContent;
import com.sollevia.customerservice.robot.model.RobotMessage;

import java.util.ArrayList;
import java.util.List;
import com.sollevia.customerservice.R;

public class RobotMessageFactory {

    /**
     * Returns messages in this order: text entries in content-list order, then at most one card
     * message last. For example, contents of types 19 and 7 plus reply type 3 with two cards give
     * a 6000 message and then a 6001 message; the type 7 entry is dropped.
     */
    public static List<RobotMessage> generateRobotMsgModel(Context context, BXIntelligentAssistant result) {
        List<RobotMessage> rbList = new ArrayList<>();
        List<BXResponseContent> contentList = result.getResponseContentList();
        //处理文本
        if (null != contentList) {
            for (BXResponseContent responseContent : contentList) {
                // Entries with a null type are skipped. Non-null types are compared by value
                // through equals, so any type other than 19 or 20 adds nothing.
                if (responseContent.getType() != null) {
                    // 文字回复/问题回复
                    if (responseContent.getType().equals(19)) {
                        RobotMessage robotMessage = RobotMessage.generateModel();
                        robotMessage.setMsgType(6000);
                        robotMessage.setSelf(false);
                        robotMessage.setOptionType(result.getOptionType());
                        robotMessage.setContent(responseContent.getResponseContent());
                        rbList.add(robotMessage);
                    // html文字回复
                    } else if (responseContent.getType().equals(20)) {
                        // Builds the same fields as the branch above and differs only in message
                        // type 6008.
                        RobotMessage robotMessage = RobotMessage.generateModel();
                        robotMessage.setMsgType(6008);
                        robotMessage.setSelf(false);
                        robotMessage.setOptionType(result.getOptionType());
                        robotMessage.setContent(responseContent.getResponseContent());
                        rbList.add(robotMessage);
                    }
                }
            }
        }
        // 处理结构卡片
        Integer type = result.getType();
        // A null reply type means no card message at all, even when text messages were added
        // above.
        if (null != type) {
            RobotMessage robotMessage = null;
            // unknown types stay a text message; a card type without data clears it to 0 (not shown)
            int msgType = 6000;
            // One message is prepared before the switch and is discarded if msgType ends at 0.
            robotMessage = RobotMessage.generateModel();
            robotMessage.setSelf(false);
            robotMessage.setOptionType(result.getOptionType());
            switch (type) {
                case 3:
                    // Each list-based card case needs its list to be non-null and non-empty. For
                    // example, type 3 with an empty card list sets msgType to 0, so nothing is
                    // appended.
                    if (result.getBxCardObjectList() != null && result.getBxCardObjectList().size() > 0) {
                        msgType =6001;
                        robotMessage.setBxCardObjectList(result.getBxCardObjectList());
                    } else {
                        msgType = 0;
                    }
                    break;
                case 1:
                    if (result.getBxGuaranteeCalcList() != null && result.getBxGuaranteeCalcList().size() > 0) {
                        msgType = 6005;
                        robotMessage.setBxGuaranteeCalcList(result.getBxGuaranteeCalcList());
                    } else {
                        msgType = 0;
                    }
                    break;
                case 6:
                    if (result.getBxSalesClientBirthdayList() != null && result.getBxSalesClientBirthdayList().size() > 0) {
                        msgType =6004;
                        robotMessage.setBxSalesClientBirthdayList(result.getBxSalesClientBirthdayList());
                    } else {
                        msgType = 0;
                    }
                    break;
                case 7:
                    if (result.getBxSalesThreadList() != null && result.getBxSalesThreadList().size() > 0) {
                        msgType =6003;
                        robotMessage.setBxSalesThreadList(result.getBxSalesThreadList());
                    } else {
                        msgType = 0;
                    }
                    break;
                case 10:
                    if (result.getBxBrokerGuaranteeCalcRecommendProductPlanList() != null && result.getBxBrokerGuaranteeCalcRecommendProductPlanList().size() > 0) {
                        msgType =6006;
                        robotMessage.setBxBrokerGuaranteeCalcRecommendProductPlanList(result.getBxBrokerGuaranteeCalcRecommendProductPlanList());
                    } else {
                        msgType = 0;
                    }
                    break;
                case 5:
                    //=== 保单到期提醒
                    if (result.getBxExpirePolicyAiDTOList() != null && result.getBxExpirePolicyAiDTOList().size() > 0) {
                        msgType = 6007;
                        robotMessage.setBxExpirePolicyAiDTOList(result.getBxExpirePolicyAiDTOList());
                    } else {
                        msgType = 0;
                    }
                    break;
                case 15:
                    //=== 固定按钮消息
                    if (result.getBxButton() != null && result.getBxButton().size() > 0) {
                        msgType = 6002;
                        robotMessage.setBxButton(result.getBxButton());
                    } else {
                        msgType = 0;
                    }
                    break;
                case 16:
                    //=== 为你推荐
                    if (result.getBxGuessYouLike() != null) {
                        msgType = 6010;
                        robotMessage.setBxGuessYouLike(result.getBxGuessYouLike());
                    } else {
                        msgType = 0;
                    }
                    break;
                case 14:
                    //保险商品推荐
                    if (result.getProductList() != null && result.getProductList().size() > 0) {
                        msgType = 6009;
                        robotMessage.setBxProductList(result.getProductList());
                    } else {
                        msgType = 0;
                    }
                    break;
                default:
                    // This is the only branch that reads context. The content becomes the
                    // localized unknown-type string from resources.
                    robotMessage.setContent(context.getString(R.string.cs_robot_unknown_type));
                    break;
            }
            // The message type is set only here, so a discarded message never reaches the list
            // with a type.
            if (msgType != 0) {
                robotMessage.setMsgType(msgType);
                rbList.add(robotMessage);
            }
        }
        return rbList;
    }
}
