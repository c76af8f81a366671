package com.ixlazo.ticket.apibean;

import java.util.List;

/**
 * The user's travel groups as the With-you feed reads them.
 */
public class TribesApiBean extends BaseApiBean {
    public List<TribeBean> tribes;

    /**
     * Its id is a long like MyTribeBean's, but it has no city or dismisstime.
     */
    public static class TribeBean {
        public long id;
        public String name;
        public String description;
    }
}
