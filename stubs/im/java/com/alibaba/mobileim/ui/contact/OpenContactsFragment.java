package com.alibaba.mobileim.ui.contact;

/** Stand-in for the Alibaba IM SDK fragment of this name (see ContactsFragment). */
public class OpenContactsFragment extends ContactsFragment {
}
