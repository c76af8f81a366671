/*
 * Marker interface letting local-help list rows of different kinds share one Serializable type.
 */
package com.ixlazo.ticket.view.model.localhelpBean;

import java.io.Serializable;

public interface LocalHelpBaseBean extends Serializable {
}
