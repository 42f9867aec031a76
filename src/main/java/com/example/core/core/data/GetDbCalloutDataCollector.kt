/*
 * Emits one freshly constructed, default-valued EmergCalloutEntity to the collector without
 * reading the database or network.
 */
package com.example.core.core.data

import com.example.core.core.data.local.models.EmergCalloutEntity
import kotlinx.coroutines.flow.FlowCollector

class GetDbCalloutDataCollector(

) {
    suspend operator fun invoke(collector: FlowCollector<EmergCalloutEntity>) {
        collector.emit(
            EmergCalloutEntity()
        )
    }
}
