package com.privoria.xchsp.it;

/**
 * The JSON key names of the app server's requests, grouped by request.
 */
public class InterfaceUrl {

    /** /renren-api/api/getAppProductBase: the page URL of a type (privacy, user agreement...). */
    public static class getPosivacyAndUserAndVip {
        public static final String packAgeName = "packAgeName";
        public static final String type = "type";
    }

    /** /renren-api/api/getSysPdf: the help documents of the app. */
    public static class getPdf {
        public static final String packAgeName = "packAgeName";
    }

    /** /renren-api/api/appUser/feedback/save: a feedback record. */
    public static class pullWenti {
        public static final String packageName = "packageName";
        public static final String deviceId = "deviceId";
        public static final String agentId = "agentId";
        public static final String picUrl = "picUrl";
        public static final String deviceVersion = "deviceVersion";
        public static final String feedbackContennt = "feedbackContennt";
        public static final String contactInformation = "contactInformation";
        public static final String type = "type";
        public static final String fileId = "fileId";
    }

    /** sys/oss/uploadApp (upload server): the multipart parts of a file upload. */
    public static class UploadFile {
        public static final String name = "name";
        public static final String file = "file";
    }
}
