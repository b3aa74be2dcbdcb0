// Stand-in for the chart library's HTTP methods (named by the tree's PostRequest).
package sdk;

enum RequestMethod {
    GET, POST
}
