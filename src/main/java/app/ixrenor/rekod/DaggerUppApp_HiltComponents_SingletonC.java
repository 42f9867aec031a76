/*
 * Builds the app's dependency graph as a tree of nested components. A singleton root is created
 * from the application context. Below it sit an activity-retained layer, then activity, fragment,
 * view and view-with-fragment components, plus a view-model component and a service component.
 * Each child builder is made by its parent and receives every ancestor implementation, so a child
 * reaches app-wide objects through singletonCImpl rather than holding copies. The singleton root
 * keeps memoized providers that build MainRepository, the HTTP client, the Room database and
 * Firebase services lazily on first get(). View models are built per request and looked up by
 * class name, and background workers come from a HiltWorkerFactory handed to UppApp.
 */
package app.ixrenor.rekod;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import app.ixrenor.rekod.common.diary.domain.use_cases.DiaryUseCase;
import app.ixrenor.rekod.common.diary.domain.viewmodel.DiaryViewModel;
import app.ixrenor.rekod.common.diary.domain.viewmodel.DiaryViewModel_HiltModules_KeyModule_ProvideFactory;
import app.ixrenor.rekod.common.diary.presentation.add_symptom_severity.AddSymptomSeverityFragment;
import app.ixrenor.rekod.common.diary.presentation.add_symptom_severity.AddSymptomSeverityFragment_MembersInjector;
import app.ixrenor.rekod.common.diary.presentation.diary_config.DiaryConfigFragment;
import app.ixrenor.rekod.common.diary.presentation.diary_config.DiaryConfigFragment_MembersInjector;
import app.ixrenor.rekod.common.diary.presentation.diary_entries.DiaryEntriesListFragment;
import app.ixrenor.rekod.common.diary.presentation.diary_entries.DiaryEntriesListFragment_MembersInjector;
import app.ixrenor.rekod.common.diary.presentation.diary_list.DiaryListFragment;
import app.ixrenor.rekod.common.diary.presentation.diary_list.DiaryListFragment_MembersInjector;
import app.ixrenor.rekod.common.diary.presentation.symptom_history.SymptomHistoryFragment;
import app.ixrenor.rekod.common.diary.work.AlarmsWorkManager;
import app.ixrenor.rekod.common.diary.work.AlarmsWorkManager_AssistedFactory;
import app.ixrenor.rekod.common.diary.work.AlarmsWorkManager_Factory;
import app.ixrenor.rekod.common.diary.work.AlarmsWorkManager_MembersInjector;
import app.ixrenor.rekod.doctor.domain.viewmodel.DoctorProfileViewModel;
import app.ixrenor.rekod.doctor.domain.viewmodel.DoctorProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import app.ixrenor.rekod.doctor.domain.viewmodel.DoctorScheduleViewmodel;
import app.ixrenor.rekod.doctor.domain.viewmodel.DoctorScheduleViewmodel_HiltModules_KeyModule_ProvideFactory;
import app.ixrenor.rekod.doctor.presentation.profile.start.DoctorProfileFragment;
import app.ixrenor.rekod.doctor.presentation.schedule.schedule_view.DoctorScheduleStartFragment;
import app.ixrenor.rekod.firebase_migration.domain.viewmodel.FirebaseMigrationViewModel;
import app.ixrenor.rekod.firebase_migration.domain.viewmodel.FirebaseMigrationViewModel_HiltModules_KeyModule_ProvideFactory;
import app.ixrenor.rekod.patient.presentation.dashboard.PatientDashboardFragment;
import app.ixrenor.rekod.patient.presentation.dashboard.PatientDashboardFragment_MembersInjector;
import app.ixrenor.rekod.services.DiaryAlarmService;
import app.ixrenor.rekod.services.DiaryAlarmService_MembersInjector;
import app.ixrenor.rekod.services.MyrekodAppBroadcastReceiver;
import app.ixrenor.rekod.services.MyrekodAppBroadcastReceiver_MembersInjector;

import com.example.afyarekodui.domain.use_cases.ValidatePassword;
import com.example.core.component.open_file.OpenFileActivity;
import com.example.core.component.open_file.OpenFileActivity_MembersInjector;
import com.example.core.component.search_symptom.SearchSymptomDialogFull;
import com.example.core.component.services.FirebasePushNotificationService;
import com.example.core.component.services.FirebasePushNotificationService_MembersInjector;
import com.example.core.core.data.RepositoryHelper;
import com.example.core.core.data.local.ArRoomDatabase;
import com.example.core.core.data.remote.api.Api;
import com.example.core.core.di.AppModule;
import com.example.core.core.di.AppModule_ProvideAlarmManagerFactory;
import com.example.core.core.di.AppModule_ProvideArRoomDatabaseFactory;
import com.example.core.core.di.AppModule_ProvideClientFactory;
import com.example.core.core.di.AppModule_ProvideFirebaseAnalyticsFactory;
import com.example.core.core.di.AppModule_ProvideFirebaseAuthFactory;
import com.example.core.core.di.AppModule_ProvideFirebaseCrashlyticsFactory;
import com.example.core.core.di.AppModule_ProvideFirebaseFunctionsFactory;
import com.example.core.core.di.AppModule_ProvideFirebaseRemoteConfigFactory;
import com.example.core.core.di.AppModule_ProvideMainRepositoryFactory;
import com.example.core.core.di.AppModule_ProvideMessageNotificationServiceFactory;
import com.example.core.core.di.AppModule_ProvideMessageUseCaseFactory;
import com.example.core.core.di.AppModule_ProvideRepoHelperFactory;
import com.example.core.core.di.AppModule_ProvideSettingsViewmodelFactory;
import com.example.core.core.di.AppModule_ProvideSpringApiFactory;
import com.example.core.core.di.AppModule_ProvideUploadFileUseCaseFactory;
import com.example.core.core.di.AppModule_ProvideUserInfoViewModelFactory;
import com.example.core.core.di.AppModule_ProvideWorkManagerFactory;
import com.example.core.core.di.CoroutineDispatcherModule;
import com.example.core.core.di.CoroutineDispatcherModule_ProvidesDefaultDispatcherFactory;
import com.example.core.core.di.CoroutineDispatcherModule_ProvidesIoDispatcherFactory;
import com.example.core.core.di.CoroutineDispatcherModule_ProvidesMainDispatcherFactory;
import com.example.core.core.domain.repositories.MainRepository;
import com.example.core.features.appointment.presentation.my_schedule.PastAppointmentFragment;
import com.example.core.features.appointment.presentation.my_schedule.ScheduleListFragment;
import com.example.core.features.appointment.presentation.my_schedule.ScheduleListFragment_MembersInjector;
import com.example.core.features.appointment.presentation.my_schedule.UpcomingAppointmentFragment;
import com.example.core.features.appointment.presentation.schedule_detail.ScheduleDetailFragment;
import com.example.core.features.appointment.presentation.schedule_detail.ScheduleDetailFragment_MembersInjector;
import com.example.core.features.auth.domain.use_cases.ArRegistrationRequestUseCase;
import com.example.core.features.auth.domain.use_cases.Login;
import com.example.core.features.auth.domain.use_cases.RSAKeyUseCase;
import com.example.core.features.auth.domain.use_cases.ValidatePhoneNumber;
import com.example.core.features.auth.domain.viewmodel.AuthViewModel;
import com.example.core.features.auth.domain.viewmodel.AuthViewModel_HiltModules_KeyModule_ProvideFactory;
import com.example.core.features.auth.presentation.IntroActivity;
import com.example.core.features.auth.presentation.IntroActivity_MembersInjector;
import com.example.core.features.auth.presentation.SplashScreenFragment;
import com.example.core.features.auth.presentation.auth.login.login.LoginFragment;
import com.example.core.features.auth.presentation.auth.login.login.LoginFragment_MembersInjector;
import com.example.core.features.auth.presentation.auth.login.login_start.LoginStartFragment;
import com.example.core.features.auth.presentation.auth.login.login_start.LoginStartFragment_MembersInjector;
import com.example.core.features.auth.presentation.auth.registration.email_registration.EmailRegistrationFragment;
import com.example.core.features.auth.presentation.auth.registration.email_registration.EmailRegistrationFragment_MembersInjector;
import com.example.core.features.auth.presentation.auth.registration.phone_registration.PhoneRegistrationFragment;
import com.example.core.features.auth.presentation.auth.registration.phone_registration.PhoneRegistrationFragment_MembersInjector;
import com.example.core.features.auth.presentation.auth.registration.reg_set_password.RegistrationSetPasswordFragment;
import com.example.core.features.auth.presentation.auth.registration.reg_set_password.RegistrationSetPasswordFragment_MembersInjector;
import com.example.core.features.auth.presentation.auth.registration.user_name.SetUserNameFragment;
import com.example.core.features.auth.presentation.auth.registration.user_name.SetUserNameFragment_MembersInjector;
import com.example.core.features.auth.presentation.auth.registration.welcome_screen.WelcomeScreenFragment;
import com.example.core.features.auth.presentation.auth.registration.welcome_screen.WelcomeScreenFragment_MembersInjector;
import com.example.core.features.auth.presentation.auth.select_org.SelectOrgFragment;
import com.example.core.features.auth.presentation.onboarding.OnBoardingViewPagerFragment;
import com.example.core.features.auth.presentation.onboarding.OnBoardingViewPagerFragment_MembersInjector;
import com.example.core.features.data_migration.domain.use_case.DataMigrationUseCase;
import com.example.core.features.data_migration.domain.viewmodel.DataMigrationViewmodel;
import com.example.core.features.data_migration.domain.viewmodel.DataMigrationViewmodel_HiltModules_KeyModule_ProvideFactory;
import com.example.core.features.data_migration.presentation.data_migration_start.DataMigrationStartFragment;
import com.example.core.features.data_migration.presentation.firebase_accounts.FirebaseAccountsFragment;
import com.example.core.features.data_migration.presentation.firebase_migration.firebase_migration_main.MigrationMainFragment;
import com.example.core.features.data_migration.presentation.firebase_otp_verification.FirebaseMigrationOtpCodeFragment;
import com.example.core.features.data_migration.presentation.migration_status.MigrationStatusFragment;
import com.example.core.features.data_migration.worker.DataMigrationWorkManager;
import com.example.core.features.data_migration.worker.DataMigrationWorkManager_AssistedFactory;
import com.example.core.features.file.domain.use_case.DownloadFileUseCase;
import com.example.core.features.file.domain.use_case.UploadFileUseCase;
import com.example.core.features.file.domain.viewmodel.FileViewModel;
import com.example.core.features.file.domain.viewmodel.FileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.example.core.features.file.domain.viewmodel.SharedSearchDirectoryViewModel;
import com.example.core.features.file.domain.viewmodel.SharedSearchDirectoryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.example.core.features.file.presentation.file_center.FilesCenterFragment;
import com.example.core.features.file.presentation.file_center.FilesCenterFragment_MembersInjector;
import com.example.core.features.file.presentation.file_info.FileDirDetailInfoDialog;
import com.example.core.features.file.presentation.file_selector.FileSelectorActivity;
import com.example.core.features.file.presentation.file_selector.FileSelectorActivity_MembersInjector;
import com.example.core.features.file.presentation.file_selector.FileSelectorFragment;
import com.example.core.features.file.presentation.files_folder.FilesFolderFragment;
import com.example.core.features.file.presentation.search_file_dir.SearchFileDirDialog;
import com.example.core.features.file.presentation.share_with.SharedWithFullDialog;
import com.example.core.features.file.presentation.share_with.share_validity_period.ShareFileValidityPeriodBs;
import com.example.core.features.file.presentation.shared_file.SharedByMeFragment;
import com.example.core.features.file.presentation.shared_file.SharedWithMeFragment;
import com.example.core.features.file.presentation.trash.FileTrashFragment;
import com.example.core.features.file.presentation.upload_file.UploadFileFragment;
import com.example.core.features.file.presentation.upload_file.choose_upload_method.ChooseUploadMethodFragment;
import com.example.core.features.file.util.bulk_upload.domain.use_cases.BulkUploadHelperViewmodel;
import com.example.core.features.file.util.bulk_upload.domain.use_cases.BulkUploadHelperViewmodel_HiltModules_KeyModule_ProvideFactory;
import com.example.core.features.file.work.DownloadFileWorkManager;
import com.example.core.features.file.work.DownloadFileWorkManager_AssistedFactory;
import com.example.core.features.file.work.UploadFileWorkManager;
import com.example.core.features.file.work.UploadFileWorkManager_AssistedFactory;
import com.example.core.features.form_participation.domain.viewmodel.FormsViewModel;
import com.example.core.features.form_participation.domain.viewmodel.FormsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.example.core.features.form_participation.presentation.all_forms.AllFormsFragment;
import com.example.core.features.form_participation.presentation.all_forms.AllFormsFragment_MembersInjector;
import com.example.core.features.form_participation.presentation.form_detail.FormDetailFragment;
import com.example.core.features.form_participation.presentation.form_detail.FormDetailFragment_MembersInjector;
import com.example.core.features.form_participation.presentation.form_participation_detail.FormParticipationDetailFragment;
import com.example.core.features.form_participation.presentation.form_participation_list.FormParticipationListFragment;
import com.example.core.features.form_participation.presentation.form_participation_list.FormParticipationListFragment_MembersInjector;
import com.example.core.features.form_participation.presentation.form_question.decision.FormQuestionDecisionFragment;
import com.example.core.features.form_participation.presentation.form_question.simple.FormQuestionSimpleFragment;
import com.example.core.features.health_resources.domain.viewmodel.HealthResourceViewModel;
import com.example.core.features.health_resources.domain.viewmodel.HealthResourceViewModel_HiltModules_KeyModule_ProvideFactory;
import com.example.core.features.health_resources.presentation.article_comments.main_comments.BsArticleComments;
import com.example.core.features.health_resources.presentation.article_comments.main_comments.BsArticleComments_MembersInjector;
import com.example.core.features.health_resources.presentation.article_post.ArticlePostFragment;
import com.example.core.features.health_resources.presentation.article_post.ArticlePostFragment_MembersInjector;
import com.example.core.features.health_resources.presentation.explore_articles.ExploreArticlesFragment;
import com.example.core.features.health_resources.presentation.explore_articles.ExploreArticlesFragment_MembersInjector;
import com.example.core.features.hospital_visit.domain.use_case.GetUserScheduleUseCase;
import com.example.core.features.hospital_visit.domain.viewmodel.AppointmentViewModel;
import com.example.core.features.hospital_visit.domain.viewmodel.AppointmentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.example.core.features.hospital_visit.presentation.start.HospitalVisitStartFragment;
import com.example.core.features.hospital_visit.presentation.visit_dash.HospitalVisitDashFragment;
import com.example.core.features.hospital_visit.presentation.visit_dash.HospitalVisitDashFragment_MembersInjector;
import com.example.core.features.inbox.domain.use_cases.MessageUseCase;
import com.example.core.features.inbox.domain.viewmodel.MessagesViewmodel;
import com.example.core.features.inbox.domain.viewmodel.MessagesViewmodel_HiltModules_KeyModule_ProvideFactory;
import com.example.core.features.inbox.presentation.InboxFragment;
import com.example.core.features.inbox.presentation.messages.chat_profile.EditChatProfileFragment;
import com.example.core.features.inbox.presentation.messages.room_messages.RoomMessagesFragment;
import com.example.core.features.inbox.presentation.messages.room_messages.RoomMessagesFragment_MembersInjector;
import com.example.core.features.inbox.presentation.messages.rooms_list.MessageRoomListFragment;
import com.example.core.features.inbox.presentation.messages.rooms_list.MessageRoomListFragment_MembersInjector;
import com.example.core.features.inbox.presentation.notification_detail.NotificationDetailFragment;
import com.example.core.features.inbox.presentation.notification_list.NotificationFragment;
import com.example.core.features.inbox.presentation.notification_list.NotificationFragment_MembersInjector;
import com.example.core.features.inbox.service.MessagesNotificationService;
import com.example.core.features.inbox.service.SocketService;
import com.example.core.features.inbox.service.SocketService_MembersInjector;
import com.example.core.features.inbox.work_manage.MessagesWorkManager;
import com.example.core.features.inbox.work_manage.MessagesWorkManager_AssistedFactory;
import com.example.core.features.marketplace.domain.viewmodel.MarketPlaceViewModel;
import com.example.core.features.marketplace.domain.viewmodel.MarketPlaceViewModel_HiltModules_KeyModule_ProvideFactory;
import com.example.core.features.marketplace.presentation.doctors.doctor_detail.detail_schedule.ConfirmAppointmentDialog;
import com.example.core.features.marketplace.presentation.doctors.doctor_detail.detail_schedule.MarketPlaceDoctorScheduleFragment;
import com.example.core.features.marketplace.presentation.doctors.doctor_detail.detail_schedule.MarketPlaceSelectAppointmentTimeFragment;
import com.example.core.features.marketplace.presentation.doctors.doctor_detail.detail_start.ServiceProviderDetailFragment;
import com.example.core.features.marketplace.presentation.doctors.doctor_detail.detail_start.ServiceProviderDetailFragment_MembersInjector;
import com.example.core.features.marketplace.presentation.doctors.filter.SearchDoctorFilterFragment;
import com.example.core.features.marketplace.presentation.doctors.filter.SearchDoctorFilterFragment_MembersInjector;
import com.example.core.features.marketplace.presentation.doctors.search_speciality.SearchSpecialityDialog;
import com.example.core.features.marketplace.presentation.market_place_start.MarketPlaceStartFragment;
import com.example.core.features.marketplace.presentation.market_place_start.market_place_list_view_result.MarketPlaceListFragment;
import com.example.core.features.marketplace.presentation.market_place_start.market_place_map_view_result.MarketPlaceMapViewFragment;
import com.example.core.features.marketplace.presentation.market_place_start.market_place_map_view_result.MarketPlaceMapViewFragment_MembersInjector;
import com.example.core.features.marketplace.presentation.orgs.searc_orgs_dialog.SearchOrgsDialog;
import com.example.core.features.marketplace.presentation.services.all_services.MarketplaceAllServicesFragment;
import com.example.core.features.marketplace.presentation.services.all_services.MarketplaceAllServicesFragment_MembersInjector;
import com.example.core.features.marketplace.presentation.services.service_detail.MarketplaceServiceDetailFragment;
import com.example.core.features.marketplace.presentation.services.service_detail.MarketplaceServiceDetailFragment_MembersInjector;
import com.example.core.features.marketplace.presentation.services.service_main.MarketPlaceServicesMainFragment;
import com.example.core.features.marketplace.presentation.services.service_main.MarketPlaceServicesMainFragment_MembersInjector;
import com.example.core.features.marketplace.presentation.services.service_payment_mode.MarketplaceServicePaymentModeFragment;
import com.example.core.features.patient.health_profile.HealthProfileFragment;
import com.example.core.features.patient.health_profile.HealthProfileFragment_MembersInjector;
import com.example.core.features.patient.patient_health_profile.domain.viewmodel.PatientHealthProfileViewModel;
import com.example.core.features.patient.patient_health_profile.domain.viewmodel.PatientHealthProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.example.core.features.patient.patient_health_profile.presentation.lab_tests.ProfileLabTestAllFragment;
import com.example.core.features.patient.patient_health_profile.presentation.lab_tests.ProfileLabTestAllFragment_MembersInjector;
import com.example.core.features.patient.patient_health_profile.presentation.patient_history.ProfilePatientHistoryAllFragment;
import com.example.core.features.patient.patient_health_profile.presentation.patient_history.ProfilePatientHistoryAllFragment_MembersInjector;
import com.example.core.features.patient.patient_health_profile.presentation.physical_exams.ProfilePhysicalExamAllFragment;
import com.example.core.features.patient.patient_health_profile.presentation.physical_exams.ProfilePhysicalExamAllFragment_MembersInjector;
import com.example.core.features.patient.patient_health_profile.presentation.prescriptions.ProfilePrescriptionAllFragment;
import com.example.core.features.patient.patient_health_profile.presentation.prescriptions.ProfilePrescriptionAllFragment_MembersInjector;
import com.example.core.features.patient.patient_health_profile.presentation.procedures.ProfileProcedureAllFragment;
import com.example.core.features.patient.patient_health_profile.presentation.procedures.ProfileProcedureAllFragment_MembersInjector;
import com.example.core.features.patient.patient_health_profile.util.NoteHolderViewModel;
import com.example.core.features.patient.patient_health_profile.util.NoteHolderViewModel_HiltModules_KeyModule_ProvideFactory;
import com.example.core.features.permission_flow.PermissionMainBottomSheet;
import com.example.core.features.profile.domain.use_cases.ValidateEditBioData;
import com.example.core.features.profile.domain.viewmodel.AddDependantViewModel;
import com.example.core.features.profile.domain.viewmodel.AddDependantViewModel_HiltModules_KeyModule_ProvideFactory;
import com.example.core.features.profile.domain.viewmodel.BioDataViewModel;
import com.example.core.features.profile.domain.viewmodel.BioDataViewModel_HiltModules_KeyModule_ProvideFactory;
import com.example.core.features.profile.presentation.ProfileFragment;
import com.example.core.features.profile.presentation.ProfileFragment_MembersInjector;
import com.example.core.features.profile.presentation.ProfileStartFragment;
import com.example.core.features.profile.presentation.ProfileStartFragment_MembersInjector;
import com.example.core.features.profile.presentation.dependants.FamilyFriendListFragment;
import com.example.core.features.profile.presentation.dependants.FamilyFriendListFragment_MembersInjector;
import com.example.core.features.profile.presentation.dependants.add_dependant.AddDependantContactFragment;
import com.example.core.features.profile.presentation.dependants.add_dependant.AddDependantContactFragment_MembersInjector;
import com.example.core.features.profile.presentation.dependants.add_dependant.AddDependantNameFragment;
import com.example.core.features.profile.presentation.dependants.add_dependant.AddDependantNameFragment_MembersInjector;
import com.example.core.features.profile.presentation.dependants.add_dependant.AddDependantPasswordFragment;
import com.example.core.features.profile.presentation.dependants.add_dependant.AddDependantPasswordFragment_MembersInjector;
import com.example.core.features.settings.domain.viewmodel.SettingsGlobalAppViewmodel;
import com.example.core.features.settings.domain.viewmodel.SettingsViewmodel;
import com.example.core.features.settings.domain.viewmodel.SettingsViewmodel_HiltModules_KeyModule_ProvideFactory;
import com.example.core.features.settings.presentation.intro.IntroSettingsFragment;
import com.example.core.features.settings.presentation.intro.IntroSettingsFragment_MembersInjector;
import com.example.core.features.settings.presentation.measurement_unit.MeasurementUnitFragment;
import com.example.core.features.settings.presentation.measurement_unit.MeasurementUnitFragment_MembersInjector;
import com.example.core.features.verify_user_flow.ChooseAddressToVerifyFragment;
import com.example.core.features.verify_user_flow.ChooseAddressToVerifyFragment_MembersInjector;
import com.example.core.shared_domain.use_case.AppSettingsUseCase;
import com.example.core.shared_domain.viewModel.SharedViewModel;
import com.example.core.shared_domain.viewModel.SharedViewModel_HiltModules_KeyModule_ProvideFactory;
import com.example.core.shared_domain.viewModel.UserInfoViewmodel;
import com.example.core.shared_domain.viewModel.UserInfoViewmodel_HiltModules_KeyModule_ProvideFactory;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Entry holder for all component implementations. Its private constructor means it is never
 * instantiated, so the only way in is builder(). The public Builder is the only type a caller can
 * name; every component implementation nested below is private and reached through the parent
 * component's builder methods.
 */
public final class DaggerUppApp_HiltComponents_SingletonC {
  private DaggerUppApp_HiltComponents_SingletonC() {
  }

  /**
   * Returns a new, empty Builder on every call, so nothing is shared between builders. Calling
   * build() on two builders yields two independent SingletonCImpl graphs, each with its own set of
   * memoized providers and therefore its own MainRepository, database and Firebase instances.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects module instances before build(). The only module it stores and requires is the
   * ApplicationContextModule. The deprecated setters below validate their argument and hand back
   * the same builder, so chained calls keep working whatever order they come in.
   */
  public static final class Builder {
    /**
     * Stays null until applicationContextModule(...) is called. build() refuses to continue while
     * it is null. Once passed on, it is the only source of the Application for bindings that need
     * a Context: AlarmManager, the Room database, the OkHttp client, WorkManager and
     * FirebaseAnalytics.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder appModule(AppModule appModule) {
      // A null argument still fails here with a NullPointerException from
      // Preconditions.checkNotNull, even though the module object is not kept. The deprecated
      // setters therefore reject null the same way the stored setter does.
      Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder coroutineDispatcherModule(CoroutineDispatcherModule coroutineDispatcherModule) {
      // Same null check as appModule(...). The dispatcher module is not stored, and this component
      // reads its dispatchers through static factory calls in the view-model switch.
      Preconditions.checkNotNull(coroutineDispatcherModule);
      return this;
    }

    /**
     * Can be called more than once: each call overwrites the field, so the last non-null module
     * wins. Null is rejected before assignment, so a bad call leaves any earlier value in place.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      // Null check only; the argument is dropped and the same builder is returned for chaining.
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_WorkerFactoryModule(
        HiltWrapper_WorkerFactoryModule hiltWrapper_WorkerFactoryModule) {
      // Null check only; the worker factory in this graph is assembled inside SingletonCImpl from
      // its own assisted-factory providers, not from this module instance.
      Preconditions.checkNotNull(hiltWrapper_WorkerFactoryModule);
      return this;
    }

    public UppApp_HiltComponents.SingletonC build() {
      // Throws IllegalStateException naming ApplicationContextModule if the setter was never
      // called. This is the only required input. Every other singleton binding is derived from the
      // application, from other bindings, or made by an argument-free factory call.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // The SingletonCImpl constructor assigns every provider field but instantiates no binding.
      // Each DoubleCheck or SingleCheck wrapper defers the real work until its first get(), so
      // build() stays cheap even though the graph holds over twenty app-wide objects.
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Builder for the component of a view placed inside a fragment.
   * FragmentCImpl.viewWithFragmentComponentBuilder() creates it with all four ancestor components
   * already fixed, so the caller only has to supply the View before build().
   */
  private static final class ViewWithFragmentCBuilder implements UppApp_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Null until view(...) is called; build() checks it before creating the component.
     */
    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // Rejects null at once with a NullPointerException; a second call replaces the previously
      // set view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public UppApp_HiltComponents.ViewWithFragmentC build() {
      // Throws IllegalStateException if view(...) was skipped. The ancestors were fixed at
      // construction, so the view is the only input that can be missing here.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Innermost component for views that live in a fragment. It stores references to the singleton,
   * retained, activity and fragment components it was built under. It declares no bindings or
   * inject methods of its own.
   */
  private static final class ViewWithFragmentCImpl extends UppApp_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Builder for a fragment's component. ActivityCImpl.fragmentComponentBuilder() creates it with
   * the singleton, retained and activity components already bound, so the Fragment is the one
   * value a caller must provide.
   */
  private static final class FragmentCBuilder implements UppApp_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Null until fragment(...) is called; build() checks it.
     */
    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Rejects null with a NullPointerException; repeated calls overwrite the stored fragment.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public UppApp_HiltComponents.FragmentC build() {
      // Throws IllegalStateException if fragment(...) was never called; otherwise a new
      // FragmentCImpl is created for each build().
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Component for one fragment. Every inject method that sets fields reads from singleton
   * providers through singletonCImpl. As a result, all fragments built under one graph receive the
   * same FirebaseAnalytics, FirebaseRemoteConfig, SettingsGlobalAppViewmodel and UserInfoViewmodel
   * objects, not per-fragment copies.
   */
  private static final class FragmentCImpl extends UppApp_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self reference handed to child builders, so a view component created under this fragment can
     * point back to it as its parent.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Returns a new builder on every call. Each view component it builds shares this fragment
     * component and its activity, retained and singleton ancestors.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Empty body. The FragmentC contract declares an inject method for this fragment type, so the
     * override must exist, but nothing is set on the fragment from this graph. The other empty
     * inject methods below follow the same pattern.
     */
    @Override
    public void injectChooseUploadMethodFragment(
        ChooseUploadMethodFragment chooseUploadMethodFragment) {
    }

    @Override
    public void injectConfirmAppointmentDialog(
        ConfirmAppointmentDialog confirmAppointmentDialog) {
    }

    @Override
    public void injectMarketPlaceDoctorScheduleFragment(
        MarketPlaceDoctorScheduleFragment marketPlaceDoctorScheduleFragment) {
    }

    @Override
    public void injectMarketPlaceSelectAppointmentTimeFragment(
        MarketPlaceSelectAppointmentTimeFragment marketPlaceSelectAppointmentTimeFragment) {
    }

    @Override
    public void injectSearchOrgsDialog(SearchOrgsDialog searchOrgsDialog) {
    }

    @Override
    public void injectSearchSpecialityDialog(SearchSpecialityDialog searchSpecialityDialog) {
    }

    @Override
    public void injectMarketPlaceListFragment(MarketPlaceListFragment marketPlaceListFragment) {
    }

    @Override
    public void injectMarketPlaceStartFragment(MarketPlaceStartFragment marketPlaceStartFragment) {
    }

    @Override
    public void injectMarketplaceServicePaymentModeFragment(
        MarketplaceServicePaymentModeFragment marketplaceServicePaymentModeFragment) {
    }

    @Override
    public void injectDataMigrationStartFragment(
        DataMigrationStartFragment dataMigrationStartFragment) {
    }

    /**
     * Also empty: nothing from this graph is written into this fragment, so calling it has no
     * effect on the instance.
     */
    @Override
    public void injectDoctorProfileFragment(DoctorProfileFragment doctorProfileFragment) {
    }

    @Override
    public void injectDoctorScheduleStartFragment(
        DoctorScheduleStartFragment doctorScheduleStartFragment) {
    }

    @Override
    public void injectEditChatProfileFragment(EditChatProfileFragment editChatProfileFragment) {
    }

    @Override
    public void injectFileDirDetailInfoDialog(FileDirDetailInfoDialog fileDirDetailInfoDialog) {
    }

    @Override
    public void injectFileSelectorFragment(FileSelectorFragment fileSelectorFragment) {
    }

    @Override
    public void injectFileTrashFragment(FileTrashFragment fileTrashFragment) {
    }

    @Override
    public void injectFilesFolderFragment(FilesFolderFragment filesFolderFragment) {
    }

    @Override
    public void injectSearchFileDirDialog(SearchFileDirDialog searchFileDirDialog) {
    }

    @Override
    public void injectSharedWithFullDialog(SharedWithFullDialog sharedWithFullDialog) {
    }

    @Override
    public void injectShareFileValidityPeriodBs(
        ShareFileValidityPeriodBs shareFileValidityPeriodBs) {
    }

    @Override
    public void injectSharedByMeFragment(SharedByMeFragment sharedByMeFragment) {
    }

    @Override
    public void injectSharedWithMeFragment(SharedWithMeFragment sharedWithMeFragment) {
    }

    @Override
    public void injectUploadFileFragment(UploadFileFragment uploadFileFragment) {
    }

    @Override
    public void injectFirebaseAccountsFragment(FirebaseAccountsFragment firebaseAccountsFragment) {
    }

    @Override
    public void injectMigrationMainFragment(MigrationMainFragment migrationMainFragment) {
    }

    @Override
    public void injectMigrationStatusFragment(MigrationStatusFragment migrationStatusFragment) {
    }

    @Override
    public void injectFirebaseMigrationOtpCodeFragment(
        FirebaseMigrationOtpCodeFragment firebaseMigrationOtpCodeFragment) {
    }

    @Override
    public void injectFormParticipationDetailFragment(
        FormParticipationDetailFragment formParticipationDetailFragment) {
    }

    @Override
    public void injectFormQuestionDecisionFragment(
        FormQuestionDecisionFragment formQuestionDecisionFragment) {
    }

    @Override
    public void injectFormQuestionSimpleFragment(
        FormQuestionSimpleFragment formQuestionSimpleFragment) {
    }

    @Override
    public void injectHospitalVisitStartFragment(
        HospitalVisitStartFragment hospitalVisitStartFragment) {
    }

    /**
     * Empty like the others above; the fragment is accepted and left unchanged.
     */
    @Override
    public void injectInboxFragment(InboxFragment inboxFragment) {
    }

    @Override
    public void injectNotificationDetailFragment(
        NotificationDetailFragment notificationDetailFragment) {
    }

    @Override
    public void injectPastAppointmentFragment(PastAppointmentFragment pastAppointmentFragment) {
    }

    /**
     * Inject methods that do set fields delegate to a private injectX2 method, which performs the
     * member injection and returns the same instance. The returned value is ignored here, because
     * injection works on the object the caller already holds.
     */
    @Override
    public void injectPatientDashboardFragment(PatientDashboardFragment patientDashboardFragment) {
      injectPatientDashboardFragment2(patientDashboardFragment);
    }

    @Override
    public void injectScheduleListFragment(ScheduleListFragment scheduleListFragment) {
      injectScheduleListFragment2(scheduleListFragment);
    }

    @Override
    public void injectScheduleDetailFragment(ScheduleDetailFragment scheduleDetailFragment) {
      injectScheduleDetailFragment2(scheduleDetailFragment);
    }

    @Override
    public void injectUpcomingAppointmentFragment(
        UpcomingAppointmentFragment upcomingAppointmentFragment) {
    }

    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
      injectLoginFragment2(loginFragment);
    }

    @Override
    public void injectLoginStartFragment(LoginStartFragment loginStartFragment) {
      injectLoginStartFragment2(loginStartFragment);
    }

    @Override
    public void injectEmailRegistrationFragment(
        EmailRegistrationFragment emailRegistrationFragment) {
      injectEmailRegistrationFragment2(emailRegistrationFragment);
    }

    @Override
    public void injectPhoneRegistrationFragment(
        PhoneRegistrationFragment phoneRegistrationFragment) {
      injectPhoneRegistrationFragment2(phoneRegistrationFragment);
    }

    @Override
    public void injectRegistrationSetPasswordFragment(
        RegistrationSetPasswordFragment registrationSetPasswordFragment) {
      injectRegistrationSetPasswordFragment2(registrationSetPasswordFragment);
    }

    @Override
    public void injectSetUserNameFragment(SetUserNameFragment setUserNameFragment) {
      injectSetUserNameFragment2(setUserNameFragment);
    }

    @Override
    public void injectWelcomeScreenFragment(WelcomeScreenFragment welcomeScreenFragment) {
      injectWelcomeScreenFragment2(welcomeScreenFragment);
    }

    @Override
    public void injectOnBoardingViewPagerFragment(
        OnBoardingViewPagerFragment onBoardingViewPagerFragment) {
      injectOnBoardingViewPagerFragment2(onBoardingViewPagerFragment);
    }

    @Override
    public void injectSelectOrgFragment(SelectOrgFragment selectOrgFragment) {
    }

    /**
     * Empty: nothing is set on this fragment, even though the contract names it.
     */
    @Override
    public void injectSplashScreenFragment(SplashScreenFragment splashScreenFragment) {
    }

    @Override
    public void injectPermissionMainBottomSheet(
        PermissionMainBottomSheet permissionMainBottomSheet) {
    }

    @Override
    public void injectFilesCenterFragment(FilesCenterFragment filesCenterFragment) {
      injectFilesCenterFragment2(filesCenterFragment);
    }

    @Override
    public void injectSearchSymptomDialogFull(SearchSymptomDialogFull searchSymptomDialogFull) {
    }

    @Override
    public void injectAddSymptomSeverityFragment(
        AddSymptomSeverityFragment addSymptomSeverityFragment) {
      injectAddSymptomSeverityFragment2(addSymptomSeverityFragment);
    }

    @Override
    public void injectDiaryConfigFragment(DiaryConfigFragment diaryConfigFragment) {
      injectDiaryConfigFragment2(diaryConfigFragment);
    }

    @Override
    public void injectDiaryEntriesListFragment(DiaryEntriesListFragment diaryEntriesListFragment) {
      injectDiaryEntriesListFragment2(diaryEntriesListFragment);
    }

    @Override
    public void injectDiaryListFragment(DiaryListFragment diaryListFragment) {
      injectDiaryListFragment2(diaryListFragment);
    }

    /**
     * Empty body; the fragment is left as passed in.
     */
    @Override
    public void injectSymptomHistoryFragment(SymptomHistoryFragment symptomHistoryFragment) {
    }

    @Override
    public void injectAllFormsFragment(AllFormsFragment allFormsFragment) {
      injectAllFormsFragment2(allFormsFragment);
    }

    @Override
    public void injectFormDetailFragment(FormDetailFragment formDetailFragment) {
      injectFormDetailFragment2(formDetailFragment);
    }

    @Override
    public void injectFormParticipationListFragment(
        FormParticipationListFragment formParticipationListFragment) {
      injectFormParticipationListFragment2(formParticipationListFragment);
    }

    @Override
    public void injectBsArticleComments(BsArticleComments bsArticleComments) {
      injectBsArticleComments2(bsArticleComments);
    }

    @Override
    public void injectArticlePostFragment(ArticlePostFragment articlePostFragment) {
      injectArticlePostFragment2(articlePostFragment);
    }

    @Override
    public void injectExploreArticlesFragment(ExploreArticlesFragment exploreArticlesFragment) {
      injectExploreArticlesFragment2(exploreArticlesFragment);
    }

    @Override
    public void injectHospitalVisitDashFragment(
        HospitalVisitDashFragment hospitalVisitDashFragment) {
      injectHospitalVisitDashFragment2(hospitalVisitDashFragment);
    }

    @Override
    public void injectRoomMessagesFragment(RoomMessagesFragment roomMessagesFragment) {
      injectRoomMessagesFragment2(roomMessagesFragment);
    }

    @Override
    public void injectMessageRoomListFragment(MessageRoomListFragment messageRoomListFragment) {
      injectMessageRoomListFragment2(messageRoomListFragment);
    }

    @Override
    public void injectNotificationFragment(NotificationFragment notificationFragment) {
      injectNotificationFragment2(notificationFragment);
    }

    @Override
    public void injectServiceProviderDetailFragment(
        ServiceProviderDetailFragment serviceProviderDetailFragment) {
      injectServiceProviderDetailFragment2(serviceProviderDetailFragment);
    }

    @Override
    public void injectSearchDoctorFilterFragment(
        SearchDoctorFilterFragment searchDoctorFilterFragment) {
      injectSearchDoctorFilterFragment2(searchDoctorFilterFragment);
    }

    @Override
    public void injectMarketPlaceMapViewFragment(
        MarketPlaceMapViewFragment marketPlaceMapViewFragment) {
      injectMarketPlaceMapViewFragment2(marketPlaceMapViewFragment);
    }

    @Override
    public void injectMarketplaceAllServicesFragment(
        MarketplaceAllServicesFragment marketplaceAllServicesFragment) {
      injectMarketplaceAllServicesFragment2(marketplaceAllServicesFragment);
    }

    @Override
    public void injectMarketplaceServiceDetailFragment(
        MarketplaceServiceDetailFragment marketplaceServiceDetailFragment) {
      injectMarketplaceServiceDetailFragment2(marketplaceServiceDetailFragment);
    }

    @Override
    public void injectMarketPlaceServicesMainFragment(
        MarketPlaceServicesMainFragment marketPlaceServicesMainFragment) {
      injectMarketPlaceServicesMainFragment2(marketPlaceServicesMainFragment);
    }

    @Override
    public void injectHealthProfileFragment(HealthProfileFragment healthProfileFragment) {
      injectHealthProfileFragment2(healthProfileFragment);
    }

    @Override
    public void injectProfileLabTestAllFragment(
        ProfileLabTestAllFragment profileLabTestAllFragment) {
      injectProfileLabTestAllFragment2(profileLabTestAllFragment);
    }

    @Override
    public void injectProfilePatientHistoryAllFragment(
        ProfilePatientHistoryAllFragment profilePatientHistoryAllFragment) {
      injectProfilePatientHistoryAllFragment2(profilePatientHistoryAllFragment);
    }

    @Override
    public void injectProfilePhysicalExamAllFragment(
        ProfilePhysicalExamAllFragment profilePhysicalExamAllFragment) {
      injectProfilePhysicalExamAllFragment2(profilePhysicalExamAllFragment);
    }

    @Override
    public void injectProfilePrescriptionAllFragment(
        ProfilePrescriptionAllFragment profilePrescriptionAllFragment) {
      injectProfilePrescriptionAllFragment2(profilePrescriptionAllFragment);
    }

    @Override
    public void injectProfileProcedureAllFragment(
        ProfileProcedureAllFragment profileProcedureAllFragment) {
      injectProfileProcedureAllFragment2(profileProcedureAllFragment);
    }

    @Override
    public void injectProfileFragment(ProfileFragment profileFragment) {
      injectProfileFragment2(profileFragment);
    }

    @Override
    public void injectProfileStartFragment(ProfileStartFragment profileStartFragment) {
      injectProfileStartFragment2(profileStartFragment);
    }

    @Override
    public void injectFamilyFriendListFragment(
        FamilyFriendListFragment familyFriendListFragment) {
      injectFamilyFriendListFragment2(familyFriendListFragment);
    }

    @Override
    public void injectAddDependantContactFragment(
        AddDependantContactFragment addDependantContactFragment) {
      injectAddDependantContactFragment2(addDependantContactFragment);
    }

    @Override
    public void injectAddDependantNameFragment(
        AddDependantNameFragment addDependantNameFragment) {
      injectAddDependantNameFragment2(addDependantNameFragment);
    }

    @Override
    public void injectAddDependantPasswordFragment(
        AddDependantPasswordFragment addDependantPasswordFragment) {
      injectAddDependantPasswordFragment2(addDependantPasswordFragment);
    }

    @Override
    public void injectIntroSettingsFragment(IntroSettingsFragment introSettingsFragment) {
      injectIntroSettingsFragment2(introSettingsFragment);
    }

    @Override
    public void injectMeasurementUnitFragment(
        MeasurementUnitFragment measurementUnitFragment) {
      injectMeasurementUnitFragment2(measurementUnitFragment);
    }

    @Override
    public void injectChooseAddressToVerifyFragment(
        ChooseAddressToVerifyFragment chooseAddressToVerifyFragment) {
      injectChooseAddressToVerifyFragment2(chooseAddressToVerifyFragment);
    }

    /**
     * Delegates to the owning activity component. Fragments and their activity therefore use the
     * same view-model key set, and their view-model components are built under the same retained
     * component.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    private PatientDashboardFragment injectPatientDashboardFragment2(
        PatientDashboardFragment instance) {
      // provideFirebaseAnalyticsProvider is a DoubleCheck provider. The first get() from any
      // component creates the FirebaseAnalytics object from the Application, and every later
      // fragment receives that same instance.
      PatientDashboardFragment_MembersInjector.injectMFirebaseAnalytics(instance, singletonCImpl.provideFirebaseAnalyticsProvider.get());
      return instance;
    }

    private ScheduleListFragment injectScheduleListFragment2(ScheduleListFragment instance) {
      ScheduleListFragment_MembersInjector.injectMFirebaseAnalytics(instance, singletonCImpl.provideFirebaseAnalyticsProvider.get());
      return instance;
    }

    private ScheduleDetailFragment injectScheduleDetailFragment2(ScheduleDetailFragment instance) {
      ScheduleDetailFragment_MembersInjector.injectMFirebaseAnalytics(instance, singletonCImpl.provideFirebaseAnalyticsProvider.get());
      return instance;
    }

    private LoginFragment injectLoginFragment2(LoginFragment instance) {
      // Three fields are set one after another, and each get() may build its binding lazily on
      // first use. For example, on a cold graph the settings view model at the third step first
      // needs MainRepository, which pulls in Api, OkHttpClient, the Room database,
      // RepositoryHelper, FirebaseFunctions and FirebaseAuth. RemoteConfig is already cached by
      // the first step.
      LoginFragment_MembersInjector.injectFirebaseConfig(instance, singletonCImpl.provideFirebaseRemoteConfigProvider.get());
      LoginFragment_MembersInjector.injectMFirebaseAnalytics(instance, singletonCImpl.provideFirebaseAnalyticsProvider.get());
      // The global settings view model injected here is the singleton instance. AuthViewModel,
      // SharedViewModel, UserInfoViewmodel, the activities and FirebasePushNotificationService all
      // receive this same object.
      LoginFragment_MembersInjector.injectGlobalAppViewmodel(instance, singletonCImpl.provideSettingsViewmodelProvider.get());
      return instance;
    }

    private LoginStartFragment injectLoginStartFragment2(LoginStartFragment instance) {
      LoginStartFragment_MembersInjector.injectMFirebaseAnalytics(instance, singletonCImpl.provideFirebaseAnalyticsProvider.get());
      return instance;
    }

    private EmailRegistrationFragment injectEmailRegistrationFragment2(
        EmailRegistrationFragment instance) {
      EmailRegistrationFragment_MembersInjector.injectMFirebaseAnalytics(instance, singletonCImpl.provideFirebaseAnalyticsProvider.get());
      return instance;
    }

    private PhoneRegistrationFragment injectPhoneRegistrationFragment2(
        PhoneRegistrationFragment instance) {
      PhoneRegistrationFragment_MembersInjector.injectMFirebaseAnalytics(instance, singletonCImpl.provideFirebaseAnalyticsProvider.get());
      return instance;
    }

    private RegistrationSetPasswordFragment injectRegistrationSetPasswordFragment2(
        RegistrationSetPasswordFragment instance) {
      RegistrationSetPasswordFragment_MembersInjector.injectMFirebaseAnalytics(instance, singletonCImpl.provideFirebaseAnalyticsProvider.get());
      return instance;
    }

    private SetUserNameFragment injectSetUserNameFragment2(SetUserNameFragment instance) {
      SetUserNameFragment_MembersInjector.injectMFirebaseAnalytics(instance, singletonCImpl.provideFirebaseAnalyticsProvider.get());
      return instance;
    }

    private WelcomeScreenFragment injectWelcomeScreenFragment2(WelcomeScreenFragment instance) {
      WelcomeScreenFragment_MembersInjector.injectMFirebaseAnalytics(instance, singletonCImpl.provideFirebaseAnalyticsProvider.get());
      return instance;
    }

    private OnBoardingViewPagerFragment injectOnBoardingViewPagerFragment2(
        OnBoardingViewPagerFragment instance) {
      OnBoardingViewPagerFragment_MembersInjector.injectMFirebaseAnalytics(instance, singletonCImpl.provideFirebaseAnalyticsProvider.get());
      return instance;
    }

    private FilesCenterFragment injectFilesCenterFragment2(FilesCenterFragment instance) {
      FilesCenterFragment_MembersInjector.injectMFirebaseAnalytics(instance, singletonCImpl.provideFirebaseAnalyticsProvider.get());
      return instance;
    }

    private AddSymptomSeverityFragment injectAddSymptomSeverityFragment2(
        AddSymptomSeverityFragment instance) {
      AddSymptomSeverityFragment_MembersInjector.injectMFirebaseAnalytics(instance, singletonCImpl.provideFirebaseAnalyticsProvider.get());
      return instance;
    }

    private DiaryConfigFragment injectDiaryConfigFragment2(DiaryConfigFragment instance) {
      DiaryConfigFragment_MembersInjector.injectMFirebaseAnalytics(instance, singletonCImpl.provideFirebaseAnalyticsProvider.get());
      return instance;
    }

    private DiaryEntriesListFragment injectDiaryEntriesListFragment2(
        DiaryEntriesListFragment instance) {
      DiaryEntriesListFragment_MembersInjector.injectMFirebaseAnalytics(instance, singletonCImpl.provideFirebaseAnalyticsProvider.get());
      return instance;
    }

    private DiaryListFragment injectDiaryListFragment2(DiaryListFragment instance) {
      DiaryListFragment_MembersInjector.injectMFirebaseAnalytics(instance, singletonCImpl.provideFirebaseAnalyticsProvider.get());
      return instance;
    }

    private AllFormsFragment injectAllFormsFragment2(AllFormsFragment instance) {
      AllFormsFragment_MembersInjector.injectMFirebaseAnalytics(instance, singletonCImpl.provideFirebaseAnalyticsProvider.get());
      return instance;
    }

    private FormDetailFragment injectFormDetailFragment2(FormDetailFragment instance) {
      FormDetailFragment_MembersInjector.injectMFirebaseAnalytics(instance, singletonCImpl.provideFirebaseAnalyticsProvider.get());
      // The only fragment member injection in this component that uses UserInfoViewmodel. It
      // receives the singleton, the same object the view-model map exposes under the
      // UserInfoViewmodel key.
      FormDetailFragment_MembersInjector.injectUserInfoViewmodel(instance, singletonCImpl.provideUserInfoViewModelProvider.get());
      return instance;
    }

    private FormParticipationListFragment injectFormParticipationListFragment2(
        FormParticipationListFragment instance) {
      FormParticipationListFragment_MembersInjector.injectMFirebaseAnalytics(instance, singletonCImpl.provideFirebaseAnalyticsProvider.get());
      return instance;
    }

    private BsArticleComments injectBsArticleComments2(BsArticleComments instance) {
      BsArticleComments_MembersInjector.injectMFirebaseAnalytics(instance, singletonCImpl.provideFirebaseAnalyticsProvider.get());
      return instance;
    }

    private ArticlePostFragment injectArticlePostFragment2(ArticlePostFragment instance) {
      ArticlePostFragment_MembersInjector.injectMFirebaseAnalytics(instance, singletonCImpl.provideFirebaseAnalyticsProvider.get());
      return instance;
    }

    private ExploreArticlesFragment injectExploreArticlesFragment2(
        ExploreArticlesFragment instance) {
      ExploreArticlesFragment_MembersInjector.injectMFirebaseAnalytics(instance, singletonCImpl.provideFirebaseAnalyticsProvider.get());
      return instance;
    }

    private HospitalVisitDashFragment injectHospitalVisitDashFragment2(
        HospitalVisitDashFragment instance) {
      HospitalVisitDashFragment_MembersInjector.injectMFirebaseAnalytics(instance, singletonCImpl.provideFirebaseAnalyticsProvider.get());
      return instance;
    }

    private RoomMessagesFragment injectRoomMessagesFragment2(RoomMessagesFragment instance) {
      RoomMessagesFragment_MembersInjector.injectMFirebaseAnalytics(instance, singletonCImpl.provideFirebaseAnalyticsProvider.get());
      return instance;
    }

    private MessageRoomListFragment injectMessageRoomListFragment2(
        MessageRoomListFragment instance) {
      MessageRoomListFragment_MembersInjector.injectMFirebaseAnalytics(instance, singletonCImpl.provideFirebaseAnalyticsProvider.get());
      return instance;
    }

    private NotificationFragment injectNotificationFragment2(NotificationFragment instance) {
      NotificationFragment_MembersInjector.injectMFirebaseAnalytics(instance, singletonCImpl.provideFirebaseAnalyticsProvider.get());
      return instance;
    }

    private ServiceProviderDetailFragment injectServiceProviderDetailFragment2(
        ServiceProviderDetailFragment instance) {
      ServiceProviderDetailFragment_MembersInjector.injectMFirebaseAnalytics(instance, singletonCImpl.provideFirebaseAnalyticsProvider.get());
      return instance;
    }

    private SearchDoctorFilterFragment injectSearchDoctorFilterFragment2(
        SearchDoctorFilterFragment instance) {
      SearchDoctorFilterFragment_MembersInjector.injectMFirebaseAnalytics(instance, singletonCImpl.provideFirebaseAnalyticsProvider.get());
      return instance;
    }

    private MarketPlaceMapViewFragment injectMarketPlaceMapViewFragment2(
        MarketPlaceMapViewFragment instance) {
      MarketPlaceMapViewFragment_MembersInjector.injectMFirebaseAnalytics(instance, singletonCImpl.provideFirebaseAnalyticsProvider.get());
      return instance;
    }

    private MarketplaceAllServicesFragment injectMarketplaceAllServicesFragment2(
        MarketplaceAllServicesFragment instance) {
      MarketplaceAllServicesFragment_MembersInjector.injectMFirebaseAnalytics(instance, singletonCImpl.provideFirebaseAnalyticsProvider.get());
      return instance;
    }

    private MarketplaceServiceDetailFragment injectMarketplaceServiceDetailFragment2(
        MarketplaceServiceDetailFragment instance) {
      MarketplaceServiceDetailFragment_MembersInjector.injectMFirebaseAnalytics(instance, singletonCImpl.provideFirebaseAnalyticsProvider.get());
      return instance;
    }

    private MarketPlaceServicesMainFragment injectMarketPlaceServicesMainFragment2(
        MarketPlaceServicesMainFragment instance) {
      MarketPlaceServicesMainFragment_MembersInjector.injectMFirebaseAnalytics(instance, singletonCImpl.provideFirebaseAnalyticsProvider.get());
      return instance;
    }

    private HealthProfileFragment injectHealthProfileFragment2(HealthProfileFragment instance) {
      // Here and in MeasurementUnitFragment, the settings view model is the only field injected;
      // no analytics instance is set.
      HealthProfileFragment_MembersInjector.injectGlobalAppViewmodel(instance, singletonCImpl.provideSettingsViewmodelProvider.get());
      return instance;
    }

    private ProfileLabTestAllFragment injectProfileLabTestAllFragment2(
        ProfileLabTestAllFragment instance) {
      ProfileLabTestAllFragment_MembersInjector.injectMFirebaseAnalytics(instance, singletonCImpl.provideFirebaseAnalyticsProvider.get());
      return instance;
    }

    private ProfilePatientHistoryAllFragment injectProfilePatientHistoryAllFragment2(
        ProfilePatientHistoryAllFragment instance) {
      ProfilePatientHistoryAllFragment_MembersInjector.injectMFirebaseAnalytics(instance, singletonCImpl.provideFirebaseAnalyticsProvider.get());
      return instance;
    }

    private ProfilePhysicalExamAllFragment injectProfilePhysicalExamAllFragment2(
        ProfilePhysicalExamAllFragment instance) {
      ProfilePhysicalExamAllFragment_MembersInjector.injectMFirebaseAnalytics(instance, singletonCImpl.provideFirebaseAnalyticsProvider.get());
      return instance;
    }

    private ProfilePrescriptionAllFragment injectProfilePrescriptionAllFragment2(
        ProfilePrescriptionAllFragment instance) {
      ProfilePrescriptionAllFragment_MembersInjector.injectMFirebaseAnalytics(instance, singletonCImpl.provideFirebaseAnalyticsProvider.get());
      return instance;
    }

    private ProfileProcedureAllFragment injectProfileProcedureAllFragment2(
        ProfileProcedureAllFragment instance) {
      ProfileProcedureAllFragment_MembersInjector.injectMFirebaseAnalytics(instance, singletonCImpl.provideFirebaseAnalyticsProvider.get());
      return instance;
    }

    private ProfileFragment injectProfileFragment2(ProfileFragment instance) {
      // Settings are set before analytics here, the reverse of IntroSettingsFragment. Each inject
      // call assigns one field, so the order only decides which singleton gets built first on a
      // cold graph.
      ProfileFragment_MembersInjector.injectGlobalAppViewmodel(instance, singletonCImpl.provideSettingsViewmodelProvider.get());
      ProfileFragment_MembersInjector.injectMFirebaseAnalytics(instance, singletonCImpl.provideFirebaseAnalyticsProvider.get());
      return instance;
    }

    private ProfileStartFragment injectProfileStartFragment2(ProfileStartFragment instance) {
      ProfileStartFragment_MembersInjector.injectGlobalAppViewmodel(instance, singletonCImpl.provideSettingsViewmodelProvider.get());
      ProfileStartFragment_MembersInjector.injectMFirebaseAnalytics(instance, singletonCImpl.provideFirebaseAnalyticsProvider.get());
      return instance;
    }

    private FamilyFriendListFragment injectFamilyFriendListFragment2(
        FamilyFriendListFragment instance) {
      FamilyFriendListFragment_MembersInjector.injectMFirebaseAnalytics(instance, singletonCImpl.provideFirebaseAnalyticsProvider.get());
      return instance;
    }

    private AddDependantContactFragment injectAddDependantContactFragment2(
        AddDependantContactFragment instance) {
      AddDependantContactFragment_MembersInjector.injectMFirebaseAnalytics(instance, singletonCImpl.provideFirebaseAnalyticsProvider.get());
      return instance;
    }

    private AddDependantNameFragment injectAddDependantNameFragment2(
        AddDependantNameFragment instance) {
      AddDependantNameFragment_MembersInjector.injectMFirebaseAnalytics(instance, singletonCImpl.provideFirebaseAnalyticsProvider.get());
      return instance;
    }

    private AddDependantPasswordFragment injectAddDependantPasswordFragment2(
        AddDependantPasswordFragment instance) {
      AddDependantPasswordFragment_MembersInjector.injectMFirebaseAnalytics(instance, singletonCImpl.provideFirebaseAnalyticsProvider.get());
      return instance;
    }

    private IntroSettingsFragment injectIntroSettingsFragment2(IntroSettingsFragment instance) {
      IntroSettingsFragment_MembersInjector.injectMFirebaseAnalytics(instance, singletonCImpl.provideFirebaseAnalyticsProvider.get());
      IntroSettingsFragment_MembersInjector.injectGlobalAppViewmodel(instance, singletonCImpl.provideSettingsViewmodelProvider.get());
      return instance;
    }

    private MeasurementUnitFragment injectMeasurementUnitFragment2(
        MeasurementUnitFragment instance) {
      MeasurementUnitFragment_MembersInjector.injectGlobalAppViewmodel(instance, singletonCImpl.provideSettingsViewmodelProvider.get());
      return instance;
    }

    private ChooseAddressToVerifyFragment injectChooseAddressToVerifyFragment2(
        ChooseAddressToVerifyFragment instance) {
      ChooseAddressToVerifyFragment_MembersInjector.injectMFirebaseAnalytics(instance, singletonCImpl.provideFirebaseAnalyticsProvider.get());
      return instance;
    }
  }

  /**
   * Builder for views attached directly to an activity, with no fragment parent.
   * ActivityCImpl.viewComponentBuilder() creates it with the singleton, retained and activity
   * components already in place.
   */
  private static final class ViewCBuilder implements UppApp_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // Rejects null with a NullPointerException; a later call replaces the view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public UppApp_HiltComponents.ViewC build() {
      // Throws IllegalStateException if view(...) was not called before build().
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Component for a view hosted directly by an activity. It keeps its three ancestors and declares
   * no bindings or inject methods here.
   */
  private static final class ViewCImpl extends UppApp_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Builder for an activity's component. ActivityRetainedCImpl.activityComponentBuilder() creates
   * it, so every ActivityCImpl built from it sits under the retained component passed in.
   */
  private static final class ActivityCBuilder implements UppApp_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Rejects null with a NullPointerException; the last activity set before build() is the one
      // used.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public UppApp_HiltComponents.ActivityC build() {
      // Throws IllegalStateException when activity(...) was skipped; otherwise a new ActivityCImpl
      // is made per build().
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Component for one activity. It hands out fragment and view builders, supplies view-model
   * factory data, and fills activity fields from singleton providers. Because it holds the
   * retained component, view models built from here belong to that retained layer, not to the
   * activity instance.
   */
  private static final class ActivityCImpl extends UppApp_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self reference passed to fragment and view builders as their activity parent.
     */
    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Builds a new factory object on each call from the view-model key set and a new
     * ViewModelCBuilder. Hilt's view-model factory checks a requested class name against those
     * keys. Matching classes are built through a ViewModelC, and the result is taken from that
     * component's map.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Returns 21 class-name keys, one per view model. Each key has a matching entry in
      // ViewModelCImpl.getHiltViewModelMap(). That includes UserInfoViewmodel, which the map
      // serves from the singleton provider rather than from a per-request one.
      return ImmutableSet.<String>of(AddDependantViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AppointmentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AuthViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BioDataViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BulkUploadHelperViewmodel_HiltModules_KeyModule_ProvideFactory.provide(), DataMigrationViewmodel_HiltModules_KeyModule_ProvideFactory.provide(), DiaryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DoctorProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DoctorScheduleViewmodel_HiltModules_KeyModule_ProvideFactory.provide(), FileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FirebaseMigrationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FormsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HealthResourceViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MarketPlaceViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MessagesViewmodel_HiltModules_KeyModule_ProvideFactory.provide(), NoteHolderViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PatientHealthProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SettingsViewmodel_HiltModules_KeyModule_ProvideFactory.provide(), SharedSearchDirectoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SharedViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UserInfoViewmodel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // A new builder per call, so each request yields an independent view-model component. The
      // caller must still set savedStateHandle and viewModelLifecycle before build().
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // New fragment builder per call, bound to this activity and its retained and singleton
      // ancestors.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // New view builder per call for views hosted directly by this activity.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public void injectOpenFileActivity(OpenFileActivity openFileActivity) {
      injectOpenFileActivity2(openFileActivity);
    }

    @Override
    public void injectIntroActivity(IntroActivity introActivity) {
      injectIntroActivity2(introActivity);
    }

    @Override
    public void injectFileSelectorActivity(FileSelectorActivity fileSelectorActivity) {
      injectFileSelectorActivity2(fileSelectorActivity);
    }

    private MainActivity injectMainActivity2(MainActivity instance) {
      // MainActivity receives the settings view model plus AlarmManager and WorkManager. All three
      // are app-wide instances, and both system objects are obtained from the Application, not
      // from this activity, so they outlive it.
      MainActivity_MembersInjector.injectGlobalAppViewmodel(instance, singletonCImpl.provideSettingsViewmodelProvider.get());
      MainActivity_MembersInjector.injectAlarmMgr(instance, singletonCImpl.provideAlarmManagerProvider.get());
      MainActivity_MembersInjector.injectWorkManager(instance, singletonCImpl.provideWorkManagerProvider.get());
      return instance;
    }

    private OpenFileActivity injectOpenFileActivity2(OpenFileActivity instance) {
      // OpenFileActivity, IntroActivity and FileSelectorActivity each receive only the shared
      // settings view model, the same instance MainActivity gets.
      OpenFileActivity_MembersInjector.injectGlobalAppViewmodel(instance, singletonCImpl.provideSettingsViewmodelProvider.get());
      return instance;
    }

    private IntroActivity injectIntroActivity2(IntroActivity instance) {
      IntroActivity_MembersInjector.injectGlobalAppViewmodel(instance, singletonCImpl.provideSettingsViewmodelProvider.get());
      return instance;
    }

    private FileSelectorActivity injectFileSelectorActivity2(FileSelectorActivity instance) {
      FileSelectorActivity_MembersInjector.injectGlobalAppViewmodel(instance, singletonCImpl.provideSettingsViewmodelProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the component behind one view-model request. It is created with the singleton and
   * retained components; the SavedStateHandle and ViewModelLifecycle must both be supplied before
   * build().
   */
  private static final class ViewModelCBuilder implements UppApp_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Rejects null with a NullPointerException; a repeat call replaces the handle.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // Rejects null with a NullPointerException; a repeat call replaces the lifecycle.
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public UppApp_HiltComponents.ViewModelC build() {
      // The handle is checked before the lifecycle. A builder missing both therefore reports
      // SavedStateHandle in its IllegalStateException.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * One component per view-model request. It wires 20 SwitchingProviders, ids 0 to 19, that
   * construct view models from fresh use cases and singleton repositories. These providers are not
   * wrapped in DoubleCheck, so every get() returns a new view model; any reuse of one instance has
   * to come from the caller holding on to it.
   */
  private static final class ViewModelCImpl extends UppApp_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Assigned in initialize(), which the constructor calls, so every provider field is non-null
     * once construction finishes.
     */
    private Provider<AddDependantViewModel> addDependantViewModelProvider;

    private Provider<AppointmentViewModel> appointmentViewModelProvider;

    private Provider<AuthViewModel> authViewModelProvider;

    private Provider<BioDataViewModel> bioDataViewModelProvider;

    private Provider<BulkUploadHelperViewmodel> bulkUploadHelperViewmodelProvider;

    private Provider<DataMigrationViewmodel> dataMigrationViewmodelProvider;

    private Provider<DiaryViewModel> diaryViewModelProvider;

    private Provider<DoctorProfileViewModel> doctorProfileViewModelProvider;

    private Provider<DoctorScheduleViewmodel> doctorScheduleViewmodelProvider;

    private Provider<FileViewModel> fileViewModelProvider;

    private Provider<FirebaseMigrationViewModel> firebaseMigrationViewModelProvider;

    private Provider<FormsViewModel> formsViewModelProvider;

    private Provider<HealthResourceViewModel> healthResourceViewModelProvider;

    private Provider<MarketPlaceViewModel> marketPlaceViewModelProvider;

    private Provider<MessagesViewmodel> messagesViewmodelProvider;

    private Provider<NoteHolderViewModel> noteHolderViewModelProvider;

    private Provider<PatientHealthProfileViewModel> patientHealthProfileViewModelProvider;

    private Provider<SettingsViewmodel> settingsViewmodelProvider;

    private Provider<SharedSearchDirectoryViewModel> sharedSearchDirectoryViewModelProvider;

    private Provider<SharedViewModel> sharedViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // initialize must run inside the constructor before anything calls getHiltViewModelMap().
      // That method puts these fields into an ImmutableMap, and ImmutableMap rejects null values
      // with a NullPointerException.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Each call builds a new RSAKeyUseCase over the shared MainRepository. The use case itself is
     * not cached; only the repository is.
     */
    private RSAKeyUseCase rSAKeyUseCase() {
      return new RSAKeyUseCase(singletonCImpl.provideMainRepositoryProvider.get());
    }

    /**
     * New GetUserScheduleUseCase per call over the shared repository, used when building
     * AppointmentViewModel.
     */
    private GetUserScheduleUseCase getUserScheduleUseCase() {
      return new GetUserScheduleUseCase(singletonCImpl.provideMainRepositoryProvider.get());
    }

    /**
     * New Login use case per call over the shared repository, consumed by AuthViewModel.
     */
    private Login login() {
      return new Login(singletonCImpl.provideMainRepositoryProvider.get());
    }

    /**
     * New AppSettingsUseCase per call, consumed only by SettingsViewmodel (case 17).
     */
    private AppSettingsUseCase appSettingsUseCase() {
      return new AppSettingsUseCase(singletonCImpl.provideMainRepositoryProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Each id here must equal the case label that builds the same type in
      // SwitchingProvider.get(). The cast in get() is unchecked, so a mismatched id would hand out
      // the wrong class without an immediate error. The failure would only surface where the
      // caller uses the result as its declared type.
      this.addDependantViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.appointmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.authViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.bioDataViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.bulkUploadHelperViewmodelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.dataMigrationViewmodelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.diaryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.doctorProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.doctorScheduleViewmodelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.fileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.firebaseMigrationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.formsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.healthResourceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.marketPlaceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.messagesViewmodelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.noteHolderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.patientHealthProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.settingsViewmodelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.sharedSearchDirectoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.sharedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Builds a new immutable map on every call, keyed by fully qualified class name. Values are
      // raw-cast providers so one map type can hold every view model. Twenty entries are the
      // per-request providers above; the UserInfoViewmodel entry is the singleton DoubleCheck
      // provider, so it returns the same instance to every screen. A duplicate key would make
      // build() throw IllegalArgumentException.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(21).put("com.example.core.features.profile.domain.viewmodel.AddDependantViewModel", ((Provider) addDependantViewModelProvider)).put("com.example.core.features.hospital_visit.domain.viewmodel.AppointmentViewModel", ((Provider) appointmentViewModelProvider)).put("com.example.core.features.auth.domain.viewmodel.AuthViewModel", ((Provider) authViewModelProvider)).put("com.example.core.features.profile.domain.viewmodel.BioDataViewModel", ((Provider) bioDataViewModelProvider)).put("com.example.core.features.file.util.bulk_upload.domain.use_cases.BulkUploadHelperViewmodel", ((Provider) bulkUploadHelperViewmodelProvider)).put("com.example.core.features.data_migration.domain.viewmodel.DataMigrationViewmodel", ((Provider) dataMigrationViewmodelProvider)).put("app.ixrenor.rekod.common.diary.domain.viewmodel.DiaryViewModel", ((Provider) diaryViewModelProvider)).put("app.ixrenor.rekod.doctor.domain.viewmodel.DoctorProfileViewModel", ((Provider) doctorProfileViewModelProvider)).put("app.ixrenor.rekod.doctor.domain.viewmodel.DoctorScheduleViewmodel", ((Provider) doctorScheduleViewmodelProvider)).put("com.example.core.features.file.domain.viewmodel.FileViewModel", ((Provider) fileViewModelProvider)).put("app.ixrenor.rekod.firebase_migration.domain.viewmodel.FirebaseMigrationViewModel", ((Provider) firebaseMigrationViewModelProvider)).put("com.example.core.features.form_participation.domain.viewmodel.FormsViewModel", ((Provider) formsViewModelProvider)).put("com.example.core.features.health_resources.domain.viewmodel.HealthResourceViewModel", ((Provider) healthResourceViewModelProvider)).put("com.example.core.features.marketplace.domain.viewmodel.MarketPlaceViewModel", ((Provider) marketPlaceViewModelProvider)).put("com.example.core.features.inbox.domain.viewmodel.MessagesViewmodel", ((Provider) messagesViewmodelProvider)).put("com.example.core.features.patient.patient_health_profile.util.NoteHolderViewModel", ((Provider) noteHolderViewModelProvider)).put("com.example.core.features.patient.patient_health_profile.domain.viewmodel.PatientHealthProfileViewModel", ((Provider) patientHealthProfileViewModelProvider)).put("com.example.core.features.settings.domain.viewmodel.SettingsViewmodel", ((Provider) settingsViewmodelProvider)).put("com.example.core.features.file.domain.viewmodel.SharedSearchDirectoryViewModel", ((Provider) sharedSearchDirectoryViewModelProvider)).put("com.example.core.shared_domain.viewModel.SharedViewModel", ((Provider) sharedViewModelProvider)).put("com.example.core.shared_domain.viewModel.UserInfoViewmodel", ((Provider) singletonCImpl.provideUserInfoViewModelProvider)).build();
    }

    /**
     * One class serves every view-model binding: the int id chosen in initialize() selects the
     * constructor call in get(). References to the singleton and view-model components let each
     * case reach shared providers and the per-request use-case helpers.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction. Only 0 to 19 are handled; any other value reaches the default
       * branch and throws AssertionError.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each get() constructs a new instance. Validators and request helpers such as
        // ValidatePassword and ArRegistrationRequestUseCase are created per call, while the
        // repository, WorkManager and settings view model come from singleton providers and are
        // shared.
        switch (id) {
          case 0: // com.example.core.features.profile.domain.viewmodel.AddDependantViewModel 
          // AddDependantViewModel receives the repository directly and again inside a new
          // RSAKeyUseCase from viewModelCImpl. Both point to the same singleton MainRepository.
          return (T) new AddDependantViewModel(singletonCImpl.provideMainRepositoryProvider.get(), new ValidatePassword(), new ValidatePhoneNumber(), new ArRegistrationRequestUseCase(), viewModelCImpl.rSAKeyUseCase());

          case 1: // com.example.core.features.hospital_visit.domain.viewmodel.AppointmentViewModel 
          // AppointmentViewModel gets the shared repository, a fresh GetUserScheduleUseCase
          // wrapping that same repository, and a new ValidateEditBioData.
          return (T) new AppointmentViewModel(singletonCImpl.provideMainRepositoryProvider.get(), viewModelCImpl.getUserScheduleUseCase(), new ValidateEditBioData());

          case 2: // com.example.core.features.auth.domain.viewmodel.AuthViewModel 
          // The three coroutine dispatchers come straight from static module methods on every
          // call, with no caching in this component. The settings view model is the app-wide
          // instance, so state changed through it is seen by activities, fragments and services
          // injected with the same object.
          return (T) new AuthViewModel(new ValidatePassword(), new ValidatePhoneNumber(), singletonCImpl.provideMainRepositoryProvider.get(), new ArRegistrationRequestUseCase(), viewModelCImpl.login(), singletonCImpl.provideSettingsViewmodelProvider.get(), CoroutineDispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), CoroutineDispatcherModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher(), CoroutineDispatcherModule_ProvidesMainDispatcherFactory.providesMainDispatcher());

          case 3: // com.example.core.features.profile.domain.viewmodel.BioDataViewModel 
          return (T) new BioDataViewModel(singletonCImpl.provideMainRepositoryProvider.get(), new ValidateEditBioData());

          case 4: // com.example.core.features.file.util.bulk_upload.domain.use_cases.BulkUploadHelperViewmodel 
          // No dependencies: built with the no-argument constructor, a new object per get().
          return (T) new BulkUploadHelperViewmodel();

          case 5: // com.example.core.features.data_migration.domain.viewmodel.DataMigrationViewmodel 
          // dataMigrationUseCase() lives on the singleton component but returns a new use case per
          // call around the shared repository. WorkManager is the app-wide instance.
          return (T) new DataMigrationViewmodel(singletonCImpl.provideMainRepositoryProvider.get(), singletonCImpl.provideWorkManagerProvider.get(), singletonCImpl.dataMigrationUseCase());

          case 6: // app.ixrenor.rekod.common.diary.domain.viewmodel.DiaryViewModel 
          // DiaryViewModel receives the shared repository and the app-wide WorkManager, the same
          // WorkManager MainActivity and the broadcast receiver get.
          return (T) new DiaryViewModel(singletonCImpl.provideMainRepositoryProvider.get(), singletonCImpl.provideWorkManagerProvider.get());

          case 7: // app.ixrenor.rekod.doctor.domain.viewmodel.DoctorProfileViewModel 
          return (T) new DoctorProfileViewModel(singletonCImpl.provideMainRepositoryProvider.get());

          case 8: // app.ixrenor.rekod.doctor.domain.viewmodel.DoctorScheduleViewmodel 
          return (T) new DoctorScheduleViewmodel(singletonCImpl.provideMainRepositoryProvider.get());

          case 9: // com.example.core.features.file.domain.viewmodel.FileViewModel 
          // downloadFileUseCase() wraps the shared Api rather than MainRepository, and a new use
          // case is made for each FileViewModel.
          return (T) new FileViewModel(singletonCImpl.provideMainRepositoryProvider.get(), singletonCImpl.provideWorkManagerProvider.get(), singletonCImpl.downloadFileUseCase());

          case 10: // app.ixrenor.rekod.firebase_migration.domain.viewmodel.FirebaseMigrationViewModel 
          return (T) new FirebaseMigrationViewModel(singletonCImpl.provideMainRepositoryProvider.get());

          case 11: // com.example.core.features.form_participation.domain.viewmodel.FormsViewModel 
          return (T) new FormsViewModel(singletonCImpl.provideMainRepositoryProvider.get());

          case 12: // com.example.core.features.health_resources.domain.viewmodel.HealthResourceViewModel 
          return (T) new HealthResourceViewModel(singletonCImpl.provideMainRepositoryProvider.get());

          case 13: // com.example.core.features.marketplace.domain.viewmodel.MarketPlaceViewModel 
          return (T) new MarketPlaceViewModel(singletonCImpl.provideMainRepositoryProvider.get());

          case 14: // com.example.core.features.inbox.domain.viewmodel.MessagesViewmodel 
          // The MessageUseCase passed here is a singleton. This view model, SocketService, each
          // MessagesWorkManager and MessagesNotificationService all work with one shared instance.
          return (T) new MessagesViewmodel(singletonCImpl.provideMainRepositoryProvider.get(), singletonCImpl.provideMessageUseCaseProvider.get());

          case 15: // com.example.core.features.patient.patient_health_profile.util.NoteHolderViewModel 
          // Built with no arguments, like BulkUploadHelperViewmodel.
          return (T) new NoteHolderViewModel();

          case 16: // com.example.core.features.patient.patient_health_profile.domain.viewmodel.PatientHealthProfileViewModel 
          return (T) new PatientHealthProfileViewModel(singletonCImpl.provideMainRepositoryProvider.get());

          case 17: // com.example.core.features.settings.domain.viewmodel.SettingsViewmodel 
          // Distinct from the singleton SettingsGlobalAppViewmodel. This SettingsViewmodel is
          // created per request with its own AppSettingsUseCase over the shared repository.
          return (T) new SettingsViewmodel(singletonCImpl.provideMainRepositoryProvider.get(), viewModelCImpl.appSettingsUseCase());

          case 18: // com.example.core.features.file.domain.viewmodel.SharedSearchDirectoryViewModel 
          return (T) new SharedSearchDirectoryViewModel(singletonCImpl.provideMainRepositoryProvider.get());

          case 19: // com.example.core.shared_domain.viewModel.SharedViewModel 
          // SharedViewModel takes the shared repository and the singleton settings view model;
          // only the SharedViewModel object itself is new per request.
          return (T) new SharedViewModel(singletonCImpl.provideMainRepositoryProvider.get(), singletonCImpl.provideSettingsViewmodelProvider.get());

          // Reached only if an id outside 0 to 19 was assigned; the AssertionError carries that
          // id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Needs no inputs. Each build() returns a new retained component bound to this singleton graph.
   */
  private static final class ActivityRetainedCBuilder implements UppApp_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public UppApp_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Component meant to outlive an activity's configuration changes. It owns the
   * ActivityRetainedLifecycle and is the parent of every ActivityCImpl and ViewModelCImpl created
   * from it.
   */
  private static final class ActivityRetainedCImpl extends UppApp_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    /**
     * Self reference passed to activity and view-model builders, and to the lifecycle provider.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Wrapped in DoubleCheck, so the lifecycle object is created once per retained component on
      // first get(), and every later call receives the same object.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // A new activity builder per call, all sharing this retained component.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Triggers the lazy creation on the first call; afterwards it returns the cached lifecycle.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Switch-based provider for this component's bindings. Only id 0, the retained lifecycle, is
     * handled.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Any id other than 0 throws AssertionError with that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builder for a service's component, created by SingletonCImpl.serviceComponentBuilder(). It
   * hangs directly under the singleton root, with no activity layers.
   */
  private static final class ServiceCBuilder implements UppApp_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Rejects null with a NullPointerException; the last service set is the one used.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public UppApp_HiltComponents.ServiceC build() {
      // Throws IllegalStateException if service(...) was skipped; otherwise a new ServiceCImpl per
      // build().
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Component for one service. Its two inject methods fill service fields from singleton providers
   * only.
   */
  private static final class ServiceCImpl extends UppApp_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    @Override
    public void injectFirebasePushNotificationService(
        FirebasePushNotificationService firebasePushNotificationService) {
      injectFirebasePushNotificationService2(firebasePushNotificationService);
    }

    @Override
    public void injectSocketService(SocketService socketService) {
      injectSocketService2(socketService);
    }

    private FirebasePushNotificationService injectFirebasePushNotificationService2(
        FirebasePushNotificationService instance) {
      // FirebasePushNotificationService gets the singleton settings view model and
      // MessagesNotificationService. On a cold graph, that second get() first builds
      // MessageUseCase, which itself needs MainRepository and the Room database.
      FirebasePushNotificationService_MembersInjector.injectSettings(instance, singletonCImpl.provideSettingsViewmodelProvider.get());
      FirebasePushNotificationService_MembersInjector.injectMessagesNotificationService(instance, singletonCImpl.provideMessageNotificationServiceProvider.get());
      return instance;
    }

    private SocketService injectSocketService2(SocketService instance) {
      // SocketService receives the shared repository and the singleton MessageUseCase, the same
      // objects MessagesViewmodel and MessagesWorkManager use.
      SocketService_MembersInjector.injectRepository(instance, singletonCImpl.provideMainRepositoryProvider.get());
      SocketService_MembersInjector.injectMessageUseCase(instance, singletonCImpl.provideMessageUseCaseProvider.get());
      return instance;
    }
  }

  /**
   * Application-wide component holding 22 provider fields. Seventeen are DoubleCheck providers,
   * each created once with locking. Five are worker assisted factories under SingleCheck, cached
   * after first use without locking. Every wrapper delegates to one nested SwitchingProvider whose
   * id, 0 to 21, selects the factory call.
   */
  private static final class SingletonCImpl extends UppApp_HiltComponents.SingletonC {
    /**
     * Passed to ApplicationContextModule_ProvideApplicationFactory each time a binding needs the
     * Application: AlarmManager, the database, the HTTP client, WorkManager and FirebaseAnalytics.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Self reference handed to every SwitchingProvider and child builder so they can read sibling
     * provider fields.
     */
    private final SingletonCImpl singletonCImpl = this;

    private Provider<UserInfoViewmodel> provideUserInfoViewModelProvider;

    private Provider<AlarmManager> provideAlarmManagerProvider;

    private Provider<ArRoomDatabase> provideArRoomDatabaseProvider;

    private Provider<OkHttpClient> provideClientProvider;

    private Provider<FirebaseRemoteConfig> provideFirebaseRemoteConfigProvider;

    private Provider<Api> provideSpringApiProvider;

    private Provider<RepositoryHelper> provideRepoHelperProvider;

    private Provider<FirebaseFunctions> provideFirebaseFunctionsProvider;

    private Provider<FirebaseAuth> provideFirebaseAuthProvider;

    private Provider<MainRepository> provideMainRepositoryProvider;

    private Provider<FirebaseCrashlytics> provideFirebaseCrashlyticsProvider;

    private Provider<MessageUseCase> provideMessageUseCaseProvider;

    private Provider<UploadFileUseCase> provideUploadFileUseCaseProvider;

    private Provider<WorkManager> provideWorkManagerProvider;

    private Provider<SettingsGlobalAppViewmodel> provideSettingsViewmodelProvider;

    private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

    private Provider<MessagesNotificationService> provideMessageNotificationServiceProvider;

    private Provider<DataMigrationWorkManager_AssistedFactory> dataMigrationWorkManager_AssistedFactoryProvider;

    private Provider<DownloadFileWorkManager_AssistedFactory> downloadFileWorkManager_AssistedFactoryProvider;

    private Provider<MessagesWorkManager_AssistedFactory> messagesWorkManager_AssistedFactoryProvider;

    private Provider<AlarmsWorkManager_AssistedFactory> alarmsWorkManager_AssistedFactoryProvider;

    private Provider<UploadFileWorkManager_AssistedFactory> uploadFileWorkManager_AssistedFactoryProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      // initialize assigns every provider before any can be called. Switch cases read sibling
      // fields when get() runs, not when they are assigned, so assignment order need not follow
      // dependency order. UserInfoViewmodel's provider is set first although it needs
      // MainRepository, whose provider is assigned later.
      initialize(applicationContextModuleParam);

    }

    /**
     * New DiaryUseCase per call over the shared repository. It is called only when an
     * AlarmsWorkManager is created, so each worker gets its own use case.
     */
    private DiaryUseCase diaryUseCase() {
      return new DiaryUseCase(provideMainRepositoryProvider.get());
    }

    /**
     * New DataMigrationUseCase per call, used both by DataMigrationViewmodel and by each
     * DataMigrationWorkManager; the two never share a use-case object.
     */
    private DataMigrationUseCase dataMigrationUseCase() {
      return new DataMigrationUseCase(provideMainRepositoryProvider.get());
    }

    /**
     * New DownloadFileUseCase per call over the singleton Api, used by FileViewModel and by each
     * DownloadFileWorkManager.
     */
    private DownloadFileUseCase downloadFileUseCase() {
      return new DownloadFileUseCase(provideSpringApiProvider.get());
    }

    private Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf(
        ) {
      // Maps five worker class names to their assisted-factory providers. HiltWorkerFactory looks
      // a factory up by the worker's fully qualified class name, so each key must equal that name
      // exactly; a worker whose name is absent is not handled by this factory. ImmutableMap.of
      // keeps this insertion order and throws IllegalArgumentException on a duplicate key.
      return ImmutableMap.<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>>of("app.ixrenor.rekod.common.diary.work.AlarmsWorkManager", ((Provider) alarmsWorkManager_AssistedFactoryProvider), "com.example.core.features.data_migration.worker.DataMigrationWorkManager", ((Provider) dataMigrationWorkManager_AssistedFactoryProvider), "com.example.core.features.file.work.DownloadFileWorkManager", ((Provider) downloadFileWorkManager_AssistedFactoryProvider), "com.example.core.features.inbox.work_manage.MessagesWorkManager", ((Provider) messagesWorkManager_AssistedFactoryProvider), "com.example.core.features.file.work.UploadFileWorkManager", ((Provider) uploadFileWorkManager_AssistedFactoryProvider));
    }

    private HiltWorkerFactory hiltWorkerFactory() {
      // Builds a new HiltWorkerFactory over a new map on each call. The providers inside are the
      // shared SingleCheck ones, so the assisted factories behind them are still created only
      // once.
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // UserInfoViewmodel id 18 is assigned first, yet its get() reads MainRepository and the
      // settings view model. That is safe because both fields are set before initialize returns
      // and before any get() can run.
      this.provideUserInfoViewModelProvider = DoubleCheck.provider(new SwitchingProvider<UserInfoViewmodel>(singletonCImpl, 18));
      this.provideAlarmManagerProvider = DoubleCheck.provider(new SwitchingProvider<AlarmManager>(singletonCImpl, 9));
      this.provideArRoomDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<ArRoomDatabase>(singletonCImpl, 4));
      this.provideClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 3));
      this.provideFirebaseRemoteConfigProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseRemoteConfig>(singletonCImpl, 5));
      this.provideSpringApiProvider = DoubleCheck.provider(new SwitchingProvider<Api>(singletonCImpl, 2));
      this.provideRepoHelperProvider = DoubleCheck.provider(new SwitchingProvider<RepositoryHelper>(singletonCImpl, 6));
      this.provideFirebaseFunctionsProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseFunctions>(singletonCImpl, 7));
      this.provideFirebaseAuthProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseAuth>(singletonCImpl, 8));
      // MainRepository (id 1) is the most shared binding: every view model except the two
      // argument-free ones, both services, the broadcast receiver, AlarmsWorkManager and several
      // use cases read it. The DoubleCheck wrapper ensures they all get one instance.
      this.provideMainRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MainRepository>(singletonCImpl, 1));
      this.provideFirebaseCrashlyticsProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseCrashlytics>(singletonCImpl, 10));
      this.provideMessageUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<MessageUseCase>(singletonCImpl, 14));
      this.provideUploadFileUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<UploadFileUseCase>(singletonCImpl, 16));
      this.provideWorkManagerProvider = DoubleCheck.provider(new SwitchingProvider<WorkManager>(singletonCImpl, 17));
      this.provideSettingsViewmodelProvider = DoubleCheck.provider(new SwitchingProvider<SettingsGlobalAppViewmodel>(singletonCImpl, 19));
      this.provideFirebaseAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseAnalytics>(singletonCImpl, 20));
      this.provideMessageNotificationServiceProvider = DoubleCheck.provider(new SwitchingProvider<MessagesNotificationService>(singletonCImpl, 21));
      // Worker assisted factories use SingleCheck: each factory object is cached after first use,
      // but every create(...) call on it still builds a new worker.
      this.dataMigrationWorkManager_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<DataMigrationWorkManager_AssistedFactory>(singletonCImpl, 11));
      this.downloadFileWorkManager_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<DownloadFileWorkManager_AssistedFactory>(singletonCImpl, 12));
      this.messagesWorkManager_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<MessagesWorkManager_AssistedFactory>(singletonCImpl, 13));
      this.alarmsWorkManager_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<AlarmsWorkManager_AssistedFactory>(singletonCImpl, 0));
      this.uploadFileWorkManager_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<UploadFileWorkManager_AssistedFactory>(singletonCImpl, 15));
    }

    @Override
    public void injectUppApp(UppApp uppApp) {
      // Sets the application's worker factory; see injectUppApp2 for what is assigned.
      injectUppApp2(uppApp);
    }

    @Override
    public void injectDiaryAlarmService(DiaryAlarmService diaryAlarmService) {
      // Fills the alarm service's repository from the singleton provider.
      injectDiaryAlarmService2(diaryAlarmService);
    }

    @Override
    public void injectMyrekodAppBroadcastReceiver(
        MyrekodAppBroadcastReceiver myrekodAppBroadcastReceiver) {
      // Fills the broadcast receiver's WorkManager and repository from singleton providers.
      injectMyrekodAppBroadcastReceiver2(myrekodAppBroadcastReceiver);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns an empty set: no binding contributes a value for this flag.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // A new retained-component builder per call, all sharing this singleton root.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // A new service-component builder per call, each bound to this singleton root.
      return new ServiceCBuilder(singletonCImpl);
    }

    @Override
    public UserInfoViewmodel userInfoViewmodel() {
      // Exposes the singleton UserInfoViewmodel directly. It is the same object served through the
      // view-model map and injected into FormDetailFragment.
      return provideUserInfoViewModelProvider.get();
    }

    /**
     * Runs after AlarmsWorkManager is constructed. The worker's constructor receives only
     * appContext, params and a DiaryUseCase; AlarmManager, Crashlytics and the repository are set
     * afterward as members. Those fields are therefore not yet set inside its constructor, only
     * once create(...) returns.
     */
    private AlarmsWorkManager injectAlarmsWorkManager(AlarmsWorkManager instance) {
      AlarmsWorkManager_MembersInjector.injectAlarmMgr(instance, provideAlarmManagerProvider.get());
      AlarmsWorkManager_MembersInjector.injectFirebaseCrashlytics(instance, provideFirebaseCrashlyticsProvider.get());
      AlarmsWorkManager_MembersInjector.injectRepository(instance, provideMainRepositoryProvider.get());
      return instance;
    }

    private UppApp injectUppApp2(UppApp instance) {
      // Creates a new HiltWorkerFactory for this call and assigns it to the application. Its
      // SingleCheck providers are the component's own, so repeated injection still shares the
      // cached assisted factories.
      UppApp_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
      return instance;
    }

    private DiaryAlarmService injectDiaryAlarmService2(DiaryAlarmService instance) {
      // DiaryAlarmService receives the same MainRepository every other consumer in this graph
      // uses.
      DiaryAlarmService_MembersInjector.injectRepository(instance, provideMainRepositoryProvider.get());
      return instance;
    }

    private MyrekodAppBroadcastReceiver injectMyrekodAppBroadcastReceiver2(
        MyrekodAppBroadcastReceiver instance) {
      // The receiver gets the app-wide WorkManager and the shared repository; both are cached, so
      // repeated broadcasts do not rebuild them.
      MyrekodAppBroadcastReceiver_MembersInjector.injectWorkManager(instance, provideWorkManagerProvider.get());
      MyrekodAppBroadcastReceiver_MembersInjector.injectRepository(instance, provideMainRepositoryProvider.get());
      return instance;
    }

    /**
     * Switch-based provider for every singleton binding, ids 0 to 21. Each instance is wrapped
     * once by DoubleCheck or SingleCheck in initialize(), which caches whatever get() returns.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      /**
       * Chosen in initialize() and fixed. Any value outside 0 to 21 reaches the default branch and
       * throws AssertionError.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // androidx.hilt.work.WorkerAssistedFactory<app.ixrenor.rekod.common.diary.work.AlarmsWorkManager> 
          // Anonymous factory whose create builds a worker in two steps. For example, create(ctx,
          // params) calls AlarmsWorkManager_Factory.newInstance(ctx, params, new
          // DiaryUseCase(repo)). injectAlarmsWorkManager then sets alarmMgr, firebaseCrashlytics
          // and repository before the worker is returned.
          return (T) new AlarmsWorkManager_AssistedFactory() {
            @Override
            public AlarmsWorkManager create(Context appContext, WorkerParameters params) {
              return singletonCImpl.injectAlarmsWorkManager(AlarmsWorkManager_Factory.newInstance(appContext, params, singletonCImpl.diaryUseCase()));
            }
          };

          case 1: // com.example.core.core.domain.repositories.MainRepository 
          // MainRepository's first get() cascades through its five arguments, evaluated left to
          // right. Api comes first and needs OkHttpClient, which first builds the Room database
          // from the Application, then FirebaseRemoteConfig. The database argument then reuses the
          // cached instance, RepositoryHelper reuses Api and the database, and FirebaseFunctions
          // and FirebaseAuth follow.
          return (T) AppModule_ProvideMainRepositoryFactory.provideMainRepository(singletonCImpl.provideSpringApiProvider.get(), singletonCImpl.provideArRoomDatabaseProvider.get(), singletonCImpl.provideRepoHelperProvider.get(), singletonCImpl.provideFirebaseFunctionsProvider.get(), singletonCImpl.provideFirebaseAuthProvider.get());

          case 2: // com.example.core.core.data.remote.api.Api 
          // Api is built from the cached HTTP client and remote config, and is shared by
          // MainRepository, RepositoryHelper and every DownloadFileUseCase.
          return (T) AppModule_ProvideSpringApiFactory.provideSpringApi(singletonCImpl.provideClientProvider.get(), singletonCImpl.provideFirebaseRemoteConfigProvider.get());

          case 3: // okhttp3.OkHttpClient 
          // The HTTP client takes the Room database and the Application, so building it forces the
          // database into existence first.
          return (T) AppModule_ProvideClientFactory.provideClient(singletonCImpl.provideArRoomDatabaseProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 4: // com.example.core.core.data.local.ArRoomDatabase 
          // Database creation needs only the Application; it is the first object built on most
          // cold paths through MainRepository.
          return (T) AppModule_ProvideArRoomDatabaseFactory.provideArRoomDatabase(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 5: // com.google.firebase.remoteconfig.FirebaseRemoteConfig 
          // Argument-free factory call, cached by its DoubleCheck wrapper; the same holds for
          // FirebaseFunctions, FirebaseAuth and FirebaseCrashlytics below.
          return (T) AppModule_ProvideFirebaseRemoteConfigFactory.provideFirebaseRemoteConfig();

          case 6: // com.example.core.core.data.RepositoryHelper 
          return (T) AppModule_ProvideRepoHelperFactory.provideRepoHelper(singletonCImpl.provideSpringApiProvider.get(), singletonCImpl.provideArRoomDatabaseProvider.get());

          case 7: // com.google.firebase.functions.FirebaseFunctions 
          return (T) AppModule_ProvideFirebaseFunctionsFactory.provideFirebaseFunctions();

          case 8: // com.google.firebase.auth.FirebaseAuth 
          return (T) AppModule_ProvideFirebaseAuthFactory.provideFirebaseAuth();

          case 9: // android.app.AlarmManager 
          // Obtained from the Application, so the cached AlarmManager is shared by MainActivity
          // and every AlarmsWorkManager.
          return (T) AppModule_ProvideAlarmManagerFactory.provideAlarmManager(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 10: // com.google.firebase.crashlytics.FirebaseCrashlytics 
          return (T) AppModule_ProvideFirebaseCrashlyticsFactory.provideFirebaseCrashlytics();

          case 11: // androidx.hilt.work.WorkerAssistedFactory<com.example.core.features.data_migration.worker.DataMigrationWorkManager> 
          // Unlike AlarmsWorkManager, this worker is built by its constructor alone, with no
          // member-injection step. Each create gets a new DataMigrationUseCase plus the shared
          // repository.
          return (T) new DataMigrationWorkManager_AssistedFactory() {
            @Override
            public DataMigrationWorkManager create(Context appContext, WorkerParameters params) {
              return new DataMigrationWorkManager(appContext, params, singletonCImpl.dataMigrationUseCase(), singletonCImpl.provideMainRepositoryProvider.get());
            }
          };

          case 12: // androidx.hilt.work.WorkerAssistedFactory<com.example.core.features.file.work.DownloadFileWorkManager> 
          return (T) new DownloadFileWorkManager_AssistedFactory() {
            @Override
            public DownloadFileWorkManager create(Context appContext, WorkerParameters params) {
              // Each worker gets a new DownloadFileUseCase over the shared Api.
              return new DownloadFileWorkManager(appContext, params, singletonCImpl.downloadFileUseCase());
            }
          };

          case 13: // androidx.hilt.work.WorkerAssistedFactory<com.example.core.features.inbox.work_manage.MessagesWorkManager> 
          return (T) new MessagesWorkManager_AssistedFactory() {
            @Override
            public MessagesWorkManager create(Context appContext, WorkerParameters params) {
              // Each worker receives the singleton MessageUseCase, not a per-worker copy.
              return new MessagesWorkManager(appContext, params, singletonCImpl.provideMessageUseCaseProvider.get());
            }
          };

          case 14: // com.example.core.features.inbox.domain.use_cases.MessageUseCase 
          // MessageUseCase needs the repository and the database. Because MainRepository already
          // pulls in the database, the database argument here always resolves to the cached
          // instance.
          return (T) AppModule_ProvideMessageUseCaseFactory.provideMessageUseCase(singletonCImpl.provideMainRepositoryProvider.get(), singletonCImpl.provideArRoomDatabaseProvider.get());

          case 15: // androidx.hilt.work.WorkerAssistedFactory<com.example.core.features.file.work.UploadFileWorkManager> 
          return (T) new UploadFileWorkManager_AssistedFactory() {
            @Override
            public UploadFileWorkManager create(Context appContext, WorkerParameters params) {
              // Each upload worker shares the singleton UploadFileUseCase from id 16.
              return new UploadFileWorkManager(appContext, params, singletonCImpl.provideUploadFileUseCaseProvider.get());
            }
          };

          case 16: // com.example.core.features.file.domain.use_case.UploadFileUseCase 
          // Singleton UploadFileUseCase over the shared repository, created on the first upload
          // worker.
          return (T) AppModule_ProvideUploadFileUseCaseFactory.provideUploadFileUseCase(singletonCImpl.provideMainRepositoryProvider.get());

          case 17: // androidx.work.WorkManager 
          // WorkManager is obtained from the Application once and shared by MainActivity, the
          // broadcast receiver and the view models that take it.
          return (T) AppModule_ProvideWorkManagerFactory.provideWorkManager(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 18: // com.example.core.shared_domain.viewModel.UserInfoViewmodel 
          // UserInfoViewmodel needs both the repository and the settings view model. On a cold
          // graph its first get() builds MainRepository and then SettingsGlobalAppViewmodel, which
          // reuses that repository, and all three are cached afterward.
          return (T) AppModule_ProvideUserInfoViewModelFactory.provideUserInfoViewModel(singletonCImpl.provideMainRepositoryProvider.get(), singletonCImpl.provideSettingsViewmodelProvider.get());

          case 19: // com.example.core.features.settings.domain.viewmodel.SettingsGlobalAppViewmodel 
          // The app-wide settings view model, built from the shared repository and reused by every
          // activity, several fragments, AuthViewModel, SharedViewModel and the push service.
          return (T) AppModule_ProvideSettingsViewmodelFactory.provideSettingsViewmodel(singletonCImpl.provideMainRepositoryProvider.get());

          case 20: // com.google.firebase.analytics.FirebaseAnalytics 
          // Built from the Application once; every fragment's analytics field receives this same
          // object.
          return (T) AppModule_ProvideFirebaseAnalyticsFactory.provideFirebaseAnalytics(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 21: // com.example.core.features.inbox.service.MessagesNotificationService 
          // Needs the singleton MessageUseCase, so it shares that object with the inbox view
          // model, socket service and message workers.
          return (T) AppModule_ProvideMessageNotificationServiceFactory.provideMessageNotificationService(singletonCImpl.provideMessageUseCaseProvider.get());

          // Reached only if an unhandled id was passed to the constructor; the AssertionError
          // reports that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
