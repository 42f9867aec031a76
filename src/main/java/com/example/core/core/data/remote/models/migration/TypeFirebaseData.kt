/*
 * Marker interface with no members, implemented by the file and user-data response lists.
 */
package com.example.core.core.data.remote.models.migration

interface TypeFirebaseData
