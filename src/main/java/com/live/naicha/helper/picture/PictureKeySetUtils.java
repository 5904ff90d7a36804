/*
 * Holds one process-wide set of picture key strings behind a lazily created singleton. put returns
 * false for a key already present, and remove returns false for a key that is absent.
 */
package com.live.naicha.helper.picture;

import java.util.HashSet;
import java.util.Set;

public class PictureKeySetUtils {
	private static PictureKeySetUtils instance;
	private Set<String> keySet = new HashSet<>();

	private PictureKeySetUtils() {

	}

	public static PictureKeySetUtils getInstance() {
		if (instance == null) {
			synchronized (PictureKeySetUtils.class) {
				if (instance == null) {
					instance = new PictureKeySetUtils();
				}
			}
		}
		return instance;
	}

	public boolean put(String key) {
		return keySet.add(key);
	}

	public boolean remove(String picId) {
		return keySet.remove(picId);
	}

	public boolean contains(String fid) {
		return keySet.contains(fid);
	}
}
