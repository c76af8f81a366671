package com.alibaba.mobileim.kit;

import android.support.v4.app.Fragment;

/** Stand-in for the Alibaba IM SDK fragment of this name: the conversation list UI is not part of this stand-in. */
public class TBConversationFragment extends Fragment {
}
