package com.alibaba.mobileim.channel.message;

/** Stand-in for the Alibaba IM SDK type of this name: a message as the channel sees it. */
public interface IMsg {
}
