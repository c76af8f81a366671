package com.alibaba.mobileim.ui.contact;

import android.support.v4.app.Fragment;

/** Stand-in for the Alibaba IM SDK fragment of this name: the contact list UI is not part of this stand-in. */
public class ContactsFragment extends Fragment {
}
