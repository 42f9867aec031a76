/*
 * Lists the kinds of profile file that an upload can be tagged with.
 */
package app.ixrenor.rekod.doctor.utils

enum class ProfileFileUploadType {
    PROFILE_PICTURE,
    LICENSE_DOC,
    ID_DOC,
    SIGNATURE_DOC,
    PROFILE_BANNER,
}
