package com.sollevia.crm.fragment.customeredithomemember;

/**
 * 成员信息变化事件
 */
public class MemberChangedEvent {
}
