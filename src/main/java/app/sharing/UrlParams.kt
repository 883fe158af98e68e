package app.sharing

import java.net.URLDecoder

class UrlParams {
	companion object {
		fun getQueryParam(url: String, param: String): String {
			val paramsMap = HashMap<String, String>()
			try {
				// The whole URL is decoded before splitting, so an encoded '&' or '=' inside a
				// value splits it too.
				val decodeUri = URLDecoder.decode(url, "utf-8")
				if (decodeUri.indexOf('?') != -1) {
					for (keyValuePairStr in decodeUri.substring(decodeUri.indexOf('?') + 1)
							.split("&")) {
						// A pair without '=' makes indexOf return -1 and throws; the catch then
						// yields whatever pairs were read so far.
						val key = keyValuePairStr.substring(0, keyValuePairStr.indexOf("="))
						val value = keyValuePairStr.substring(keyValuePairStr.indexOf("=") + 1)
						paramsMap[key] = value
					}
				}
			} catch (e: Exception) {
			}
			// Missing or unparsable parameters give an empty string, never null.
			return paramsMap[param] ?: ""
		}
	}
}
