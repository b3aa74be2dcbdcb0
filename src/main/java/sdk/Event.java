/*
 * Named event with an insertion-ordered property map, to which set adds entries fluently.
 */
package sdk;

import java.util.LinkedHashMap;
import java.util.Map;

class Event {

	/**
	 * Name of the event
	 */
	public String name;

	/**
	 * Dictionary of properties
	 */
	public Map<String, Object> properties = new LinkedHashMap<>();

	public Event(String name) {
		this.name = name;
	}

	/**
	 * Silently drops null keys and keys longer than 256 characters. It returns this so calls
	 * chain, e.g. new Event("x").set("a", 1).set("b", 2).
	 */
	public Event set(String key, Object value) {
		if (key != null && key.length() <= 256) {
			this.properties.put(key, value);
		}
		return this;
	}



	/**
	 * Uses the given map itself as the property store, so later set calls write into the caller's
	 * map.
	 */
	public Event(String name, Map<String, Object> properties) {
		this.name = name;
		this.properties = properties;
	}
}
