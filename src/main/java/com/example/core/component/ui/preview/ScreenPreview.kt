/*
 * Declares a parameterless marker annotation that AppPreviews is itself annotated with.
 */
package com.example.core.component.ui.preview

annotation class ScreenPreview
