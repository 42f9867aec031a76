/*
 * Gives a plain list of strings its own named response type.
 */
package com.example.uppapp.core.data.remote.models.files

class FilePermissionsResponse: ArrayList<String>()
