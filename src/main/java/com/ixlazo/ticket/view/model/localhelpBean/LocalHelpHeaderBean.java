/*
 * Local-help list header row holding a list of LocalHelpVPBean entries.
 */
package com.ixlazo.ticket.view.model.localhelpBean;

import java.util.ArrayList;

public class LocalHelpHeaderBean implements LocalHelpBaseBean{
    public ArrayList<LocalHelpVPBean> arrayList;
}
