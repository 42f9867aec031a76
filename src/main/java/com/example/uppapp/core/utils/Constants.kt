package com.example.uppapp.core.utils

object Constants {
    const val MOCK_SERVER = "https://mock-server.example"
    const val STAGING_URL = "https://staging.example/"
    const val DEV_SERVER_URL = "https://dev-server.example"
    const val LIVE_SERVER_URL = "https://api-v2.example/"
    const val Old = "https://api-v1.example/"
    /**
     * This is the base URL in use: the system property rekod.server.url when it is set, else
     * LIVE_SERVER_URL. It is a val, not a const, so it cannot appear where a compile-time constant
     * is required.
     */
    val SERVER_URL: String = System.getProperty("rekod.server.url") ?: LIVE_SERVER_URL
    const val NETWORK_PAGE_SIZE = 1000
    /**
     * Pages are zero-based. With NETWORK_PAGE_SIZE 1000, page 0 covers items 0 to 999 and page 2
     * covers items 2000 to 2999.
     */
    const val STARTING_PAGE_INDEX = 0


    const val DOWNLOAD_FILE_WITH_URI_PATH = "file/download/"

    const val PUBLIC_LINK = "https://images-host.example/images/"


    const val PERMISSION_RATIONAL = "rational"

    const val PERMISSION_NAME = "permission"


    /**
     * These request codes must stay distinct so that returned results can be told apart.
     */
    const val REQUEST_IMAGE_CAPTURE = 5432
    const val REQUEST_FILE_UPLOAD = 3432


    /**
     * Service UPLOAD_FILE_WORK_MANAGER ids and requests
     * */
    val UPLOAD_FILE_NOTIFICATION_ID = 4

    /**
     * Notification ids 1, 4 and 5 must stay distinct. Posting with an id that is already shown
     * replaces that notification.
     */
    val NOTIFICATION_ID_FOUR = 5

    const val DOWNLOAD_FILE_REQUEST_KEY = "DOWNLOAD_FILE_REQUEST_KEY"

    const val RETURN_UPLOADED_FILE = "RETURN_UPLOADED_FILE"

    const val DOWNLOAD_FILE_RESPONSE = "DOWNLOAD_FILE_RESPONSE"

    const val UPLOAD_FILE_WORK_MANAGER = "upload_file_work_manger"
    const val DOWNLOAD_FILE_WORK_MANAGER = "download_file_work_manager"

    /**
     * work manager upload constants
     * */

    const val UPLOAD_FILE_WORK_PATH_KEY = "UPLOAD_FILE_WORK_PATH_KEY"

    const val UPLOAD_FILE_WORK_LONGITUDE_KEY = "UPLOAD_FILE_WORK_LONGITUDE_KEY"

    const val UPLOAD_FILE_WORK_LATITUDE_KEY = "UPLOAD_FILE_WORK_LATITUDE_KEY"

    /**
     * work manager upload constants
     * */

    const val UPLOAD_FILE_WORK_FILE_URI_PATH_KEY = "UPLOAD_FILE_WORK_FILE_URI_PATH_KEY"

    const val UPLOAD_FILE_WORK_TOKEN_KEY = "UPLOAD_FILE_WORK_TOKEN_KEY"

    const val UPLOAD_FILE_WORK_RESULT_STATUS_KEY = "UPLOAD_FILE_WORK_RESULT_STATUS_KEY"

    const val UPLOAD_FILE_WORK_RESULT_RESULT_KEY = "UPLOAD_FILE_WORK_RESULT_RESULT_KEY"


    //aura model object shared pref key
    const val AURA_SUB_OBJ_PREF = "aura_sub_object_pref"

    const val SPLASH_SCREEN_SHOWN_KEY = "splash_shown_key"

    //Auth key

    // login keys
    const val LOGIN_METH = "login_meth"
    const val LOGIN_METH_EMAIL = "LOGIN_METH_EMAIL"
    const val LOGIN_METH_PHONE = "LOGIN_METH_PHONE"
    const val LOGIN_AUTH_STATE = "LOGIN_AUTH_STATE"

    const val VERIFICATION_STATE = "VERIFICATION_STATE"


    const val USER_ACCOUNT_TYPE = "ArcodeEmailPhoneAndPassword"

    /**
     *  current profile type key
     *
     * */
    const val CURRENT_PROFILE_TYPE = "CURRENT_PROFILE_TYPE"


    /** NSFW*/
    const val NSFW_CONFIDENCE = 0.7f

    /** Room version*/
    const val DB_Version = 10

    val NOTIFICATION_ID = 1

    val NOTIFICATION_CHANNEL_ID = "tracking_channel"

    val NOTIFICATION_CHANNEL_NAME = "Emergency Tracking"


    const val REQUEST_CODE_LOCATION_PERMISSION = 456

   const val ACTION_START_OR_RESUME_SERVICE = "ACTION_START_OR_RESUME_SERVICE"
    const val ACTION_PAUSE_SERVICE = "ACTION_PAUSE_SERVICE"
   const val ACTION_STOP_SERVICE = "ACTION_STOP_SERVICE"
}
