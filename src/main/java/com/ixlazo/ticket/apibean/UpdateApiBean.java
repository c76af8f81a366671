package com.ixlazo.ticket.apibean;

/**
 * Answer of the update check; success means a newer version exists. Level 2 is a forced update.
 */
public class UpdateApiBean extends BaseApiBean {
    public Version version;

    public static class Version {
        public String update_log;
        /**
         * Where the newer version is fetched from; update_log comes with it.
         */
        public String apk_url;
        public int level;
    }
}
