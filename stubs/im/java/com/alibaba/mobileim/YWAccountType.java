package com.alibaba.mobileim;

/** Stand-in for the Alibaba IM SDK enum of this name: the kind of account a kit serves. */
public enum YWAccountType {
    open, wx;

    public int getValue() {
        return ordinal();
    }
}
