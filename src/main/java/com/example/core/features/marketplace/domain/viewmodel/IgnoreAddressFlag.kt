/*
 * Takes a Boolean and has an empty body, so calling it has no effect.
 */
package com.example.core.features.marketplace.domain.viewmodel

internal fun ignoreAddressFlag(flag: Boolean) {}
