/*
 * Tracks whether the device has a network that can actually reach the internet, and publishes the
 * answer as a LiveData Boolean. Init registers a callback for networks with the internet
 * capability. When a network becomes available, the code checks its capabilities, then tries a TCP
 * connect through that network's socket factory on the IO dispatcher. Only on success is the
 * network added to a set, on the main thread. A lost network is removed from the set. After each
 * change the set's emptiness is posted, and the callback is unregistered when the view model is
 * cleared.
 */
package com.example.core.core.utils.components

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.core.core.utils.Extensions.log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException
import java.net.InetSocketAddress
import javax.net.SocketFactory

val TAG = "C-Manager"

class InternetConnectionObserver(app: Application) : AndroidViewModel(app) {

  private val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

  /**
   * Holds the networks that passed the connect check. The published value is true while the set
   * holds at least one network.
   */
  internal val validNetworks: MutableSet<Network> = HashSet()

  private val _deviceHasNetwork = MutableLiveData<Boolean>()
  val deviceHasNetwork: LiveData<Boolean> = _deviceHasNetwork

  private lateinit var networkCallback: ConnectivityManager.NetworkCallback

  init {
    // The callback is assigned before registration, because reading the lateinit field unassigned
    // would throw.
    networkCallback = createNetworkCallback()
    NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
      .build().also { networkRequest ->
        cm.registerNetworkCallback(networkRequest, networkCallback)
      }
  }

  internal fun checkValidNetworks() {
    // postValue allows calls from any thread. For example, after two networks are added and one is
    // lost, the size is 1 and true is posted.
    _deviceHasNetwork.postValue(validNetworks.size > 0)
  }

  override fun onCleared() {
    cm.unregisterNetworkCallback(networkCallback)
  }

  private fun createNetworkCallback(): ConnectivityManager.NetworkCallback {
    return object : ConnectivityManager.NetworkCallback() {
      override fun onAvailable(network: Network) {
        Log.d(TAG, "onAvailable: $network")
        // A null result, or a network without the internet capability, ends here and nothing is
        // added.
        val networkCapability: NetworkCapabilities? = cm.getNetworkCapabilities(network)
        val hasNetworkConnection =
          networkCapability?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        Log.d(TAG, "onAvailable: $network, $hasNetworkConnection")
        hasNetworkConnection?.let { hasConnection ->
          if (hasConnection)
            // The connect blocks, so it runs on IO inside viewModelScope, which cancels checks
            // still pending when the view model is cleared.
            viewModelScope.launch(Dispatchers.IO) {
              val internetIsAvailable = DoesNetworkHaveInternet.execute(network.socketFactory)
              if (internetIsAvailable) {
                withContext(Dispatchers.Main) {
                  Log.d(TAG, "onAvailable: adding network. $network")
                  validNetworks += network
                  checkValidNetworks()
                }
              }
            }
        }
      }

      override fun onLost(network: Network) {
        Log.d(TAG, "onLost: $network")
        // Removing a network that never passed the check leaves the set unchanged, but the value
        // is still re-posted.
        validNetworks -= network
        checkValidNetworks()
      }
    }
  }

  object DoesNetworkHaveInternet {
    // Make sure to execute this on a background thread.
    fun execute(socketFactory: SocketFactory): Boolean {
      return try {
        Log.d(TAG, "PINGING google.")
        // The socket comes from the network's own factory, so the connect tests that network
        // rather than the default one.
        val socket = socketFactory.createSocket() ?: throw IOException("Socket is null.")
        // A failed connect, including a timeout after 1500 ms, is an IOException, so the method
        // returns false.
        socket.connect(InetSocketAddress("8.8.8.8", 53), 1500)
        socket.close()
        log("PING success.")
        true
      } catch (e: IOException) {
        log("No internet connection. $e")
        false
      }
    }
  }
}
