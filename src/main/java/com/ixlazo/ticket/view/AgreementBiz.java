/*
 * The agreement's business object; it adds nothing to TCBaseBiz.
 */
package com.ixlazo.ticket.view;

import com.ixlazo.tcbase.core.TCBaseBiz;

class AgreementBiz extends TCBaseBiz<IAgreementActivity> implements IAgreementBiz {

}
