/*
 * Business class for SettingActivity. It has no members, so all settings actions run in the
 * activity and its helpers.
 */
package com.ixlazo.ticket.view;

import com.ixlazo.tcbase.core.TCBaseBiz;

class SettingBiz extends TCBaseBiz<ISettingActivity> implements ISettingBiz {

}
