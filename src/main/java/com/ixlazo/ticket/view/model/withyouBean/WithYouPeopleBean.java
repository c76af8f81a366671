/*
 * Person row of the WithYouBaseBean list with display strings, user identifiers and two boolean
 * flags.
 */
package com.ixlazo.ticket.view.model.withyouBean;

public class WithYouPeopleBean implements WithYouBaseBean {
    public String avatar;
    public String name;
    public String content;
    public String time;
    public String uid;
    public String userKey;
    public boolean isFrist;
    public boolean isDefault;
}
