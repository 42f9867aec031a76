/*
 * A referral list that is itself an ArrayList of ReferralResponse and also an ApiResponse.
 */
package com.example.core.core.data.remote.models.referrals

import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse

class GetReferralsResponse : ArrayList<ReferralResponse>(), ApiResponse
