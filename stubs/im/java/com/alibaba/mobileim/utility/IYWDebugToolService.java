package com.alibaba.mobileim.utility;

/** Stand-in for the Alibaba IM SDK service of this name (only used as a type). */
public interface IYWDebugToolService {
}
