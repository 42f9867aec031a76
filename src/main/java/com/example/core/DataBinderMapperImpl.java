/*
 * Turns an Android layout resource id plus an inflated root view into the matching data-binding
 * object, and also serves the reverse lookups that DataBinderMapper declares. A static
 * SparseIntArray maps each of 58 R.layout ids to a private index from 1 to 58. getDataBinder
 * switches on that index, checks the root view's tag string and constructs the binding class for
 * that layout. getLayoutId goes the other way, from a tag string to an R.layout id, through a
 * lazily built HashMap, and convertBrIdToString maps property indexes 0 to 10 to names. The lookup
 * tables and the switch must list the same layouts with identical tag strings, or lookups return
 * null or 0 or throw.
 */
package com.example.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.core.databinding.DialogEditDateOfBirthBindingImpl;
import com.example.core.databinding.DialogEditFieldMultipleValueBindingImpl;
import com.example.core.databinding.DialogEditFieldSingleValueBindingImpl;
import com.example.core.databinding.DialogEditGenderBindingImpl;
import com.example.core.databinding.DialogEditNameBindingImpl;
import com.example.core.databinding.DialogEditProfileMultipleValuesBindingImpl;
import com.example.core.databinding.FragmentAddDependantContactBindingImpl;
import com.example.core.databinding.FragmentAddDependantPasswordBindingImpl;
import com.example.core.databinding.FragmentAddSymptomSeverityBindingImpl;
import com.example.core.databinding.FragmentChooseAdressToVerifyBindingImpl;
import com.example.core.databinding.FragmentContactUsBindingImpl;
import com.example.core.databinding.FragmentDataMigrationStartBindingImpl;
import com.example.core.databinding.FragmentDiaryConfigBindingImpl;
import com.example.core.databinding.FragmentDoctorProfileBindingImpl;
import com.example.core.databinding.FragmentEditChatProfileBindingImpl;
import com.example.core.databinding.FragmentFirebaseMigrationOtpCodeBindingImpl;
import com.example.core.databinding.FragmentFormQuestionSimpleBindingImpl;
import com.example.core.databinding.FragmentGenerateTimeSlotsBindingImpl;
import com.example.core.databinding.FragmentHealthProfileBindingImpl;
import com.example.core.databinding.FragmentHospitalVisitDetailBindingImpl;
import com.example.core.databinding.FragmentIntroSettingsBindingImpl;
import com.example.core.databinding.FragmentLoginBindingImpl;
import com.example.core.databinding.FragmentMarketplaceServicePaymentModeBindingImpl;
import com.example.core.databinding.FragmentMeasurementUnitBindingImpl;
import com.example.core.databinding.FragmentProfileBindingImpl;
import com.example.core.databinding.FragmentProfileComplaintNewBindingImpl;
import com.example.core.databinding.FragmentProfileDiagnosisDetailBindingImpl;
import com.example.core.databinding.FragmentProfileDiagnosisNewBindingImpl;
import com.example.core.databinding.FragmentProfileLabTestDetailBindingImpl;
import com.example.core.databinding.FragmentProfileLabTestNewBindingImpl;
import com.example.core.databinding.FragmentProfileLabTestResultDetailBindingImpl;
import com.example.core.databinding.FragmentProfilePatientHistoryDetailBindingImpl;
import com.example.core.databinding.FragmentProfilePatientHistoryNewBindingImpl;
import com.example.core.databinding.FragmentProfilePhysicalExamDetailBindingImpl;
import com.example.core.databinding.FragmentProfilePhysicalExamNewBindingImpl;
import com.example.core.databinding.FragmentProfilePrescriptionEntryDetailBindingImpl;
import com.example.core.databinding.FragmentProfilePrescriptionEntryNewBindingImpl;
import com.example.core.databinding.FragmentProfilePrescriptionNewBindingImpl;
import com.example.core.databinding.FragmentProfileProcedureDetailBindingImpl;
import com.example.core.databinding.FragmentProfileProcedureNewBindingImpl;
import com.example.core.databinding.FragmentResetPasswordNewPasswordBindingImpl;
import com.example.core.databinding.FragmentReviewTimeSlotsBindingImpl;
import com.example.core.databinding.FragmentSearchDoctorFilterBindingImpl;
import com.example.core.databinding.FragmentSetUserNameBindingImpl;
import com.example.core.databinding.FragmentSmartAssessmentQuestionBindingImpl;
import com.example.core.databinding.FragmentUploadFileBindingImpl;
import com.example.core.databinding.FragmentVerifyPhoneNumberBindingImpl;
import com.example.core.databinding.FragmentVitalsBioDataBindingImpl;
import com.example.core.databinding.LayoutBioDataItemBindingImpl;
import com.example.core.databinding.LayoutDoctorProfileDocumentBindingImpl;
import com.example.core.databinding.LayoutDoctorProfileMultipleValueListBindingImpl;
import com.example.core.databinding.LayoutDoctorProfileOneItemBindingImpl;
import com.example.core.databinding.LayoutProfileItemBindingImpl;
import com.example.core.databinding.LayoutSelectableCardBindingImpl;
import com.example.core.databinding.LayoutSettingGroupBindingImpl;
import com.example.core.databinding.LayoutSettingsItemBindingImpl;
import com.example.core.databinding.LayoutVitalInfoBindingImpl;
import com.example.core.databinding.LoadingBtLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides five DataBinderMapper methods and holds no instance state. Every field and table is
 * static, so all instances share the same lookups and need no setup beyond class loading.
 * collectDependencies links this mapper to one further mapper for ids outside these tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Each LAYOUT_ constant is a private index used only as a switch label in this class. The values
   * run from 1 to 58 without gaps. They start at 1 because SparseIntArray.get returns 0 for a
   * missing key, so 0 must stay free to mean "layout not handled here". A value can change as long
   * as it stays positive and unique, since a duplicate would fail to compile as a case label.
   */
  private static final int LAYOUT_DIALOGEDITDATEOFBIRTH = 1;

  private static final int LAYOUT_DIALOGEDITFIELDMULTIPLEVALUE = 2;

  private static final int LAYOUT_DIALOGEDITFIELDSINGLEVALUE = 3;

  private static final int LAYOUT_DIALOGEDITGENDER = 4;

  private static final int LAYOUT_DIALOGEDITNAME = 5;

  private static final int LAYOUT_DIALOGEDITPROFILEMULTIPLEVALUES = 6;

  /**
   * Fragment layouts start at 7. The numbering simply continues the alphabetical list of layout
   * names, and the order means nothing beyond uniqueness.
   */
  private static final int LAYOUT_FRAGMENTADDDEPENDANTCONTACT = 7;

  private static final int LAYOUT_FRAGMENTADDDEPENDANTPASSWORD = 8;

  private static final int LAYOUT_FRAGMENTADDSYMPTOMSEVERITY = 9;

  private static final int LAYOUT_FRAGMENTCHOOSEADRESSTOVERIFY = 10;

  private static final int LAYOUT_FRAGMENTCONTACTUS = 11;

  private static final int LAYOUT_FRAGMENTDATAMIGRATIONSTART = 12;

  private static final int LAYOUT_FRAGMENTDIARYCONFIG = 13;

  private static final int LAYOUT_FRAGMENTDOCTORPROFILE = 14;

  private static final int LAYOUT_FRAGMENTEDITCHATPROFILE = 15;

  private static final int LAYOUT_FRAGMENTFIREBASEMIGRATIONOTPCODE = 16;

  private static final int LAYOUT_FRAGMENTFORMQUESTIONSIMPLE = 17;

  private static final int LAYOUT_FRAGMENTGENERATETIMESLOTS = 18;

  private static final int LAYOUT_FRAGMENTHEALTHPROFILE = 19;

  private static final int LAYOUT_FRAGMENTHOSPITALVISITDETAIL = 20;

  private static final int LAYOUT_FRAGMENTINTROSETTINGS = 21;

  private static final int LAYOUT_FRAGMENTLOGIN = 22;

  private static final int LAYOUT_FRAGMENTMARKETPLACESERVICEPAYMENTMODE = 23;

  private static final int LAYOUT_FRAGMENTMEASUREMENTUNIT = 24;

  private static final int LAYOUT_FRAGMENTPROFILE = 25;

  private static final int LAYOUT_FRAGMENTPROFILECOMPLAINTNEW = 26;

  private static final int LAYOUT_FRAGMENTPROFILEDIAGNOSISDETAIL = 27;

  private static final int LAYOUT_FRAGMENTPROFILEDIAGNOSISNEW = 28;

  private static final int LAYOUT_FRAGMENTPROFILELABTESTDETAIL = 29;

  private static final int LAYOUT_FRAGMENTPROFILELABTESTNEW = 30;

  private static final int LAYOUT_FRAGMENTPROFILELABTESTRESULTDETAIL = 31;

  private static final int LAYOUT_FRAGMENTPROFILEPATIENTHISTORYDETAIL = 32;

  private static final int LAYOUT_FRAGMENTPROFILEPATIENTHISTORYNEW = 33;

  private static final int LAYOUT_FRAGMENTPROFILEPHYSICALEXAMDETAIL = 34;

  private static final int LAYOUT_FRAGMENTPROFILEPHYSICALEXAMNEW = 35;

  private static final int LAYOUT_FRAGMENTPROFILEPRESCRIPTIONENTRYDETAIL = 36;

  private static final int LAYOUT_FRAGMENTPROFILEPRESCRIPTIONENTRYNEW = 37;

  private static final int LAYOUT_FRAGMENTPROFILEPRESCRIPTIONNEW = 38;

  private static final int LAYOUT_FRAGMENTPROFILEPROCEDUREDETAIL = 39;

  private static final int LAYOUT_FRAGMENTPROFILEPROCEDURENEW = 40;

  private static final int LAYOUT_FRAGMENTRESETPASSWORDNEWPASSWORD = 41;

  private static final int LAYOUT_FRAGMENTREVIEWTIMESLOTS = 42;

  private static final int LAYOUT_FRAGMENTSEARCHDOCTORFILTER = 43;

  private static final int LAYOUT_FRAGMENTSETUSERNAME = 44;

  private static final int LAYOUT_FRAGMENTSMARTASSESSMENTQUESTION = 45;

  private static final int LAYOUT_FRAGMENTUPLOADFILE = 46;

  private static final int LAYOUT_FRAGMENTVERIFYPHONENUMBER = 47;

  private static final int LAYOUT_FRAGMENTVITALSBIODATA = 48;

  private static final int LAYOUT_LAYOUTBIODATAITEM = 49;

  private static final int LAYOUT_LAYOUTDOCTORPROFILEDOCUMENT = 50;

  private static final int LAYOUT_LAYOUTDOCTORPROFILEMULTIPLEVALUELIST = 51;

  private static final int LAYOUT_LAYOUTDOCTORPROFILEONEITEM = 52;

  private static final int LAYOUT_LAYOUTPROFILEITEM = 53;

  private static final int LAYOUT_LAYOUTSELECTABLECARD = 54;

  private static final int LAYOUT_LAYOUTSETTINGGROUP = 55;

  private static final int LAYOUT_LAYOUTSETTINGSITEM = 56;

  private static final int LAYOUT_LAYOUTVITALINFO = 57;

  /**
   * 58 is both the highest index and the number of layouts handled, which is why 58 is the initial
   * size of INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. Adding a layout means adding
   * a constant, a put to each table and a switch case.
   */
  private static final int LAYOUT_LOADINGBTLAYOUT = 58;

  /**
   * Keyed by the R.layout resource id, valued by the private index above. SparseIntArray stores
   * int keys and values without boxing. Its get(key) returns 0 for any key never put, which
   * getDataBinder uses to turn away layouts it does not list.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(58);

  static {
    // Filled once, when the class is initialized, before any getDataBinder call can read it, and
    // nothing in this class writes to it afterwards. Each R.layout id is put once; a second put
    // with the same key would overwrite the first and leave one index unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_date_of_birth, LAYOUT_DIALOGEDITDATEOFBIRTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_field_multiple_value, LAYOUT_DIALOGEDITFIELDMULTIPLEVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_field_single_value, LAYOUT_DIALOGEDITFIELDSINGLEVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_gender, LAYOUT_DIALOGEDITGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_name, LAYOUT_DIALOGEDITNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_profile_multiple_values, LAYOUT_DIALOGEDITPROFILEMULTIPLEVALUES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_dependant_contact, LAYOUT_FRAGMENTADDDEPENDANTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_dependant_password, LAYOUT_FRAGMENTADDDEPENDANTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_symptom_severity, LAYOUT_FRAGMENTADDSYMPTOMSEVERITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_adress_to_verify, LAYOUT_FRAGMENTCHOOSEADRESSTOVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_us, LAYOUT_FRAGMENTCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_data_migration_start, LAYOUT_FRAGMENTDATAMIGRATIONSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_diary_config, LAYOUT_FRAGMENTDIARYCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_doctor_profile, LAYOUT_FRAGMENTDOCTORPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_chat_profile, LAYOUT_FRAGMENTEDITCHATPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_firebase_migration_otp_code, LAYOUT_FRAGMENTFIREBASEMIGRATIONOTPCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_form_question_simple, LAYOUT_FRAGMENTFORMQUESTIONSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_generate_time_slots, LAYOUT_FRAGMENTGENERATETIMESLOTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_health_profile, LAYOUT_FRAGMENTHEALTHPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hospital_visit_detail, LAYOUT_FRAGMENTHOSPITALVISITDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intro_settings, LAYOUT_FRAGMENTINTROSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_marketplace_service_payment_mode, LAYOUT_FRAGMENTMARKETPLACESERVICEPAYMENTMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_measurement_unit, LAYOUT_FRAGMENTMEASUREMENTUNIT);
    // fragment_profile and the fragment_profile_* layouts are separate resources with separate
    // keys. They resolve to different indexes (25 versus 26 to 40) even though their names share a
    // prefix.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_complaint_new, LAYOUT_FRAGMENTPROFILECOMPLAINTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_diagnosis_detail, LAYOUT_FRAGMENTPROFILEDIAGNOSISDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_diagnosis_new, LAYOUT_FRAGMENTPROFILEDIAGNOSISNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_lab_test_detail, LAYOUT_FRAGMENTPROFILELABTESTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_lab_test_new, LAYOUT_FRAGMENTPROFILELABTESTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_lab_test_result_detail, LAYOUT_FRAGMENTPROFILELABTESTRESULTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_patient_history_detail, LAYOUT_FRAGMENTPROFILEPATIENTHISTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_patient_history_new, LAYOUT_FRAGMENTPROFILEPATIENTHISTORYNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_physical_exam_detail, LAYOUT_FRAGMENTPROFILEPHYSICALEXAMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_physical_exam_new, LAYOUT_FRAGMENTPROFILEPHYSICALEXAMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_prescription_entry_detail, LAYOUT_FRAGMENTPROFILEPRESCRIPTIONENTRYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_prescription_entry_new, LAYOUT_FRAGMENTPROFILEPRESCRIPTIONENTRYNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_prescription_new, LAYOUT_FRAGMENTPROFILEPRESCRIPTIONNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_procedure_detail, LAYOUT_FRAGMENTPROFILEPROCEDUREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_procedure_new, LAYOUT_FRAGMENTPROFILEPROCEDURENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_password_new_password, LAYOUT_FRAGMENTRESETPASSWORDNEWPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_review_time_slots, LAYOUT_FRAGMENTREVIEWTIMESLOTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_doctor_filter, LAYOUT_FRAGMENTSEARCHDOCTORFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_user_name, LAYOUT_FRAGMENTSETUSERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_smart_assessment_question, LAYOUT_FRAGMENTSMARTASSESSMENTQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upload_file, LAYOUT_FRAGMENTUPLOADFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_phone_number, LAYOUT_FRAGMENTVERIFYPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vitals_bio_data, LAYOUT_FRAGMENTVITALSBIODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bio_data_item, LAYOUT_LAYOUTBIODATAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_doctor_profile_document, LAYOUT_LAYOUTDOCTORPROFILEDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_doctor_profile_multiple_value_list, LAYOUT_LAYOUTDOCTORPROFILEMULTIPLEVALUELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_doctor_profile_one_item, LAYOUT_LAYOUTDOCTORPROFILEONEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_profile_item, LAYOUT_LAYOUTPROFILEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_selectable_card, LAYOUT_LAYOUTSELECTABLECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_setting_group, LAYOUT_LAYOUTSETTINGGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_settings_item, LAYOUT_LAYOUTSETTINGSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_vital_info, LAYOUT_LAYOUTVITALINFO);
    // Last entry; the table now holds 58 keys, matching the size hint given at construction.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_bt_layout, LAYOUT_LOADINGBTLAYOUT);
  }

  /**
   * Resolves the binding for a single inflated root view. The layout id becomes a local index,
   * unknown ids return null, a tag is required, and the tag is compared to one exact string per
   * layout before the binding is constructed. Nothing is cached, so two calls on the same view
   * yield two distinct binding objects.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For any id never put, get returns 0. For example, R.layout.fragment_login yields 22, while
    // an unrelated id yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive index enters the body. A 0 skips straight to the final return null, so the
    // view of an unlisted layout is never inspected and its tag is never read.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be listed here. It is typed Object and
      // compared through String.equals, so a non-String tag never matches and ends in the
      // IllegalArgumentException of its case.
      final Object tag = view.getTag();
      // A null tag fails with a plain RuntimeException, while a tag that is present but wrong
      // fails with IllegalArgumentException. The two failures therefore surface as different
      // exception types.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 58 indexes has exactly one case, and every case either returns a binding or
      // throws. Control therefore never leaves the switch normally for a positive index.
      switch(localizedLayoutId) {
        // Worked case: R.layout.dialog_edit_date_of_birth maps to 1. The tag must then be exactly
        // "layout/dialog_edit_date_of_birth_0", and the component and view go straight into the
        // binding constructor.
        case  LAYOUT_DIALOGEDITDATEOFBIRTH: {
          // The literal is on the left of equals, so the comparison works for any tag object; tag
          // was already checked non-null above.
          if ("layout/dialog_edit_date_of_birth_0".equals(tag)) {
            return new DialogEditDateOfBirthBindingImpl(component, view);
          }
          // The message adds the received tag through string concatenation, which calls its
          // toString, so the wrong tag appears in the exception text.
          throw new IllegalArgumentException("The tag for dialog_edit_date_of_birth is invalid. Received: " + tag);
        }
        // Each case checks only its own string. Passing the dialog_edit_field_single_value view
        // with this layout id therefore throws here instead of building the wrong binding class.
        case  LAYOUT_DIALOGEDITFIELDMULTIPLEVALUE: {
          if ("layout/dialog_edit_field_multiple_value_0".equals(tag)) {
            return new DialogEditFieldMultipleValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_field_multiple_value is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITFIELDSINGLEVALUE: {
          if ("layout/dialog_edit_field_single_value_0".equals(tag)) {
            return new DialogEditFieldSingleValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_field_single_value is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITGENDER: {
          if ("layout/dialog_edit_gender_0".equals(tag)) {
            return new DialogEditGenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_gender is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITNAME: {
          if ("layout/dialog_edit_name_0".equals(tag)) {
            return new DialogEditNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_name is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITPROFILEMULTIPLEVALUES: {
          if ("layout/dialog_edit_profile_multiple_values_0".equals(tag)) {
            return new DialogEditProfileMultipleValuesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_profile_multiple_values is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDDEPENDANTCONTACT: {
          if ("layout/fragment_add_dependant_contact_0".equals(tag)) {
            return new FragmentAddDependantContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_dependant_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDDEPENDANTPASSWORD: {
          if ("layout/fragment_add_dependant_password_0".equals(tag)) {
            return new FragmentAddDependantPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_dependant_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDSYMPTOMSEVERITY: {
          if ("layout/fragment_add_symptom_severity_0".equals(tag)) {
            return new FragmentAddSymptomSeverityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_symptom_severity is invalid. Received: " + tag);
        }
        // The layout name, tag literal and binding class all use the spelling shown. The tag must
        // match InnerLayoutIdLookup's key for the same layout character for character, or
        // getLayoutId and this check disagree.
        case  LAYOUT_FRAGMENTCHOOSEADRESSTOVERIFY: {
          if ("layout/fragment_choose_adress_to_verify_0".equals(tag)) {
            return new FragmentChooseAdressToVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_adress_to_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTUS: {
          if ("layout/fragment_contact_us_0".equals(tag)) {
            return new FragmentContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDATAMIGRATIONSTART: {
          if ("layout/fragment_data_migration_start_0".equals(tag)) {
            return new FragmentDataMigrationStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_data_migration_start is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIARYCONFIG: {
          if ("layout/fragment_diary_config_0".equals(tag)) {
            return new FragmentDiaryConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_diary_config is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOCTORPROFILE: {
          if ("layout/fragment_doctor_profile_0".equals(tag)) {
            return new FragmentDoctorProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_doctor_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITCHATPROFILE: {
          if ("layout/fragment_edit_chat_profile_0".equals(tag)) {
            return new FragmentEditChatProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_chat_profile is invalid. Received: " + tag);
        }
        // The whole tag must match, including the "layout/" prefix and the "_0" suffix. A tag
        // without the prefix, such as "fragment_firebase_migration_otp_code_0", is rejected with
        // the exception below.
        case  LAYOUT_FRAGMENTFIREBASEMIGRATIONOTPCODE: {
          if ("layout/fragment_firebase_migration_otp_code_0".equals(tag)) {
            return new FragmentFirebaseMigrationOtpCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_firebase_migration_otp_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORMQUESTIONSIMPLE: {
          if ("layout/fragment_form_question_simple_0".equals(tag)) {
            return new FragmentFormQuestionSimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_form_question_simple is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGENERATETIMESLOTS: {
          if ("layout/fragment_generate_time_slots_0".equals(tag)) {
            return new FragmentGenerateTimeSlotsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_generate_time_slots is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEALTHPROFILE: {
          if ("layout/fragment_health_profile_0".equals(tag)) {
            return new FragmentHealthProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_health_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOSPITALVISITDETAIL: {
          if ("layout/fragment_hospital_visit_detail_0".equals(tag)) {
            return new FragmentHospitalVisitDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hospital_visit_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTROSETTINGS: {
          if ("layout/fragment_intro_settings_0".equals(tag)) {
            return new FragmentIntroSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_intro_settings is invalid. Received: " + tag);
        }
        // Trace: getDataBinder(component, root, R.layout.fragment_login) looks up 22, reads the
        // tag and lands here. With tag "layout/fragment_login_0" it returns a new
        // FragmentLoginBindingImpl; with any other tag it throws below.
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMARKETPLACESERVICEPAYMENTMODE: {
          if ("layout/fragment_marketplace_service_payment_mode_0".equals(tag)) {
            return new FragmentMarketplaceServicePaymentModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_marketplace_service_payment_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEASUREMENTUNIT: {
          if ("layout/fragment_measurement_unit_0".equals(tag)) {
            return new FragmentMeasurementUnitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_measurement_unit is invalid. Received: " + tag);
        }
        // Matching is by equals, never by prefix. A fragment_profile_complaint_new tag does not
        // satisfy this case even though it starts with "layout/fragment_profile".
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILECOMPLAINTNEW: {
          if ("layout/fragment_profile_complaint_new_0".equals(tag)) {
            return new FragmentProfileComplaintNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_complaint_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEDIAGNOSISDETAIL: {
          if ("layout/fragment_profile_diagnosis_detail_0".equals(tag)) {
            return new FragmentProfileDiagnosisDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_diagnosis_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEDIAGNOSISNEW: {
          if ("layout/fragment_profile_diagnosis_new_0".equals(tag)) {
            return new FragmentProfileDiagnosisNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_diagnosis_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILELABTESTDETAIL: {
          if ("layout/fragment_profile_lab_test_detail_0".equals(tag)) {
            return new FragmentProfileLabTestDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_lab_test_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILELABTESTNEW: {
          if ("layout/fragment_profile_lab_test_new_0".equals(tag)) {
            return new FragmentProfileLabTestNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_lab_test_new is invalid. Received: " + tag);
        }
        // The lab test result detail layout has its own index (31) and tag, separate from
        // fragment_profile_lab_test_detail at 29. Mixing one layout's view with the other's id
        // throws instead of returning either binding.
        case  LAYOUT_FRAGMENTPROFILELABTESTRESULTDETAIL: {
          if ("layout/fragment_profile_lab_test_result_detail_0".equals(tag)) {
            return new FragmentProfileLabTestResultDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_lab_test_result_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEPATIENTHISTORYDETAIL: {
          if ("layout/fragment_profile_patient_history_detail_0".equals(tag)) {
            return new FragmentProfilePatientHistoryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_patient_history_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEPATIENTHISTORYNEW: {
          if ("layout/fragment_profile_patient_history_new_0".equals(tag)) {
            return new FragmentProfilePatientHistoryNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_patient_history_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEPHYSICALEXAMDETAIL: {
          if ("layout/fragment_profile_physical_exam_detail_0".equals(tag)) {
            return new FragmentProfilePhysicalExamDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_physical_exam_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEPHYSICALEXAMNEW: {
          if ("layout/fragment_profile_physical_exam_new_0".equals(tag)) {
            return new FragmentProfilePhysicalExamNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_physical_exam_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEPRESCRIPTIONENTRYDETAIL: {
          if ("layout/fragment_profile_prescription_entry_detail_0".equals(tag)) {
            return new FragmentProfilePrescriptionEntryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_prescription_entry_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEPRESCRIPTIONENTRYNEW: {
          if ("layout/fragment_profile_prescription_entry_new_0".equals(tag)) {
            return new FragmentProfilePrescriptionEntryNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_prescription_entry_new is invalid. Received: " + tag);
        }
        // prescription_new and prescription_entry_new are two different layouts, and cases 38 and
        // 37 each accept only their own tag.
        case  LAYOUT_FRAGMENTPROFILEPRESCRIPTIONNEW: {
          if ("layout/fragment_profile_prescription_new_0".equals(tag)) {
            return new FragmentProfilePrescriptionNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_prescription_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEPROCEDUREDETAIL: {
          if ("layout/fragment_profile_procedure_detail_0".equals(tag)) {
            return new FragmentProfileProcedureDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_procedure_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEPROCEDURENEW: {
          if ("layout/fragment_profile_procedure_new_0".equals(tag)) {
            return new FragmentProfileProcedureNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_procedure_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESETPASSWORDNEWPASSWORD: {
          if ("layout/fragment_reset_password_new_password_0".equals(tag)) {
            return new FragmentResetPasswordNewPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reset_password_new_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREVIEWTIMESLOTS: {
          if ("layout/fragment_review_time_slots_0".equals(tag)) {
            return new FragmentReviewTimeSlotsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_review_time_slots is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHDOCTORFILTER: {
          if ("layout/fragment_search_doctor_filter_0".equals(tag)) {
            return new FragmentSearchDoctorFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_doctor_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETUSERNAME: {
          if ("layout/fragment_set_user_name_0".equals(tag)) {
            return new FragmentSetUserNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_set_user_name is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSMARTASSESSMENTQUESTION: {
          if ("layout/fragment_smart_assessment_question_0".equals(tag)) {
            return new FragmentSmartAssessmentQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_smart_assessment_question is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPLOADFILE: {
          if ("layout/fragment_upload_file_0".equals(tag)) {
            return new FragmentUploadFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upload_file is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFYPHONENUMBER: {
          if ("layout/fragment_verify_phone_number_0".equals(tag)) {
            return new FragmentVerifyPhoneNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify_phone_number is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVITALSBIODATA: {
          if ("layout/fragment_vitals_bio_data_0".equals(tag)) {
            return new FragmentVitalsBioDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vitals_bio_data is invalid. Received: " + tag);
        }
        // From here the cases cover layouts whose names start with layout_. They follow the same
        // single-view rule, and each call builds a fresh binding.
        case  LAYOUT_LAYOUTBIODATAITEM: {
          if ("layout/layout_bio_data_item_0".equals(tag)) {
            return new LayoutBioDataItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bio_data_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDOCTORPROFILEDOCUMENT: {
          if ("layout/layout_doctor_profile_document_0".equals(tag)) {
            return new LayoutDoctorProfileDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_doctor_profile_document is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDOCTORPROFILEMULTIPLEVALUELIST: {
          if ("layout/layout_doctor_profile_multiple_value_list_0".equals(tag)) {
            return new LayoutDoctorProfileMultipleValueListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_doctor_profile_multiple_value_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDOCTORPROFILEONEITEM: {
          if ("layout/layout_doctor_profile_one_item_0".equals(tag)) {
            return new LayoutDoctorProfileOneItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_doctor_profile_one_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPROFILEITEM: {
          if ("layout/layout_profile_item_0".equals(tag)) {
            return new LayoutProfileItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_profile_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSELECTABLECARD: {
          if ("layout/layout_selectable_card_0".equals(tag)) {
            return new LayoutSelectableCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_selectable_card is invalid. Received: " + tag);
        }
        // setting_group and settings_item differ by one letter in their names, and the exact tag
        // comparison keeps them apart.
        case  LAYOUT_LAYOUTSETTINGGROUP: {
          if ("layout/layout_setting_group_0".equals(tag)) {
            return new LayoutSettingGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_setting_group is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSETTINGSITEM: {
          if ("layout/layout_settings_item_0".equals(tag)) {
            return new LayoutSettingsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_settings_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVITALINFO: {
          if ("layout/layout_vital_info_0".equals(tag)) {
            return new LayoutVitalInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_vital_info is invalid. Received: " + tag);
        }
        // Last case. The switch has no default branch, since every positive index the table can
        // return has a case above.
        case  LAYOUT_LOADINGBTLAYOUT: {
          if ("layout/loading_bt_layout_0".equals(tag)) {
            return new LoadingBtLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_bt_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP; null signals that this
    // mapper does not handle the layout.
    return null;
  }

  /**
   * Handles a layout whose inflation produced several root views. It checks the input and the
   * first view's tag, but returns a binding for none of the 58 layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view method: 0 on a miss, a positive index otherwise.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A listed layout whose first view lacks a tag still fails here, even though no binding
        // would be returned.
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for any listed layout the method falls through to return null
      // once the tag exists.
      switch(localizedLayoutId) {
      }
    }
    // Every path through this method that does not throw ends here with null.
    return null;
  }

  /**
   * Converts a root-view tag back into an R.layout id.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the table. 0 is the result for every miss in this
    // method.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys initializes that nested class and runs its
    // static block. The 58-entry map is therefore built on the first getLayoutId call, not when
    // this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an unknown tag, and it is turned into 0 here before unboxing,
    // which would otherwise throw NullPointerException. Example: "layout/fragment_login_0" yields
    // R.layout.fragment_login, while "layout/fragment_login_1" yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding property index into its name through InnerBrLookup. The first call triggers
   * the build of that class's table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key never put, so any index outside 0 to 10, including
    // negatives, returns null. Example: 2 gives "cardTitle", 11 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers this one defers to.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new base adapters mapper is created on every call. The fully qualified name is needed
    // because that class has the same simple name, DataBinderMapperImpl, as this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the index-to-name table used by convertBrIdToString. As a nested static class, its table
   * is built on first access, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Sized for the 11 entries put below, keys 0 through 10.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // Keys are dense and ascending. Index 0 maps to "_all", and the remaining names follow in
      // alphabetical order at 1 to 10.
      sKeys.put(0, "_all");
      sKeys.put(1, "buttonText");
      sKeys.put(2, "cardTitle");
      sKeys.put(3, "fowardVisibility");
      sKeys.put(4, "groupTitle");
      sKeys.put(5, "mainText");
      sKeys.put(6, "mySrc");
      sKeys.put(7, "rdBtVisibility");
      sKeys.put(8, "subText");
      sKeys.put(9, "switchboxVisibility");
      // Last entry: 10 returns "versionName", and 11 or above is a miss.
      sKeys.put(10, "versionName");
    }
  }

  /**
   * Reverse table for getLayoutId, from tag string to R.layout id, built lazily on first access to
   * sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 58 entries, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(58);

    static {
      // Keys are the exact tag literals the getDataBinder cases compare against, and values are
      // the same R.layout ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP. For example,
      // getLayoutId("layout/dialog_edit_date_of_birth_0") returns
      // R.layout.dialog_edit_date_of_birth, which getDataBinder then maps to index 1.
      sKeys.put("layout/dialog_edit_date_of_birth_0", R.layout.dialog_edit_date_of_birth);
      sKeys.put("layout/dialog_edit_field_multiple_value_0", R.layout.dialog_edit_field_multiple_value);
      sKeys.put("layout/dialog_edit_field_single_value_0", R.layout.dialog_edit_field_single_value);
      sKeys.put("layout/dialog_edit_gender_0", R.layout.dialog_edit_gender);
      sKeys.put("layout/dialog_edit_name_0", R.layout.dialog_edit_name);
      sKeys.put("layout/dialog_edit_profile_multiple_values_0", R.layout.dialog_edit_profile_multiple_values);
      sKeys.put("layout/fragment_add_dependant_contact_0", R.layout.fragment_add_dependant_contact);
      sKeys.put("layout/fragment_add_dependant_password_0", R.layout.fragment_add_dependant_password);
      sKeys.put("layout/fragment_add_symptom_severity_0", R.layout.fragment_add_symptom_severity);
      sKeys.put("layout/fragment_choose_adress_to_verify_0", R.layout.fragment_choose_adress_to_verify);
      sKeys.put("layout/fragment_contact_us_0", R.layout.fragment_contact_us);
      sKeys.put("layout/fragment_data_migration_start_0", R.layout.fragment_data_migration_start);
      sKeys.put("layout/fragment_diary_config_0", R.layout.fragment_diary_config);
      sKeys.put("layout/fragment_doctor_profile_0", R.layout.fragment_doctor_profile);
      sKeys.put("layout/fragment_edit_chat_profile_0", R.layout.fragment_edit_chat_profile);
      sKeys.put("layout/fragment_firebase_migration_otp_code_0", R.layout.fragment_firebase_migration_otp_code);
      sKeys.put("layout/fragment_form_question_simple_0", R.layout.fragment_form_question_simple);
      sKeys.put("layout/fragment_generate_time_slots_0", R.layout.fragment_generate_time_slots);
      sKeys.put("layout/fragment_health_profile_0", R.layout.fragment_health_profile);
      sKeys.put("layout/fragment_hospital_visit_detail_0", R.layout.fragment_hospital_visit_detail);
      sKeys.put("layout/fragment_intro_settings_0", R.layout.fragment_intro_settings);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_marketplace_service_payment_mode_0", R.layout.fragment_marketplace_service_payment_mode);
      sKeys.put("layout/fragment_measurement_unit_0", R.layout.fragment_measurement_unit);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_profile_complaint_new_0", R.layout.fragment_profile_complaint_new);
      sKeys.put("layout/fragment_profile_diagnosis_detail_0", R.layout.fragment_profile_diagnosis_detail);
      sKeys.put("layout/fragment_profile_diagnosis_new_0", R.layout.fragment_profile_diagnosis_new);
      sKeys.put("layout/fragment_profile_lab_test_detail_0", R.layout.fragment_profile_lab_test_detail);
      sKeys.put("layout/fragment_profile_lab_test_new_0", R.layout.fragment_profile_lab_test_new);
      sKeys.put("layout/fragment_profile_lab_test_result_detail_0", R.layout.fragment_profile_lab_test_result_detail);
      sKeys.put("layout/fragment_profile_patient_history_detail_0", R.layout.fragment_profile_patient_history_detail);
      sKeys.put("layout/fragment_profile_patient_history_new_0", R.layout.fragment_profile_patient_history_new);
      sKeys.put("layout/fragment_profile_physical_exam_detail_0", R.layout.fragment_profile_physical_exam_detail);
      sKeys.put("layout/fragment_profile_physical_exam_new_0", R.layout.fragment_profile_physical_exam_new);
      sKeys.put("layout/fragment_profile_prescription_entry_detail_0", R.layout.fragment_profile_prescription_entry_detail);
      sKeys.put("layout/fragment_profile_prescription_entry_new_0", R.layout.fragment_profile_prescription_entry_new);
      sKeys.put("layout/fragment_profile_prescription_new_0", R.layout.fragment_profile_prescription_new);
      sKeys.put("layout/fragment_profile_procedure_detail_0", R.layout.fragment_profile_procedure_detail);
      sKeys.put("layout/fragment_profile_procedure_new_0", R.layout.fragment_profile_procedure_new);
      sKeys.put("layout/fragment_reset_password_new_password_0", R.layout.fragment_reset_password_new_password);
      sKeys.put("layout/fragment_review_time_slots_0", R.layout.fragment_review_time_slots);
      sKeys.put("layout/fragment_search_doctor_filter_0", R.layout.fragment_search_doctor_filter);
      sKeys.put("layout/fragment_set_user_name_0", R.layout.fragment_set_user_name);
      sKeys.put("layout/fragment_smart_assessment_question_0", R.layout.fragment_smart_assessment_question);
      sKeys.put("layout/fragment_upload_file_0", R.layout.fragment_upload_file);
      sKeys.put("layout/fragment_verify_phone_number_0", R.layout.fragment_verify_phone_number);
      sKeys.put("layout/fragment_vitals_bio_data_0", R.layout.fragment_vitals_bio_data);
      sKeys.put("layout/layout_bio_data_item_0", R.layout.layout_bio_data_item);
      sKeys.put("layout/layout_doctor_profile_document_0", R.layout.layout_doctor_profile_document);
      sKeys.put("layout/layout_doctor_profile_multiple_value_list_0", R.layout.layout_doctor_profile_multiple_value_list);
      sKeys.put("layout/layout_doctor_profile_one_item_0", R.layout.layout_doctor_profile_one_item);
      sKeys.put("layout/layout_profile_item_0", R.layout.layout_profile_item);
      sKeys.put("layout/layout_selectable_card_0", R.layout.layout_selectable_card);
      sKeys.put("layout/layout_setting_group_0", R.layout.layout_setting_group);
      sKeys.put("layout/layout_settings_item_0", R.layout.layout_settings_item);
      sKeys.put("layout/layout_vital_info_0", R.layout.layout_vital_info);
      // Each tag is put once. HashMap.put with a repeated key would silently replace the earlier
      // value.
      sKeys.put("layout/loading_bt_layout_0", R.layout.loading_bt_layout);
    }
  }
}
