/*
 * Picks the referral paging source: all referrals when no user id is given, otherwise only that
 * patient's.
 */
package com.example.core.core.data

import androidx.paging.PagingSource
import com.example.core.core.data.local.models.referrals.ReferralEntity

class FilterReferralsPagingFactory(
    private val referredUserId: Long?,
    private val repository: MainRepositoryImplementation
) {
    operator fun invoke(): PagingSource<Int, ReferralEntity> {
        // Only null selects the unfiltered query; any non-null id, including zero, filters by
        // patient.
        return  when(referredUserId == null){
            true -> repository.database.referralDao.getAllReferrals()
            else -> {
                repository.database.referralDao.getAllReferralsByPatient(referredUserId)
            }
        }
    }
}
