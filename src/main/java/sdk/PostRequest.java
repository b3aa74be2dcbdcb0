/*
 * A Request subclass that adds a body string and its content type to the endpoint, method and
 * headers held by Request.
 */
package sdk;

import java.util.Map;

class PostRequest extends Request {

	/**
	 * Leaves body and contentType null.
	 */
	public PostRequest(String endpoint, RequestMethod method) {
		super(endpoint, method);
	}

	public PostRequest(String endpoint, RequestMethod method, Map<String, String> headers) {
		super(endpoint, method, headers);
	}

	/**
	 * Passes headers up to Request and stores contentType and body in this class.
	 */
	public PostRequest(String endpoint, RequestMethod method, Map<String, String> headers, String contentType,
			String body) {
		super(endpoint, method, headers);
		this.contentType = contentType;
		this.body = body;
	}

	public String body;
	public String contentType;
}
