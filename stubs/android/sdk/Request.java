// Stand-in for the chart library's HTTP request description (endpoint, method, headers), the
// base of the tree's PostRequest.
package sdk;

import java.util.Map;

class Request {

    public String endpoint;
    public RequestMethod method;
    public Map<String, String> headers;

    public Request(String endpoint, RequestMethod method) {
        this.endpoint = endpoint;
        this.method = method;
    }

    public Request(String endpoint, RequestMethod method, Map<String, String> headers) {
        this(endpoint, method);
        this.headers = headers;
    }
}
