package com.alibaba.wxlib.log;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/** Stand-in for the Alibaba IM SDK class of this name: debug dumps, an outside tool; listeners are not kept. */
public class DumpCenter {
    public interface IDumpListener {
        void dump(FileDescriptor fd, PrintWriter writer, String[] args);
    }

    public static void addListener(IDumpListener listener) {
    }
}
