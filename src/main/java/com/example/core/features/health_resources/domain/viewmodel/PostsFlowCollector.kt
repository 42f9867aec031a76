/*
 * Forwards each paging stream of stored resource entities to the view model's _postsFlow,
 * converting every item to a HealthResourcePostResponse on the way.
 */
package com.example.core.features.health_resources.domain.viewmodel

import androidx.paging.PagingData
import androidx.paging.map
import com.example.core.core.data.local.models.health_resource.HealthResourceResponseEntity
import com.example.uppapp.core.data.remote.models.health_res.HealthResourcePostResponse
import kotlinx.coroutines.flow.FlowCollector

internal class PostsFlowCollector(private val viewModel: HealthResourceViewModel) : FlowCollector<PagingData<HealthResourceResponseEntity>> {
    override suspend fun emit(value: PagingData<HealthResourceResponseEntity>) {
        // PagingData.map converts items as pages load rather than converting the whole list up
        // front.
        viewModel._postsFlow.emit(
            value.map { post->
                HealthResourcePostResponse.fromHealthResourceResponseEntity(post)
            }
        )
    }

}
