package com.example.core.features.data_migration.domain.viewmodel

// Callback that ignores its boolean argument
private val ignoreBoolean: (Boolean) -> Unit = {}
