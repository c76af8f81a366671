/*
 * Local-help list row with display strings, two boolean flags and the AidBean it was built from.
 */
package com.ixlazo.ticket.view.model.localhelpBean;

import com.ixlazo.ticket.apibean.AidBean;

public class LocalHelpItemBean implements LocalHelpBaseBean{
    public String name;
    public String where;
    public String cost;
    public String content;
    public String dot;
    public boolean isDot;
    public boolean isFirst;

    public AidBean aidBean;
}
