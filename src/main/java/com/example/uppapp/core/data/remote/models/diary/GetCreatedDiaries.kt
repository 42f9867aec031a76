/*
 * Concrete list of Diary items; unlike GetDiariesResponse, it does not implement ApiResponse.
 */
package com.example.uppapp.core.data.remote.models.diary

class GetCreatedDiaries : ArrayList<Diary>()
