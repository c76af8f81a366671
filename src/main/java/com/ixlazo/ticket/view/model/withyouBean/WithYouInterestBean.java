/*
 * Row holding a list of InterestBean user entries; the list starts empty rather than null.
 */
package com.ixlazo.ticket.view.model.withyouBean;

import java.util.ArrayList;

public class WithYouInterestBean implements WithYouBaseBean{

    /**
     * Static nested, so it can be created without a WithYouInterestBean instance.
     */
    public static class InterestBean {
        public String userId;
        public String imageUrl;
        public String name;
        public String label;
        public String gender;
    }

    public ArrayList<InterestBean> arrayList = new ArrayList<>();
}
