/*
 * Holds a list of Event records together with an application session identifier string.
 */
package sdk;

import java.util.ArrayList;
import java.util.List;

class Analytics {

	/**
	 * List of events
	 */
	public List<Event> events = new ArrayList<>();
	public String applicationSessionUUID;
}
