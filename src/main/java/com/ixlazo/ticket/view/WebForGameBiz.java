/*
 * Business object for the game screen; it adds nothing beyond TCBaseBiz.
 */
package com.ixlazo.ticket.view;

import com.ixlazo.tcbase.core.TCBaseBiz;

class WebForGameBiz extends TCBaseBiz<IWebForGameActivity> implements IWebForGameBiz {

}
