/*
 * Emits exactly one null value to the given collector and reads no stored settings at all.
 */
package com.example.core.core.data

import com.example.uppapp.core.data.local.models.BasicSettingsEntity
import kotlinx.coroutines.flow.FlowCollector

class GetBasicSettingsCollector(

) {
    suspend operator fun invoke(collector: FlowCollector<BasicSettingsEntity?>) {
        collector.emit(null)
    }
}
