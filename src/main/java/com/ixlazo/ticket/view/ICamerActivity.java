/*
 * Calls CamerActivity implements, per @Impl, for finishing with a Bundle, again, and resizing the
 * camera surface.
 */
package com.ixlazo.ticket.view;

import android.os.Bundle;
import android.view.ViewGroup;

import com.ixlazo.tcbase.core.Impl;

@Impl(CamerActivity.class)
interface ICamerActivity {
    void finishActivity(Bundle bundle);

    void again();

    void setSurfaceCameraLayout(ViewGroup.LayoutParams layoutParams);

}
