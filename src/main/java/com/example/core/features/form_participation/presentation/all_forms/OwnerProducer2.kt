/*
 * Behaves exactly like the wrapped producer, since invoke is delegated to it unchanged.
 */
package com.example.core.features.form_participation.presentation.all_forms

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerProducer2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner by ownerProducer
