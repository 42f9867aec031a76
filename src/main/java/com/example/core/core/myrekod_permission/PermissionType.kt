/*
 * Lists the dotted permission strings that PermissionChecker looks for in the lists held by
 * CurrentUserPermission. Each value runs from a top-level area down to an action such as Read,
 * Add, Update or Delete, and the entry name is the same path in upper snake case. The checker asks
 * whether any granted string contains a value as a substring, so a parent entry matches through
 * its children: ACCOUNT_PASSWORD, with value "Account.Password", is true for a grant of
 * "Account.Password.Add".
 */
package com.example.core.core.myrekod_permission

@Suppress("EnumEntryName")
enum class PermissionType (val value: String) {
    /**
     * Top-level area values such as this one are found inside any grant that contains "Account",
     * so they are the broadest check.
     */
    ACCOUNT("Account"),
    ACCOUNT_PASSWORD("Account.Password"),
    ACCOUNT_PASSWORD_ADD("Account.Password.Add"),
    ACCOUNT_PASSWORD_READ("Account.Password.Read"),
    ACCOUNT_PASSWORD_DELETE("Account.Password.Delete"),
    ACCOUNT_PASSWORD_UPDATE("Account.Password.Update"),
    ACCOUNT_CONTACT("Account.Contact"),
    ACCOUNT_CONTACT_VERIFY("Account.Contact.Verify"),
    ACCOUNT_CONTACT_READ("Account.Contact.Read"),
    ACCOUNT_CONTACT_ADD("Account.Contact.Add"),
    ACCOUNT_CONTACT_UPDATE("Account.Contact.Update"),
    ACCOUNT_CONTACT_DELETE("Account.Contact.Delete"),
    ACCOUNT_SHARE("Account.Share"),
    ACCOUNT_PERMISSIONS("Account.Permissions"),
    ACCOUNT_PERMISSIONS_READ("Account.Permissions.Read"),
    ACCOUNT_PERMISSIONS_ADD("Account.Permissions.Add"),
    ACCOUNT_PERMISSIONS_UPDATE("Account.Permissions.Update"),
    ACCOUNT_PERMISSIONS_DELETE("Account.Permissions.Delete"),
    ACCOUNT_USER("Account.User"),
    ACCOUNT_USER_DELETE("Account.User.Delete"),
    ACCOUNT_USER_ADD("Account.User.Add"),
    ACCOUNT_USER_UPDATE("Account.User.Update"),
    ACCOUNT_USER_READ("Account.User.Read"),
    FILE("File"),
    FILE_SHARE("File.Share"),
    FILE_DELETE("File.Delete"),
    FILE_UPDATE("File.Update"),
    FILE_ADD("File.Add"),
    FILE_READ("File.Read"),
    PRESCRIPTION("Prescription"),
    PRESCRIPTION_ADD("Prescription.Add"),
    PRESCRIPTION_DELETE("Prescription.Delete"),
    PRESCRIPTION_UPDATE("Prescription.Update"),
    PRESCRIPTION_READ("Prescription.Read"),
    FORM("Form"),
    FORM_READ("Form.Read"),
    FORM_PARTICIPATION("Form.Participation"),
    FORM_PARTICIPATION_UPDATE("Form.Participation.Update"),
    FORM_PARTICIPATION_ADD("Form.Participation.Add"),
    FORM_PARTICIPATION_READ("Form.Participation.Read"),
    /**
     * Matching is a case-sensitive substring search, so values such as "Form.FormGroup" must keep
     * the exact casing used in the granted strings.
     */
    FORM_FORMGROUP("Form.FormGroup"),
    FORM_FORMGROUP_READ("Form.FormGroup.Read"),
    /**
     * Diary has its own actions and an Entry sub-area: DIARY_READ ("Diary.Read") is not found
     * inside a grant of "Diary.Entry.Read", while DIARY_ENTRY and DIARY are.
     */
    DIARY("Diary"),
    DIARY_DELETE("Diary.Delete"),
    DIARY_ENTRY("Diary.Entry"),
    DIARY_ENTRY_DELETE("Diary.Entry.Delete"),
    DIARY_ENTRY_UPDATE("Diary.Entry.Update"),
    DIARY_ENTRY_ADD("Diary.Entry.Add"),
    DIARY_ENTRY_READ("Diary.Entry.Read"),
    DIARY_READ("Diary.Read"),
    DIARY_UPDATE("Diary.Update"),
    OFFER("Offer"),
    OFFER_READ("Offer.Read"),
    DEPENDANT("Dependant"),
    DEPENDANT_DELETE("Dependant.Delete"),
    DEPENDANT_READ("Dependant.Read"),
    DEPENDANT_ADD("Dependant.Add"),
    ADDRESS("Address"),
    ADDRESS_UPDATE("Address.Update"),
    ADDRESS_ADD("Address.Add"),
    ADDRESS_READ("Address.Read"),
    ADDRESS_DELETE("Address.Delete"),
    TEST("Test"),
    TEST_ADD("Test.Add"),
    TEST_READ("Test.Read"),
    TEST_UPDATE("Test.Update"),
    TEST_DELETE("Test.Delete"),
    RESOURCE("Resource"),
    RESOURCE_COMMENT("Resource.Comment"),
    RESOURCE_COMMENT_ADD("Resource.Comment.Add"),
    RESOURCE_COMMENT_UPDATE("Resource.Comment.Update"),
    RESOURCE_COMMENT_READ("Resource.Comment.Read"),
    RESOURCE_COMMENT_DELETE("Resource.Comment.Delete"),
    RESOURCE_READ("Resource.Read"),
    ORGANISATION("Organisation"),
    ORGANISATION_READ("Organisation.Read"),
    /**
     * Doctor nests three levels, so DOCTOR, DOCTOR_PUBLIC and DOCTOR_PUBLIC_READ are all true for
     * a single grant of "Doctor.Public.Read".
     */
    DOCTOR("Doctor"),
    DOCTOR_PUBLIC("Doctor.Public"),
    DOCTOR_PUBLIC_READ("Doctor.Public.Read"),
    DOCTOR_SPECIALITY("Doctor.Speciality"),
    DOCTOR_SPECIALITY_READ("Doctor.Speciality.Read"),
    DOCTOR_SCHEDULE("Doctor.Schedule"),
    DOCTOR_SCHEDULE_READ("Doctor.Schedule.Read"),
    ORDER("Order"),
    ORDER_DELETE("Order.Delete"),
    ORDER_ADD("Order.Add"),
    ORDER_UPDATE("Order.Update"),
    ORDER_READ("Order.Read"),
    BIO("Bio"),
    BIO_ADD("Bio.Add"),
    BIO_UPDATE("Bio.Update"),
    BIO_DELETE("Bio.Delete"),
    BIO_READ("Bio.Read"),
    HISTORY("History"),
    HISTORY_UPDATE("History.Update"),
    HISTORY_ADD("History.Add"),
    HISTORY_READ("History.Read"),
    HISTORY_DELETE("History.Delete"),
    PROCEDURE("Procedure"),
    PROCEDURE_UPDATE("Procedure.Update"),
    PROCEDURE_ADD("Procedure.Add"),
    PROCEDURE_READ("Procedure.Read"),
    PROCEDURE_DELETE("Procedure.Delete"),
    VISIT("Visit"),
    VISIT_UPDATE("Visit.Update"),
    VISIT_READ("Visit.Read"),
    USERGROUP("UserGroup"),
    /**
     * The entry list has no trailing semicolon, so adding a property or function to this enum
     * requires one after the last entry.
     */
    USERGROUP_READ("UserGroup.Read")
}
