package app.sharing

import java.net.URLDecoder

class UrlParams {
	companion object {
		fun getQueryParam(url: String, param: String): String {
			val paramsMap = HashMap<String, String>()
			try {
				// Each key and value is decoded after splitting, so an encoded '&' or '=' inside a
				// value stays part of it.
				val decodeUri = url
				if (decodeUri.indexOf('?') != -1) {
					for (keyValuePairStr in decodeUri.substring(decodeUri.indexOf('?') + 1)
							.split("&")) {
						// A pair without '=' makes indexOf return -1 and throws; the catch then
						// yields whatever pairs were read so far.
						val key = URLDecoder.decode(keyValuePairStr.substring(0, keyValuePairStr.indexOf("=")), "utf-8")
						val value = URLDecoder.decode(keyValuePairStr.substring(keyValuePairStr.indexOf("=") + 1), "utf-8")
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
