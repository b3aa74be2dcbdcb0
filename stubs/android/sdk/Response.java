// Stand-in for the chart library's HTTP response (named only as a type by the tree's
// ResponseCallback).
package sdk;

class Response {
}
