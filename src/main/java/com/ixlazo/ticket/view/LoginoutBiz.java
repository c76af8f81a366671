/*
 * Business object paired with the logout dialog, adding no behaviour of its own to TCBaseBiz.
 */
package com.ixlazo.ticket.view;

import com.ixlazo.tcbase.core.TCBaseBiz;

class LoginoutBiz extends TCBaseBiz<ILoginoutDialogFragment> implements ILoginoutBiz {
}
