package app.ixrenor.rekod;

public final class R {

    private R() {}

    public static final class id {

        private id() {}

        public static int action_addSymptomSeverityFragment_pop_including_diaryEntriesListFragment =
                2131361848;
        public static int action_addSymptomSeverityFragment_to_diaryConfigFragment = 2131361849;
        public static int action_diaryConfigFragment_to_diaryEntriesListFragment = 2131361866;
        public static int action_diaryEntriesListFragment_to_addSymptomSeverityFragment =
                2131361867;
        public static int action_diaryEntriesListFragment_to_diaryConfigFragment = 2131361868;
        public static int action_diaryEntriesListFragment_to_symptomHistoryFragment = 2131361869;
        public static int action_diaryListFragment_to_diaryConfigFragment = 2131361870;
        public static int action_diaryListFragment_to_diaryEntriesListFragment = 2131361871;
        public static int action_doctorDashboardFragment_to_doctorProfileFragment = 2131361873;
        public static int action_doctorDashboardFragment_to_doctorScheduleStartFragment = 2131361874;
        public static int action_doctorScheduleStartFragment_to_generateTimeSlotsFragment =
                2131361876;
        public static int action_firebaseMigrationIntroFragment_to_firebaseMigrationOtpCodeFragment =
                2131361889;
        public static int action_firebaseMigrationOtpCodeFragment_to_firebaseMigrationFinishFragment =
                2131361891;
        public static int action_generateTimeSlotsFragment_to_reviewTimeSlotsFragment = 2131361897;
        public static int action_patientDashboardFragment_to_diary_navigation = 2131361934;
        public static int action_patientDashboardFragment_to_file_center_nav = 2131361935;
        public static int action_patientDashboardFragment_to_form_nav = 2131361936;
        public static int action_patientDashboardFragment_to_healthProfileFragment = 2131361937;
        public static int action_patientDashboardFragment_to_health_res_nav = 2131361938;
        public static int action_patientDashboardFragment_to_inbox_navigation = 2131361939;
        public static int action_patientDashboardFragment_to_marketplace_nav = 2131361940;
        public static int action_patientDashboardFragment_to_other_nav = 2131361941;
        public static int action_patientDashboardFragment_to_patient_appointment_nav = 2131361942;
        public static int action_patientDashboardFragment_to_scheduleListFragment = 2131361943;
        public static int action_patientDashboardFragment_to_setting_navigation = 2131361944;
        public static int addSymptomSeverityFragment = 2131361992;
        public static int btnSave = 2131362160;
        public static int chv_nav = 2131362209;
        public static int connection_lost_ll = 2131362247;
        public static int deepLink = 2131362306;
        public static int deepLink10 = 2131362307;
        public static int diaryConfigFragment = 2131362356;
        public static int diaryEntriesListFragment = 2131362357;
        public static int diaryListFragment = 2131362358;
        public static int diary_navigation = 2131362363;
        public static int doctorDashboardFragment = 2131362420;
        public static int doctorProfileFragment = 2131362422;
        public static int doctorScheduleStartFragment = 2131362423;
        public static int firebaseMigrationFinishFragment = 2131362583;
        public static int firebaseMigrationIntroFragment = 2131362584;
        public static int firebaseMigrationOtpCodeFragment = 2131362585;
        public static int firebase_migration_nav = 2131362586;
        public static int firebase_migration_navigation = 2131362587;
        public static int generateTimeSlotsFragment = 2131362660;
        public static int healthProfileFragment = 2131362684;
        public static int imageView75 = 2131362762;
        public static int main_navigation = 2131362875;
        public static int myNavHostFragment = 2131363004;
        public static int otherServicesFragment = 2131363138;
        public static int other_nav = 2131363142;
        public static int patientDashboardFragment = 2131363171;
        public static int privacy_link_emerg_priv_stat = 2131363233;
        public static int reviewTimeSlotsFragment = 2131363348;
        public static int stop_request_priv_stat_txt = 2131363537;
        public static int symptomHistoryFragment = 2131363556;
        public static int textView128 = 2131363613;
        public static int textView34 = 2131363642;
    }

    public static final class layout {

        private layout() {}

        public static int activity_main = 2131558431;
        public static int fragment_firebase_migration_finish = 2131558525;
        public static int fragment_firebase_migration_intro = 2131558526;
        public static int fragment_firebase_migration_main = 2131558527;
    }

    public static final class navigation {

        private navigation() {}

        public static int chv_nav = 2131820544;
        public static int diary_navigation = 2131820546;
        public static int firebase_migration_navigation = 2131820550;
        public static int main_navigation = 2131820556;
        public static int other_nav = 2131820559;
    }

    public static final class string {

        private string() {}

        public static int com_google_firebase_crashlytics_mapping_file_id = 2132017214;
        public static int default_web_client_id = 2132017268;
        public static int firebase_database_url = 2132017337;
        public static int gcm_defaultSenderId = 2132017338;
        public static int google_api_key = 2132017339;
        public static int google_app_id = 2132017340;
        public static int google_crash_reporting_api_key = 2132017341;
        public static int google_storage_bucket = 2132017342;
        public static int hello_blank_fragment = 2132017343;
        public static int project_id = 2132017473;
        public static int title_activity_main = 2132017507;
    }
}
