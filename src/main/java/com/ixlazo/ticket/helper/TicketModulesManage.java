/*
 * Module manager whose only override passes both init arguments straight to TCBaseModulesManage,
 * so it behaves exactly like the base class.
 */
package com.ixlazo.ticket.helper;

import com.ixlazo.tcbase.ITCBaseBind;
import com.ixlazo.tcbase.moudles.TCBaseModulesManage;
import com.ixlazo.tcbase.view.common.TCBaseIViewCommon;

public class TicketModulesManage extends TCBaseModulesManage {

    @Override
    public void init(ITCBaseBind tcBaseBind, TCBaseIViewCommon tcBaseiViewCommon) {
        super.init(tcBaseBind, tcBaseiViewCommon);
    }
}
