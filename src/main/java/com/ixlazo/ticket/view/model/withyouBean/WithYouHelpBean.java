/*
 * Help row of the WithYouBaseBean list, holding only display strings.
 */
package com.ixlazo.ticket.view.model.withyouBean;

public class WithYouHelpBean implements WithYouBaseBean {
    public String helpName;
    public String name;
    public String where;
    public String cost;
    public String content;
}
