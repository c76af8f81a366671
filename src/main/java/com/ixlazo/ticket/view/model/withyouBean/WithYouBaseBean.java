package com.ixlazo.ticket.view.model.withyouBean;

import java.io.Serializable;

/**
 * Description:里面主要是区分[一起]列表的
 */

public interface WithYouBaseBean extends Serializable {
}
