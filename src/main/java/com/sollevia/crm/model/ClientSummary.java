/*
 * Public mutable holder for a client's display texts, tags, remark, id and picture strings.
 */
package com.sollevia.crm.model;

import java.util.List;

public class ClientSummary {

    public String title;

    public String subtitle;

    public List<String> tags;

    public String remark;

    public String cid;

    public List<String> pics;
}
