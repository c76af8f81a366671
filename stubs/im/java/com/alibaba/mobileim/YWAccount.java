package com.alibaba.mobileim;

/** Stand-in for the Alibaba IM SDK type of this name: a logged-in account (YWIMCore is one). */
public interface YWAccount {
}
