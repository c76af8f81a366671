package com.umeng.socialize.utils;

/** Stand-in for the Umeng social SDK class of this name: the SDK's log switch (ShareAction logs when it is on). */
public class Log {
    public static boolean LOG = true;
}
