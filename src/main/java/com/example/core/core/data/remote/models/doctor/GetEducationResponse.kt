/*
 * Gives a concrete list type for deserialising a JSON array of Education entries.
 */
package com.example.core.core.data.remote.models.doctor

import com.example.uppapp.core.data.remote.models.doctor.Education

class GetEducationResponse : ArrayList<Education>()
