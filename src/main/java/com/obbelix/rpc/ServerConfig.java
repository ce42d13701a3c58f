package com.obbelix.rpc;

import java.security.PublicKey;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Server addresses of the RPC services, by category. They come from a setting, never from the
 * code: the system property {@code rpc.server} holds the default list (comma separated, each an
 * url prefix such as {@code http://host:port/}), and {@code rpc.server.<category>} the list of a
 * category of its own (e.g. {@code RpcProxy} for the websocket proxy). A failed call moves its
 * category on to the next address of its list.
 */
public class ServerConfig {
	public static final String PROPERTY = "rpc.server";

	private static final Map<String, Integer> tryCounts = new HashMap<String, Integer>();

	private static List<String> urlsOf(String category) {
		String value = category == null ? null : System.getProperty(PROPERTY + "." + category);
		if (value == null) {
			value = System.getProperty(PROPERTY);
		}
		List<String> urls = new ArrayList<String>();
		if (value != null) {
			for (String url : value.split(",")) {
				if (url.trim().length() > 0) {
					urls.add(url.trim());
				}
			}
		}
		return urls;
	}

	public static boolean hasCategory(String category) {
		return System.getProperty(PROPERTY + "." + category) != null;
	}

	/** The address now in use for the category, or null when none is set. */
	public static synchronized String getOneUrl(String category) {
		List<String> urls = urlsOf(category);
		if (urls.isEmpty()) {
			return null;
		}
		Integer tries = tryCounts.get(category);
		return urls.get((tries == null ? 0 : tries) % urls.size());
	}

	/** The url prefix of a service class; services of one category share it. */
	public static String getUrlPrefix(String category, String className) {
		String url = getOneUrl(category);
		if (url == null) {
			return "";
		}
		return url.endsWith("/") ? url : url + "/";
	}

	public static synchronized void addTryCount(String category) {
		Integer tries = tryCounts.get(category);
		tryCounts.put(category, tries == null ? 1 : tries + 1);
	}

	/** Version of the server certificate the requests are encrypted with; 0: no certificate, plain requests. */
	public static int getCertVersion() {
		return getCertData() == null ? 0 : 1;
	}

	/** The server's public key; the app ships none. */
	public static PublicKey getCertData() {
		return null;
	}
}
