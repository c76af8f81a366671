package com.umeng.socialize;

/** Stand-in for the Umeng social SDK settings of this name: open the share editor, show toasts. */
public class Config {
    public static boolean OpenEditor;
    public static boolean IsToastTip;
}
