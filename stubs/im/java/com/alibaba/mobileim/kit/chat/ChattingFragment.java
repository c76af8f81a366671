package com.alibaba.mobileim.kit.chat;

import android.support.v4.app.Fragment;

/** Stand-in for the Alibaba IM SDK fragment of this name: chats open in WxChattingActvity instead. */
public class ChattingFragment extends Fragment {
}
