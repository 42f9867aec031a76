/*
 * Keeps List<FirebaseUserData> type information at runtime for Gson list deserialization.
 */
package com.example.core.core.data

import com.example.core.features.auth.domain.model.FirebaseUserData
import com.google.gson.reflect.TypeToken

class FirebaseUserDataListType : TypeToken<List<FirebaseUserData>>()
