/*
 * Enumerates nine options, each giving its display label through visitTypeName. Because the
 * function is abstract, every new constant must override it or the enum will not compile. The
 * labels are plain literals rather than string resources, and they do not always match the
 * constant names; for example, PRESCRIPTION gives "Prescriptions".
 */
package com.example.core.features.hospital_visit.utils

enum class HospitalVisitDashOptions {
    VITALS {
        override fun visitTypeName(): String = "Vitals"
    },
    COMPLAINTS {
        override fun visitTypeName(): String = "Complaints"
    },
    PRESCRIPTION {
        override fun visitTypeName(): String = "Prescriptions"
    },
    DIAGNOSIS {
        override fun visitTypeName(): String = "Diagnosis"
    },
    PHYSICAL_EXAM {
        override fun visitTypeName(): String = "Physical exam"
    },
    PATIENT_HISTORY {
        override fun visitTypeName(): String = "Patient history"
    },
    LAB_TEST {
        override fun visitTypeName(): String = "Laboratory test"
    },
    PROCEDURE {
        override fun visitTypeName(): String = "Procedures"
    },
    DOCTOR_NOTE {
        override fun visitTypeName(): String = "Doctor's notes"
    };

    abstract fun visitTypeName(): String
}
