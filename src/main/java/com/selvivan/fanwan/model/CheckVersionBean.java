/*
 * Describes an available update: the new version string, a download link, the package size, an
 * enforce flag and the text to show.
 */
package com.selvivan.fanwan.model;

/**
 * Reply bean: code (1 on success), msg and the data the screens read.
 */
public class CheckVersionBean {

    private int code;
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {

        private String newversion;
        private String downloadurl;
        /**
         * A long, so sizes above the int limit of about 2.1 GB still fit; it reads 0 when unset.
         */
        private long packagesize;
        /**
         * An int flag that reads 0 when unset.
         */
        private int enforce;
        private String upgradetext;

        public String getNewversion() {
            return newversion;
        }

        public String getDownloadurl() {
            return downloadurl;
        }

        public long getPackagesize() {
            return packagesize;
        }

        public int getEnforce() {
            return enforce;
        }

        public String getUpgradetext() {
            return upgradetext;
        }

    }

}
