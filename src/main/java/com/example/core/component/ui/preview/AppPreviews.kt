/*
 * Declares an annotation carrying ScreenPreview, so anything tagged with it also gets
 * ScreenPreview.
 */
package com.example.core.component.ui.preview

@ScreenPreview
annotation class AppPreviews
