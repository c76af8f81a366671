/*
 * Business contract for TribesPeopleBiz in which getTribesPeopleList takes a long tribe id and
 * carries no @Background mark.
 */
package com.ixlazo.ticket.view;

import com.ixlazo.tcbase.core.Impl;
import com.ixlazo.tcbase.core.TCBaseIBiz;

@Impl(TribesPeopleBiz.class)
public interface ITribesPeopleBiz extends TCBaseIBiz {
    void getTribesPeopleList(long tribesId);
}
