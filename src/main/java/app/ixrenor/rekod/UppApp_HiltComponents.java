/*
 * Declares the app's dependency-injection graph as a tree of Dagger components. SingletonC is the
 * root, with ActivityRetainedC and ServiceC below it. ActivityC and ViewModelC sit below
 * ActivityRetainedC, FragmentC and ViewC below ActivityC, and ViewWithFragmentC below FragmentC. A
 * parent learns of each child only through one of the small modules at the end: its subcomponents
 * attribute names the child, and its @Binds method exposes the child's builder under the library
 * builder type. A child sees its ancestors' bindings and never the reverse, so where a module is
 * installed decides who can use it.
 */
package app.ixrenor.rekod;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import app.ixrenor.rekod.common.diary.domain.viewmodel.DiaryViewModel_HiltModules;
import app.ixrenor.rekod.common.diary.presentation.add_symptom_severity.AddSymptomSeverityFragment_GeneratedInjector;
import app.ixrenor.rekod.common.diary.presentation.diary_config.DiaryConfigFragment_GeneratedInjector;
import app.ixrenor.rekod.common.diary.presentation.diary_entries.DiaryEntriesListFragment_GeneratedInjector;
import app.ixrenor.rekod.common.diary.presentation.diary_list.DiaryListFragment_GeneratedInjector;
import app.ixrenor.rekod.common.diary.presentation.symptom_history.SymptomHistoryFragment_GeneratedInjector;
import app.ixrenor.rekod.common.diary.work.AlarmsWorkManager_HiltModule;
import app.ixrenor.rekod.doctor.domain.viewmodel.DoctorProfileViewModel_HiltModules;
import app.ixrenor.rekod.doctor.domain.viewmodel.DoctorScheduleViewmodel_HiltModules;
import app.ixrenor.rekod.doctor.presentation.profile.start.DoctorProfileFragment_GeneratedInjector;
import app.ixrenor.rekod.doctor.presentation.schedule.schedule_view.DoctorScheduleStartFragment_GeneratedInjector;
import app.ixrenor.rekod.firebase_migration.domain.viewmodel.FirebaseMigrationViewModel_HiltModules;
import app.ixrenor.rekod.patient.presentation.dashboard.PatientDashboardFragment_GeneratedInjector;
import app.ixrenor.rekod.services.DiaryAlarmService_GeneratedInjector;
import app.ixrenor.rekod.services.MyrekodAppBroadcastReceiver_GeneratedInjector;

import com.example.core.component.open_file.OpenFileActivity_GeneratedInjector;
import com.example.core.component.search_symptom.SearchSymptomDialogFull_GeneratedInjector;
import com.example.core.component.services.FirebasePushNotificationService_GeneratedInjector;
import com.example.core.core.di.AppModule;
import com.example.core.core.di.CoroutineDispatcherModule;
import com.example.core.features.appointment.presentation.my_schedule.PastAppointmentFragment_GeneratedInjector;
import com.example.core.features.appointment.presentation.my_schedule.ScheduleListFragment_GeneratedInjector;
import com.example.core.features.appointment.presentation.my_schedule.UpcomingAppointmentFragment_GeneratedInjector;
import com.example.core.features.appointment.presentation.schedule_detail.ScheduleDetailFragment_GeneratedInjector;
import com.example.core.features.auth.domain.viewmodel.AuthViewModel_HiltModules;
import com.example.core.features.auth.presentation.IntroActivity_GeneratedInjector;
import com.example.core.features.auth.presentation.SplashScreenFragment_GeneratedInjector;
import com.example.core.features.auth.presentation.auth.login.login.LoginFragment_GeneratedInjector;
import com.example.core.features.auth.presentation.auth.login.login_start.LoginStartFragment_GeneratedInjector;
import com.example.core.features.auth.presentation.auth.registration.email_registration.EmailRegistrationFragment_GeneratedInjector;
import com.example.core.features.auth.presentation.auth.registration.phone_registration.PhoneRegistrationFragment_GeneratedInjector;
import com.example.core.features.auth.presentation.auth.registration.reg_set_password.RegistrationSetPasswordFragment_GeneratedInjector;
import com.example.core.features.auth.presentation.auth.registration.user_name.SetUserNameFragment_GeneratedInjector;
import com.example.core.features.auth.presentation.auth.registration.welcome_screen.WelcomeScreenFragment_GeneratedInjector;
import com.example.core.features.auth.presentation.auth.select_org.SelectOrgFragment_GeneratedInjector;
import com.example.core.features.auth.presentation.onboarding.OnBoardingViewPagerFragment_GeneratedInjector;
import com.example.core.features.data_migration.domain.viewmodel.DataMigrationViewmodel_HiltModules;
import com.example.core.features.data_migration.presentation.data_migration_start.DataMigrationStartFragment_GeneratedInjector;
import com.example.core.features.data_migration.presentation.firebase_accounts.FirebaseAccountsFragment_GeneratedInjector;
import com.example.core.features.data_migration.presentation.firebase_migration.firebase_migration_main.MigrationMainFragment_GeneratedInjector;
import com.example.core.features.data_migration.presentation.firebase_otp_verification.FirebaseMigrationOtpCodeFragment_GeneratedInjector;
import com.example.core.features.data_migration.presentation.migration_status.MigrationStatusFragment_GeneratedInjector;
import com.example.core.features.data_migration.worker.DataMigrationWorkManager_HiltModule;
import com.example.core.features.file.domain.viewmodel.FileViewModel_HiltModules;
import com.example.core.features.file.domain.viewmodel.SharedSearchDirectoryViewModel_HiltModules;
import com.example.core.features.file.presentation.file_center.FilesCenterFragment_GeneratedInjector;
import com.example.core.features.file.presentation.file_info.FileDirDetailInfoDialog_GeneratedInjector;
import com.example.core.features.file.presentation.file_selector.FileSelectorActivity_GeneratedInjector;
import com.example.core.features.file.presentation.file_selector.FileSelectorFragment_GeneratedInjector;
import com.example.core.features.file.presentation.files_folder.FilesFolderFragment_GeneratedInjector;
import com.example.core.features.file.presentation.search_file_dir.SearchFileDirDialog_GeneratedInjector;
import com.example.core.features.file.presentation.share_with.SharedWithFullDialog_GeneratedInjector;
import com.example.core.features.file.presentation.share_with.share_validity_period.ShareFileValidityPeriodBs_GeneratedInjector;
import com.example.core.features.file.presentation.shared_file.SharedByMeFragment_GeneratedInjector;
import com.example.core.features.file.presentation.shared_file.SharedWithMeFragment_GeneratedInjector;
import com.example.core.features.file.presentation.trash.FileTrashFragment_GeneratedInjector;
import com.example.core.features.file.presentation.upload_file.UploadFileFragment_GeneratedInjector;
import com.example.core.features.file.presentation.upload_file.choose_upload_method.ChooseUploadMethodFragment_GeneratedInjector;
import com.example.core.features.file.util.bulk_upload.domain.use_cases.BulkUploadHelperViewmodel_HiltModules;
import com.example.core.features.file.work.DownloadFileWorkManager_HiltModule;
import com.example.core.features.file.work.UploadFileWorkManager_HiltModule;
import com.example.core.features.form_participation.domain.viewmodel.FormsViewModel_HiltModules;
import com.example.core.features.form_participation.presentation.all_forms.AllFormsFragment_GeneratedInjector;
import com.example.core.features.form_participation.presentation.form_detail.FormDetailFragment_GeneratedInjector;
import com.example.core.features.form_participation.presentation.form_participation_detail.FormParticipationDetailFragment_GeneratedInjector;
import com.example.core.features.form_participation.presentation.form_participation_list.FormParticipationListFragment_GeneratedInjector;
import com.example.core.features.form_participation.presentation.form_question.adapter.SimpleFormQuestionsAdapter;
import com.example.core.features.form_participation.presentation.form_question.decision.FormQuestionDecisionFragment_GeneratedInjector;
import com.example.core.features.form_participation.presentation.form_question.simple.FormQuestionSimpleFragment_GeneratedInjector;
import com.example.core.features.health_resources.domain.viewmodel.HealthResourceViewModel_HiltModules;
import com.example.core.features.health_resources.presentation.article_comments.main_comments.BsArticleComments_GeneratedInjector;
import com.example.core.features.health_resources.presentation.article_post.ArticlePostFragment_GeneratedInjector;
import com.example.core.features.health_resources.presentation.explore_articles.ExploreArticlesFragment_GeneratedInjector;
import com.example.core.features.hospital_visit.domain.viewmodel.AppointmentViewModel_HiltModules;
import com.example.core.features.hospital_visit.presentation.start.HospitalVisitStartFragment_GeneratedInjector;
import com.example.core.features.hospital_visit.presentation.visit_dash.HospitalVisitDashFragment_GeneratedInjector;
import com.example.core.features.inbox.domain.viewmodel.MessagesViewmodel_HiltModules;
import com.example.core.features.inbox.presentation.InboxFragment_GeneratedInjector;
import com.example.core.features.inbox.presentation.messages.chat_profile.EditChatProfileFragment_GeneratedInjector;
import com.example.core.features.inbox.presentation.messages.room_messages.RoomMessagesFragment_GeneratedInjector;
import com.example.core.features.inbox.presentation.messages.rooms_list.MessageRoomListFragment_GeneratedInjector;
import com.example.core.features.inbox.presentation.notification_detail.NotificationDetailFragment_GeneratedInjector;
import com.example.core.features.inbox.presentation.notification_list.NotificationFragment_GeneratedInjector;
import com.example.core.features.inbox.service.SocketService_GeneratedInjector;
import com.example.core.features.inbox.work_manage.MessagesWorkManager_HiltModule;
import com.example.core.features.marketplace.domain.viewmodel.MarketPlaceViewModel_HiltModules;
import com.example.core.features.marketplace.presentation.doctors.doctor_detail.detail_schedule.ConfirmAppointmentDialog_GeneratedInjector;
import com.example.core.features.marketplace.presentation.doctors.doctor_detail.detail_schedule.MarketPlaceDoctorScheduleFragment_GeneratedInjector;
import com.example.core.features.marketplace.presentation.doctors.doctor_detail.detail_schedule.MarketPlaceSelectAppointmentTimeFragment_GeneratedInjector;
import com.example.core.features.marketplace.presentation.doctors.doctor_detail.detail_start.ServiceProviderDetailFragment_GeneratedInjector;
import com.example.core.features.marketplace.presentation.doctors.filter.SearchDoctorFilterFragment_GeneratedInjector;
import com.example.core.features.marketplace.presentation.doctors.search_speciality.SearchSpecialityDialog_GeneratedInjector;
import com.example.core.features.marketplace.presentation.market_place_start.MarketPlaceStartFragment_GeneratedInjector;
import com.example.core.features.marketplace.presentation.market_place_start.market_place_list_view_result.MarketPlaceListFragment_GeneratedInjector;
import com.example.core.features.marketplace.presentation.market_place_start.market_place_map_view_result.MarketPlaceMapViewFragment_GeneratedInjector;
import com.example.core.features.marketplace.presentation.orgs.searc_orgs_dialog.SearchOrgsDialog_GeneratedInjector;
import com.example.core.features.marketplace.presentation.services.all_services.MarketplaceAllServicesFragment_GeneratedInjector;
import com.example.core.features.marketplace.presentation.services.service_detail.MarketplaceServiceDetailFragment_GeneratedInjector;
import com.example.core.features.marketplace.presentation.services.service_main.MarketPlaceServicesMainFragment_GeneratedInjector;
import com.example.core.features.marketplace.presentation.services.service_payment_mode.MarketplaceServicePaymentModeFragment_GeneratedInjector;
import com.example.core.features.patient.health_profile.HealthProfileFragment_GeneratedInjector;
import com.example.core.features.patient.patient_health_profile.domain.viewmodel.PatientHealthProfileViewModel_HiltModules;
import com.example.core.features.patient.patient_health_profile.presentation.lab_tests.ProfileLabTestAllFragment_GeneratedInjector;
import com.example.core.features.patient.patient_health_profile.presentation.patient_history.ProfilePatientHistoryAllFragment_GeneratedInjector;
import com.example.core.features.patient.patient_health_profile.presentation.physical_exams.ProfilePhysicalExamAllFragment_GeneratedInjector;
import com.example.core.features.patient.patient_health_profile.presentation.prescriptions.ProfilePrescriptionAllFragment_GeneratedInjector;
import com.example.core.features.patient.patient_health_profile.presentation.procedures.ProfileProcedureAllFragment_GeneratedInjector;
import com.example.core.features.patient.patient_health_profile.util.NoteHolderViewModel_HiltModules;
import com.example.core.features.permission_flow.PermissionMainBottomSheet_GeneratedInjector;
import com.example.core.features.profile.domain.viewmodel.AddDependantViewModel_HiltModules;
import com.example.core.features.profile.domain.viewmodel.BioDataViewModel_HiltModules;
import com.example.core.features.profile.presentation.ProfileFragment_GeneratedInjector;
import com.example.core.features.profile.presentation.ProfileStartFragment_GeneratedInjector;
import com.example.core.features.profile.presentation.dependants.FamilyFriendListFragment_GeneratedInjector;
import com.example.core.features.profile.presentation.dependants.add_dependant.AddDependantContactFragment_GeneratedInjector;
import com.example.core.features.profile.presentation.dependants.add_dependant.AddDependantNameFragment_GeneratedInjector;
import com.example.core.features.profile.presentation.dependants.add_dependant.AddDependantPasswordFragment_GeneratedInjector;
import com.example.core.features.settings.domain.viewmodel.SettingsViewmodel_HiltModules;
import com.example.core.features.settings.presentation.intro.IntroSettingsFragment_GeneratedInjector;
import com.example.core.features.settings.presentation.measurement_unit.MeasurementUnitFragment_GeneratedInjector;
import com.example.core.features.verify_user_flow.ChooseAddressToVerifyFragment_GeneratedInjector;
import com.example.core.shared_domain.viewModel.SharedViewModel_HiltModules;
import com.example.core.shared_domain.viewModel.UserInfoViewmodel_HiltModules;
import com.example.uppapp.core.di.FragmentModule;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

// Hilt component hierarchy for the application.
public final class UppApp_HiltComponents {
  /**
   * Private and empty, so the outer class only groups the nested components and modules; nothing
   * in this class creates an instance of it.
   */
  private UppApp_HiltComponents() {
  }

  /**
   * Retained component that Hilt keeps across configuration changes of an activity. Through
   * ActivityCBuilderModule and ViewModelCBuilderModule it is the parent of both ActivityC and
   * ViewModelC. The 21 KeyModule entries add each view model's key to the set that Hilt's
   * view-model factory checks before building a class. They pair one-for-one with the 21
   * BindsModule entries on ViewModelC, and a view model has to appear in both lists for the
   * factory to build it. The lifecycle module supplies the retained lifecycle that the lifecycle
   * entry point returns.
   */
  @Subcomponent(
      modules = {
          AddDependantViewModel_HiltModules.KeyModule.class,
          AppointmentViewModel_HiltModules.KeyModule.class,
          AuthViewModel_HiltModules.KeyModule.class,
          BioDataViewModel_HiltModules.KeyModule.class,
          BulkUploadHelperViewmodel_HiltModules.KeyModule.class,
          DataMigrationViewmodel_HiltModules.KeyModule.class,
          DiaryViewModel_HiltModules.KeyModule.class,
          DoctorProfileViewModel_HiltModules.KeyModule.class,
          DoctorScheduleViewmodel_HiltModules.KeyModule.class,
          FileViewModel_HiltModules.KeyModule.class,
          FirebaseMigrationViewModel_HiltModules.KeyModule.class,
          FormsViewModel_HiltModules.KeyModule.class,
          HealthResourceViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          MarketPlaceViewModel_HiltModules.KeyModule.class,
          MessagesViewmodel_HiltModules.KeyModule.class,
          NoteHolderViewModel_HiltModules.KeyModule.class,
          PatientHealthProfileViewModel_HiltModules.KeyModule.class,
          SettingsViewmodel_HiltModules.KeyModule.class,
          SharedSearchDirectoryViewModel_HiltModules.KeyModule.class,
          SharedViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          UserInfoViewmodel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Dagger implements this builder. Extending ActivityRetainedComponentBuilder lets
    // ActivityRetainedCBuilderModule bind it to that library type, which SingletonC hands out
    // through its retained-builder entry point when an activity needs a new retained component.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Per-activity component built from ActivityRetainedC's graph, so it reads retained and
   * singleton bindings but nothing that FragmentC or ViewC add. Implementing the four activity
   * injector interfaces is what lets those activities have their members injected; an activity
   * whose injector is not listed here cannot be injected by this graph. The activity modules
   * supply Activity-based bindings and the default view-model factories, and the entry points let
   * the library fetch those factories and the fragment and view builders starting from an
   * activity.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      OpenFileActivity_GeneratedInjector,
      IntroActivity_GeneratedInjector,
      FileSelectorActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // The library supertype supplies the method that takes the Activity instance, plus build. The
    // Activity passed in becomes a binding visible to this component and to every fragment and
    // view component below it.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * One component per fragment instance, child of ActivityC, covering each fragment, dialog and
   * bottom sheet whose injector interface appears in this list. FragmentModule is installed here,
   * so its bindings reach these fragments and ViewWithFragmentC but not activities, services or
   * view models. Making another fragment injectable through this graph requires adding its
   * injector interface to this list. The FragmentEntryPoint gives a fragment its view-model
   * factory, and the last entry point hands out the builder for views nested inside a fragment.
   */
  @Subcomponent(
      modules = {
          FragmentModule.class,
          ViewWithFragmentCBuilderModule.class
      }
  )
  public abstract static class FragmentC implements AddSymptomSeverityFragment_GeneratedInjector,
      DiaryConfigFragment_GeneratedInjector,
      DiaryEntriesListFragment_GeneratedInjector,
      DiaryListFragment_GeneratedInjector,
      SymptomHistoryFragment_GeneratedInjector,
      DoctorProfileFragment_GeneratedInjector,
      DoctorScheduleStartFragment_GeneratedInjector,
      PatientDashboardFragment_GeneratedInjector,
      SearchSymptomDialogFull_GeneratedInjector,
      PastAppointmentFragment_GeneratedInjector,
      ScheduleListFragment_GeneratedInjector,
      UpcomingAppointmentFragment_GeneratedInjector,
      ScheduleDetailFragment_GeneratedInjector,
      SplashScreenFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      LoginStartFragment_GeneratedInjector,
      EmailRegistrationFragment_GeneratedInjector,
      PhoneRegistrationFragment_GeneratedInjector,
      RegistrationSetPasswordFragment_GeneratedInjector,
      SetUserNameFragment_GeneratedInjector,
      WelcomeScreenFragment_GeneratedInjector,
      SelectOrgFragment_GeneratedInjector,
      OnBoardingViewPagerFragment_GeneratedInjector,
      DataMigrationStartFragment_GeneratedInjector,
      FirebaseAccountsFragment_GeneratedInjector,
      MigrationMainFragment_GeneratedInjector,
      FirebaseMigrationOtpCodeFragment_GeneratedInjector,
      MigrationStatusFragment_GeneratedInjector,
      FilesCenterFragment_GeneratedInjector,
      FileDirDetailInfoDialog_GeneratedInjector,
      FileSelectorFragment_GeneratedInjector,
      FilesFolderFragment_GeneratedInjector,
      SearchFileDirDialog_GeneratedInjector,
      SharedWithFullDialog_GeneratedInjector,
      ShareFileValidityPeriodBs_GeneratedInjector,
      SharedByMeFragment_GeneratedInjector,
      SharedWithMeFragment_GeneratedInjector,
      FileTrashFragment_GeneratedInjector,
      UploadFileFragment_GeneratedInjector,
      ChooseUploadMethodFragment_GeneratedInjector,
      AllFormsFragment_GeneratedInjector,
      FormDetailFragment_GeneratedInjector,
      FormParticipationDetailFragment_GeneratedInjector,
      FormParticipationListFragment_GeneratedInjector,
      FormQuestionDecisionFragment_GeneratedInjector,
      FormQuestionSimpleFragment_GeneratedInjector,
      BsArticleComments_GeneratedInjector,
      ArticlePostFragment_GeneratedInjector,
      ExploreArticlesFragment_GeneratedInjector,
      HospitalVisitStartFragment_GeneratedInjector,
      HospitalVisitDashFragment_GeneratedInjector,
      InboxFragment_GeneratedInjector,
      EditChatProfileFragment_GeneratedInjector,
      RoomMessagesFragment_GeneratedInjector,
      MessageRoomListFragment_GeneratedInjector,
      NotificationDetailFragment_GeneratedInjector,
      NotificationFragment_GeneratedInjector,
      ConfirmAppointmentDialog_GeneratedInjector,
      MarketPlaceDoctorScheduleFragment_GeneratedInjector,
      MarketPlaceSelectAppointmentTimeFragment_GeneratedInjector,
      ServiceProviderDetailFragment_GeneratedInjector,
      SearchDoctorFilterFragment_GeneratedInjector,
      SearchSpecialityDialog_GeneratedInjector,
      MarketPlaceStartFragment_GeneratedInjector,
      MarketPlaceListFragment_GeneratedInjector,
      MarketPlaceMapViewFragment_GeneratedInjector,
      SearchOrgsDialog_GeneratedInjector,
      MarketplaceAllServicesFragment_GeneratedInjector,
      MarketplaceServiceDetailFragment_GeneratedInjector,
      MarketPlaceServicesMainFragment_GeneratedInjector,
      MarketplaceServicePaymentModeFragment_GeneratedInjector,
      HealthProfileFragment_GeneratedInjector,
      ProfileLabTestAllFragment_GeneratedInjector,
      ProfilePatientHistoryAllFragment_GeneratedInjector,
      ProfilePhysicalExamAllFragment_GeneratedInjector,
      ProfilePrescriptionAllFragment_GeneratedInjector,
      ProfileProcedureAllFragment_GeneratedInjector,
      PermissionMainBottomSheet_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      ProfileStartFragment_GeneratedInjector,
      FamilyFriendListFragment_GeneratedInjector,
      AddDependantContactFragment_GeneratedInjector,
      AddDependantNameFragment_GeneratedInjector,
      AddDependantPasswordFragment_GeneratedInjector,
      IntroSettingsFragment_GeneratedInjector,
      MeasurementUnitFragment_GeneratedInjector,
      ChooseAddressToVerifyFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // The library supertype takes the Fragment instance before build, making that Fragment
    // injectable here and in ViewWithFragmentC.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for views attached directly to an activity, a child of ActivityC through
   * ViewCBuilderModule. It installs no modules and implements no injectors, so it offers only the
   * bindings inherited from ActivityC and above, plus the View passed to its builder.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * ViewCBuilderModule binds this builder to ViewComponentBuilder, and the view component
     * manager reaches it through the ViewComponentBuilderEntryPoint that ActivityC implements.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Counterpart of ViewC for views hosted inside a fragment. As a child of FragmentC it also sees
   * FragmentModule and the Fragment binding, which ViewC cannot reach. Like ViewC, it installs
   * nothing of its own.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Obtained through the ViewWithFragmentComponentBuilderEntryPoint on FragmentC, after
     * ViewWithFragmentCBuilderModule binds it to the library builder type.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Hilt builds one of these for each view model it creates, as a child of ActivityRetainedC, so
   * view models can use retained and singleton bindings but not activity or fragment ones. Each
   * BindsModule puts one view model into the map, keyed by class name, that the factories entry
   * point exposes. The factory looks up a requested class there after checking it against the keys
   * installed on ActivityRetainedC. The wrapper view-model module declares that map, so the map
   * still exists, empty, if no BindsModule is installed.
   */
  @Subcomponent(
      modules = {
          AddDependantViewModel_HiltModules.BindsModule.class,
          AppointmentViewModel_HiltModules.BindsModule.class,
          AuthViewModel_HiltModules.BindsModule.class,
          BioDataViewModel_HiltModules.BindsModule.class,
          BulkUploadHelperViewmodel_HiltModules.BindsModule.class,
          DataMigrationViewmodel_HiltModules.BindsModule.class,
          DiaryViewModel_HiltModules.BindsModule.class,
          DoctorProfileViewModel_HiltModules.BindsModule.class,
          DoctorScheduleViewmodel_HiltModules.BindsModule.class,
          FileViewModel_HiltModules.BindsModule.class,
          FirebaseMigrationViewModel_HiltModules.BindsModule.class,
          FormsViewModel_HiltModules.BindsModule.class,
          HealthResourceViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          MarketPlaceViewModel_HiltModules.BindsModule.class,
          MessagesViewmodel_HiltModules.BindsModule.class,
          NoteHolderViewModel_HiltModules.BindsModule.class,
          PatientHealthProfileViewModel_HiltModules.BindsModule.class,
          SettingsViewmodel_HiltModules.BindsModule.class,
          SharedSearchDirectoryViewModel_HiltModules.BindsModule.class,
          SharedViewModel_HiltModules.BindsModule.class,
          UserInfoViewmodel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // The library supertype accepts the SavedStateHandle of the view model being created. Because
    // every view model gets a fresh ViewModelC, each instance receives its own handle rather than
    // a shared one.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Per-service component and a direct child of SingletonC, so services see only singleton
   * bindings plus the Service given to its builder. Only the two services whose injectors are
   * listed here are injected through it. DiaryAlarmService and the broadcast receiver are injected
   * through SingletonC instead.
   */
  @Subcomponent
  public abstract static class ServiceC implements FirebasePushNotificationService_GeneratedInjector,
      SocketService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * ServiceCBuilderModule, which SingletonC installs, binds this builder to
     * ServiceComponentBuilder. The service component manager reaches it through the
     * ServiceComponentBuilderEntryPoint on SingletonC.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          AlarmsWorkManager_HiltModule.class,
          AppModule.class,
          ApplicationContextModule.class,
          CoroutineDispatcherModule.class,
          DataMigrationWorkManager_HiltModule.class,
          DownloadFileWorkManager_HiltModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          MessagesWorkManager_HiltModule.class,
          UploadFileWorkManager_HiltModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements UppApp_GeneratedInjector,
      DiaryAlarmService_GeneratedInjector,
      MyrekodAppBroadcastReceiver_GeneratedInjector,
      SimpleFormQuestionsAdapter.SimpleFormQuestionViewHolder.HolderEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Declares ServiceC as a child of whichever component installs this module, here SingletonC.
   * That installation, not anything on ServiceC, decides its parent.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Aliases ServiceC's builder to the library type ServiceComponentBuilder, so a request for the
     * general type gets a builder that produces ServiceC. Without this binding, the service
     * builder entry point on SingletonC would have nothing to return.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed only in SingletonC, which makes ActivityRetainedC a direct child of the root. Dagger
   * then implements ActivityRetainedC.Builder inside SingletonC's graph.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Exposes the concrete builder as ActivityRetainedComponentBuilder, the type returned by the
     * retained-builder entry point on SingletonC. This lets the retained component manager create
     * a retained component without naming ActivityRetainedC.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC rather than the root, which places ActivityC below the retained
   * component and gives activities access to retained bindings.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also installed in ActivityRetainedC, making ViewModelC a sibling of ActivityC. View models
   * share the retained parent with the activity but cannot reach activity-level bindings.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Maps ViewModelComponentBuilder to ViewModelC.Builder. When Hilt's view-model factory asks
     * for the general type to create a view model, it receives a builder that yields a new
     * ViewModelC.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityC, so ViewC sits one level below the activity, parallel to FragmentC.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Supplies the ViewComponentBuilder that ActivityC exposes through its
     * ViewComponentBuilderEntryPoint.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityC, so each FragmentC inherits the Activity binding and everything above
   * it.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Provides the FragmentComponentBuilder returned by the fragment builder entry point on
     * ActivityC. The fragment component manager works only with that library type.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed only in FragmentC, making ViewWithFragmentC the deepest level: root, retained,
   * activity, fragment, then view-with-fragment.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Binds ViewWithFragmentC.Builder as ViewWithFragmentComponentBuilder, the type FragmentC
     * hands out through its entry point. The View passed to that builder joins the Fragment and
     * Activity bindings already present above it.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }
}
