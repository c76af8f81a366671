package com.ixlazo.ticket.bean;

/**
 * A gender option of the profile picker.
 */
public class Avatar {
    public String name;

    /**
     * The picker shows toString as the label, so this returns the option's name.
     */
    @Override
    public String toString() {
        return name;
    }
}
