/*
 * Tells Dagger how to build the validators and use cases it binds. Four bindings take no inputs
 * and have no scope, so each injection gets a new object; the download use case alone is shared.
 */
package com.example.uppapp.core.di

import com.example.afyarekodui.domain.use_cases.ValidatePassword
import com.example.core.core.data.remote.api.Api
import com.example.core.features.auth.domain.use_cases.ArRegistrationRequestUseCase
import com.example.core.features.auth.domain.use_cases.ValidatePhoneNumber
import com.example.core.features.file.domain.use_case.DownloadFileUseCase
import com.example.core.features.profile.domain.use_cases.ValidateEditBioData
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object FragmentModule {
    @Provides
    fun providesValidatePassword(): ValidatePassword {
        return ValidatePassword()
    }
    @Provides
    fun providesValidatePhoneNumber(): ValidatePhoneNumber {
        return ValidatePhoneNumber()
    }
    @Provides
    fun provideArRegistration(): ArRegistrationRequestUseCase {
        return ArRegistrationRequestUseCase()
    }
    @Provides
    fun providesValidateEditBioData(): ValidateEditBioData {
        return ValidateEditBioData()
    }
    @Provides
    @Singleton
    fun provideDownloadFile(arSpringApi: Api): DownloadFileUseCase {
        return DownloadFileUseCase(arSpringApi)
    }
}
