/*
 * Extracts a JWT payload without checking its signature. The code splits the token on dots,
 * decodes the second part as URL-safe Base64 and parses the JSON into JwtObject. Null, empty or
 * malformed input caught below yields null.
 */
package com.example.core.core.utils.components

import android.util.Base64
import com.example.core.core.data.remote.models.utils.JwtObject
import com.example.core.core.utils.Extensions.fromJson
import com.example.core.core.utils.Extensions.log
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

class JWTUtil {

  companion object {

    fun decoded(jwt: String?): JwtObject? {
      if (jwt.isNullOrEmpty()) return null
      try {
        // "h.p.s" gives [h, p, s], and p is decoded. Trailing empty parts are dropped, so "h."
        // leaves one part and index 1 throws, which returns null.
        val parts = jwt.split("\\.".toRegex(), limit = 0).dropLastWhile { it.isEmpty() }
        val parsedJwtObject: JwtObject? =
          parts.toTypedArray()[1].getJson().fromJson(JwtObject::class.java)
        log("The JWT's body: $parsedJwtObject")
        return parsedJwtObject
      } catch (e: UnsupportedEncodingException) {
        return null
      } catch (e: IndexOutOfBoundsException) {
        return null
      } catch (e: IllegalArgumentException) {
        return null
      }
    }

    @Throws(UnsupportedEncodingException::class)
    private fun String.getJson(): String =
      String(Base64.decode(this, Base64.URL_SAFE), Charset.defaultCharset())
  }
}
