/*
 * Each var needs both a getter and a setter in the implementing class.
 */
package com.example.core.component

/**
 * What the shared code reads about the running app; the Application class implements it.
 */
interface ApplicationConfig {
    var applicationId: String
    var appVersion: Int
    var appVersionName: String
}
