package com.example.core.core.data

import android.accounts.NetworkErrorException
import com.example.core.core.utils.Extensions.getException
import com.example.core.core.utils.Extensions.getMessageToDisplayForErrorCode
import com.example.core.core.utils.Extensions.log
import com.example.core.core.utils.SimpleResource
import retrofit2.HttpException
import java.io.IOException

// Maps an exception thrown by an API call to an error resource with a user-facing message
inline fun <T> Exception.onApiCallException(): SimpleResource.Error<T> = when (this) {
    is HttpException -> {
        // HTTP failures keep their status code. The text comes from
        // getMessageToDisplayForErrorCode, and when that returns null the generic text is used
        // instead.
        val res = SimpleResource.Error<T>(
            (this as? HttpException)?.code().getMessageToDisplayForErrorCode(this.response()?.message())
                ?: "An error occurred, please try again later",this,this.code()
        )
        res
    }

    is IOException -> {
        // Network I/O failures are logged and reported with code 0 rather than an HTTP status.
        val ex = this.getException()
        this.log("The exception is $this and the message is ${ex.message}")
        SimpleResource.Error("An error occurred. Please check your internet connection",this,0)
    }

    is NetworkErrorException -> {
        // Same message and code 0 as the IOException branch.
        SimpleResource.Error("An error occurred. Please check your internet connection",this,0)
    }

    else -> SimpleResource.Error("An error occurred, please try again later",this,0)
}
