/*
 * Holds one message in the robot conversation, either a user's outgoing text or a reply built from
 * an assistant result. It is a mutable bean: generateModel creates a blank instance and callers
 * fill it through setters. It has one field for each kind of card payload, and msgType tells which
 * of them applies. The presenter reads content when sending and later writes the send status on
 * the same instance it was given, so callers holding that object see the change.
 */
package com.sollevia.customerservice.robot.model;

import com.sollevia.bxs.model.IntelligentAssistant.BXBrokerGuaranteeCalcRecommendProduct;
import com.sollevia.bxs.model.IntelligentAssistant.BXBrokerGuaranteeCalcRecommendProductPlan;
import com.sollevia.bxs.model.IntelligentAssistant.BXButton;
import com.sollevia.bxs.model.IntelligentAssistant.BXCardObject;
import com.sollevia.bxs.model.IntelligentAssistant.BXExpirePolicyAiDTO;
import com.sollevia.bxs.model.IntelligentAssistant.BXGuaranteeCalc;
import com.sollevia.bxs.model.IntelligentAssistant.BXGuessYouLike;
import com.sollevia.bxs.model.IntelligentAssistant.BXSalesClientBirthday;
import com.sollevia.bxs.model.IntelligentAssistant.BXSalesThread;

import java.util.List;

public class RobotMessage {
    /**
     * Text reply content or the unknown-type notice; the presenter also sends it as the request
     * content.
     */
    private String content;
    private boolean expendFlag;
    /**
     * Card payload fields follow; the factory fills at most one of them per message, matching
     * msgType.
     */
    private List<BXBrokerGuaranteeCalcRecommendProductPlan> bxBrokerGuaranteeCalcRecommendProductPlanList;
    private List<BXGuaranteeCalc> bxGuaranteeCalcList;
    private List<BXSalesClientBirthday> bxSalesClientBirthdayList;
    private List<BXExpirePolicyAiDTO> bxExpirePolicyAiDTOList;
    private List<BXSalesThread> bxSalesThreadList;
    private List<BXCardObject> bxCardObjectList;
    private List<BXButton> bxButton;
    private BXGuessYouLike bxGuessYouLike;
    private List<BXBrokerGuaranteeCalcRecommendProduct> bxProductList;
    /**
     * Integer so that it stays null until setMsgType is called. The factory uses 6000 and 6008 for
     * text replies and 6001 to 6007, 6009 and 6010 for cards, never 0.
     */
    private Integer msgType;
    private boolean animFlag;
    /**
     * The presenter sets 0 on success and 2 on failure. A new instance also starts at 0, so 0
     * alone does not show that a reply arrived.
     */
    private int sendStatus;
    private int delayNum;
    /**
     * False for every message the factory builds, and false by default on a new instance.
     */
    private boolean self;
    /**
     * Copied unchanged from the assistant result by the factory, and may be null.
     */
    private Integer optionType;

    /**
     * Returns a new blank instance on each call, with object fields null, booleans false and ints
     * 0.
     */
    public static RobotMessage generateModel() {
        return new RobotMessage();
    }

    public List<BXBrokerGuaranteeCalcRecommendProductPlan> getBxBrokerGuaranteeCalcRecommendProductPlanList() {
        return bxBrokerGuaranteeCalcRecommendProductPlanList;
    }

    public List<BXButton> getBxButton() {
        return bxButton;
    }

    public List<BXCardObject> getBxCardObjectList() {
        return bxCardObjectList;
    }

    public List<BXExpirePolicyAiDTO> getBxExpirePolicyAiDTOList() {
        return bxExpirePolicyAiDTOList;
    }

    public List<BXGuaranteeCalc> getBxGuaranteeCalcList() {
        return bxGuaranteeCalcList;
    }

    public BXGuessYouLike getBxGuessYouLike() {
        return bxGuessYouLike;
    }

    public List<BXBrokerGuaranteeCalcRecommendProduct> getBxProductList() {
        return bxProductList;
    }

    public List<BXSalesClientBirthday> getBxSalesClientBirthdayList() {
        return bxSalesClientBirthdayList;
    }

    public List<BXSalesThread> getBxSalesThreadList() {
        return bxSalesThreadList;
    }

    public String getContent() {
        return content;
    }

    public int getDelayNum() {
        return delayNum;
    }

    public Integer getMsgType() {
        return msgType;
    }

    public Integer getOptionType() {
        return optionType;
    }

    public int getSendStatus() {
        return sendStatus;
    }

    public boolean isAnimFlag() {
        return animFlag;
    }

    public boolean isExpendFlag() {
        return expendFlag;
    }

    public boolean isSelf() {
        return self;
    }

    public void setAnimFlag(boolean animFlag) {
        this.animFlag = animFlag;
    }

    /**
     * These setters store the reference they are given and make no copy here, so later changes to
     * that list show through this message.
     */
    public void setBxBrokerGuaranteeCalcRecommendProductPlanList(List<BXBrokerGuaranteeCalcRecommendProductPlan> bxBrokerGuaranteeCalcRecommendProductPlanList) {
        this.bxBrokerGuaranteeCalcRecommendProductPlanList = bxBrokerGuaranteeCalcRecommendProductPlanList;
    }

    public void setBxButton(List<BXButton> bxButton) {
        this.bxButton = bxButton;
    }

    public void setBxCardObjectList(List<BXCardObject> bxCardObjectList) {
        this.bxCardObjectList = bxCardObjectList;
    }

    public void setBxExpirePolicyAiDTOList(List<BXExpirePolicyAiDTO> bxExpirePolicyAiDTOList) {
        this.bxExpirePolicyAiDTOList = bxExpirePolicyAiDTOList;
    }

    public void setBxGuaranteeCalcList(List<BXGuaranteeCalc> bxGuaranteeCalcList) {
        this.bxGuaranteeCalcList = bxGuaranteeCalcList;
    }

    public void setBxGuessYouLike(BXGuessYouLike bxGuessYouLike) {
        this.bxGuessYouLike = bxGuessYouLike;
    }

    public void setBxProductList(List<BXBrokerGuaranteeCalcRecommendProduct> bxProductList) {
        this.bxProductList = bxProductList;
    }

    public void setBxSalesClientBirthdayList(List<BXSalesClientBirthday> bxSalesClientBirthdayList) {
        this.bxSalesClientBirthdayList = bxSalesClientBirthdayList;
    }

    public void setBxSalesThreadList(List<BXSalesThread> bxSalesThreadList) {
        this.bxSalesThreadList = bxSalesThreadList;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDelayNum(int delayNum) {
        this.delayNum = delayNum;
    }

    public void setExpendFlag(boolean expendFlag) {
        this.expendFlag = expendFlag;
    }

    public void setMsgType(Integer msgType) {
        this.msgType = msgType;
    }

    public void setOptionType(Integer optionType) {
        this.optionType = optionType;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }

    public void setSendStatus(int sendStatus) {
        this.sendStatus = sendStatus;
    }
}
