package com.alibaba.mobileim.gingko.model.tribe;

/** Stand-in for the Alibaba IM SDK type of this name: a tribe (group chat). */
public interface YWTribe {
    String getTribeName();
}
