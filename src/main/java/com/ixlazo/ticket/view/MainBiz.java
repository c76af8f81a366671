package com.ixlazo.ticket.view;

import com.ixlazo.tcbase.core.TCBaseBiz;

/**
 * @desc Main biz层--
 */
class MainBiz extends TCBaseBiz<IMainActivity> implements IMainBiz {

}
