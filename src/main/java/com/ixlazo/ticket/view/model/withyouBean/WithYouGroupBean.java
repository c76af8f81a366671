/*
 * Group row of the WithYouBaseBean list; titleRes is annotated @DrawableRes, so lint expects a
 * drawable resource id.
 */
package com.ixlazo.ticket.view.model.withyouBean;

import android.support.annotation.DrawableRes;

public class WithYouGroupBean implements WithYouBaseBean {
    public String name;
    public String content;
    @DrawableRes
    public int titleRes;

    public long groupId;
}
