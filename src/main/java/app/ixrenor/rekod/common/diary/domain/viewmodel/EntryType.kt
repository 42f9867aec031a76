/*
 * Entry types, with FROM_ACTIVITY_STREAM as the only defined constant.
 */
package app.ixrenor.rekod.common.diary.domain.viewmodel

enum class EntryType {
    FROM_ACTIVITY_STREAM,
}
