/*
 * A named list of strings that, unlike its sibling list types, is not an ApiResponse.
 */
package com.example.uppapp.core.data.remote.models.hospital_visit

import java.util.ArrayList

class DiagnosisTypeResponse : ArrayList<String>(){}
