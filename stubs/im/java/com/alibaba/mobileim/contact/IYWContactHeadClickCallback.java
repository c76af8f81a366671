package com.alibaba.mobileim.contact;

/** Stand-in for the Alibaba IM SDK callback of this name (only used as a type). */
public interface IYWContactHeadClickCallback {
}
