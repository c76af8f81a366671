/*
 * Business layer for MyWindowActivity; it adds nothing to TCBaseBiz.
 */
package com.ixlazo.ticket.view;

import com.ixlazo.tcbase.core.TCBaseBiz;

class MyWindowBiz extends TCBaseBiz<IMyWindowActivity> implements IMyWindowBiz {

}
