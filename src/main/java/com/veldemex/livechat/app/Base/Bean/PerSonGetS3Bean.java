/*
 * Holds an upload target: the url to upload to, the resulting url of the file and its object key,
 * all read-only Strings.
 */
package com.veldemex.livechat.app.Base.Bean;

public class PerSonGetS3Bean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Where the file is sent, distinct from url, which is where it is read afterwards.
         */
        private String uploadURL;
        private String url;
        /**
         * The key of the stored object, kept apart from both urls.
         */
        private String objectKey;

        public String getUploadURL() {
            return uploadURL;
        }

        public String getUrl() {
            return url;
        }

        public String getObjectKey() {
            return objectKey;
        }
    }
}
