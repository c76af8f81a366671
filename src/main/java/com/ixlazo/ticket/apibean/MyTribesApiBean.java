package com.ixlazo.ticket.apibean;

import java.io.Serializable;
import java.util.List;

/**
 * The user's chat rooms; dismisstime is when the room closes (epoch ms).
 */
public class MyTribesApiBean extends BaseApiBean {
    public List<MyTribeBean> tribes;

    public static class MyTribeBean implements Serializable {
        public long id;
        public String name;
        public String cityname;
        /**
         * Epoch milliseconds, so long; a value this large does not fit in an int.
         */
        public long dismisstime;
    }
}
